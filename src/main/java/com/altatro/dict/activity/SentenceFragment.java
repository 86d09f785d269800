package com.altatro.dict.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.sentence.SentenceCategory;
import com.altatro.sentence.SentenceItem;

import java.util.List;

import app.callbacks.ToolbarFragment;

import app.ui.PrefListUtils;

public class SentenceFragment
  extends ToolbarFragment
  implements OnTextChangedListener
{
  public static final String TAG = "SentenceFragment";
  private SearchEditText searchEditText;
  private ImageView emptyImage;
  private RecyclerView recyclerView;
  private ListView listView;
  private List<SentenceCategory> categories = PrefListUtils.newArrayList();
  private List<SentenceItem> items = PrefListUtils.newArrayList();
  
  static
  {
    NativeUtil.classes2Ini0(800);
  }
  
  static SearchEditText getSearchEditText(SentenceFragment paramFragment)
  {
    return paramFragment.searchEditText;
  }
  
  static List setCategories(SentenceFragment paramFragment, List paramList)
  {
    paramFragment.categories = paramList;
    return paramList;
  }
  
  static void showCategories(SentenceFragment paramFragment, List paramList)
  {
    paramFragment.ࢶ(paramList);
  }
  
  static void showEmptyState(SentenceFragment paramFragment, boolean paramBoolean)
  {
    paramFragment.ࢹ(paramBoolean);
  }
  
  private native void ࢶ(List<SentenceCategory> paramList);
  
  private native void ࢷ();
  
  private native void ࢸ();
  
  private native void ࢹ(boolean paramBoolean);
  
  @Override
  public native void onBackButtonClicked();
  
  @Override
  public native View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle);
  
  @Override
  public native void onResume();
  
  @Override
  public native void onTextChanged(String paramString);
  
  @Override
  public native void onViewCreated(View paramView, Bundle paramBundle);
  
  @Override
  public native boolean shouldShowToolbar();
  
  class SentenceItemAdapter
    extends BaseAdapter
  {
    private Activity activity;
    private List<SentenceItem> items;
    
    static
    {
      NativeUtil.classes2Ini0(1706);
    }
    
    public SentenceItemAdapter(Activity paramActivity, List<SentenceItem> paramList)
    {
      activity = paramActivity;
      items = paramList;
    }
    
    @Override
    public native int getCount();
    
    @Override
    public native Object getItem(int paramInt);
    
    @Override
    public native long getItemId(int paramInt);
    
    @Override
    public native View getView(int paramInt, View paramView, ViewGroup paramViewGroup);
    
    public native View Ϳ(View paramView, SentenceItem paramSentenceItem);
    
    class ViewHolder
    {
      TextView titleView;
      TextView subtitleView;
      View actionView;
      View iconView;
    }
  }
}
