package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.sentence.SentenceGroup;

import java.util.List;

import app.ui.PrefListUtils;

public class SentenceCategoryItemListActivity 
  extends BaseActivity 
  implements ExpandableListView.OnChildClickListener, OnTextChangedListener
{
  private String keyword;
  private FloatingGroupExpandableListView listView;
  private WrapperExpandableListAdapter wrapperAdapter;
  private SentenceCategoryItemListActivity.CategoryItemAdapter adapter;
  private ImageView clearButton;
  private List<SentenceGroup> groups = PrefListUtils.newArrayList();
  
  static
  {
    NativeUtil.classes2Ini0(921);
  }
  
  static FloatingGroupExpandableListView getListView(SentenceCategoryItemListActivity paramActivity)
  {
    return paramActivity.listView;
  }
  
  static WrapperExpandableListAdapter getWrapperAdapter(SentenceCategoryItemListActivity paramActivity)
  {
    return paramActivity.wrapperAdapter;
  }
  
  static List getGroups(SentenceCategoryItemListActivity paramActivity)
  {
    return paramActivity.groups;
  }
  
  static void filterItems(SentenceCategoryItemListActivity paramActivity, String paramString)
  {
    paramActivity.ຘ(paramString);
  }
  
  private native void ຒ();
  
  private native void ຓ(String paramString);
  
  private native void ຘ(String paramString);
  
  @Override
  public native void onBackButtonClicked();
  
  @Override
  public native boolean onChildClick(ExpandableListView paramExpandableListView, View paramView, int paramInt1, int paramInt2, long paramLong);
  
  @Override
  protected native void onCreate(Bundle paramBundle);
  
  @Override
  public native void onTextChanged(String paramString);
  
  class CategoryItemAdapter
    extends BaseExpandableListAdapter
  {
    static
    {
      NativeUtil.classes2Ini0(118);
    }
    
    CategoryItemAdapter() {}
    
    @Override
    public native boolean isChildSelectable(int paramInt1, int paramInt2);
    
    @Override
    public native Object getChild(int paramInt1, int paramInt2);
    
    @Override
    public native long getChildId(int paramInt1, int paramInt2);
    
    @Override
    public native View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup);
    
    @Override
    public native int getChildrenCount(int paramInt);
    
    @Override
    public native Object getGroup(int paramInt);
    
    @Override
    public native int getGroupCount();
    
    @Override
    public native long getGroupId(int paramInt);
    
    @Override
    public native View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup);
    
    @Override
    public native boolean hasStableIds();
  }
}
