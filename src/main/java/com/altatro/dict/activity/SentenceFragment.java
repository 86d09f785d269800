/*
 * Fragment that shows sentence categories in a RecyclerView with a search box and an empty-state
 * image. onCreateView inflates the layout, captures the views, gives the RecyclerView a vertical
 * LinearLayoutManager and registers for text changes. onViewCreated then requests categories with
 * a CategoriesCallback. That callback calls back through setCategories, showCategories and
 * showEmptyState, which store the list, install a new SentenceCategoryAdapter and toggle the
 * image. Back finishes the host activity and shouldShowToolbar returns false.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.sentence.SentenceCategory;
import com.altatro.sentence.SentenceItem;

import java.util.List;

import app.callbacks.ToolbarFragment;
import app.card.SentenceCategoryAdapter;

import app.ui.PrefListUtils;

public class SentenceFragment
  extends ToolbarFragment
  implements OnTextChangedListener
{
  public static final String TAG = "SentenceFragment";
  private SearchEditText searchEditText;
  /**
   * Shown when the current category list is empty or the category request failed.
   */
  private ImageView emptyImage;
  private RecyclerView recyclerView;
  private ListView listView;
  /**
   * Starts as an empty list and is replaced wholesale by setCategories.
   */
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
  
  /**
   * Returns its argument, so a caller can store and display the same list in one expression, as
   * CategoriesCallback does.
   */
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
  
  /**
   * Builds a new adapter for every list instead of updating the old one, and the image follows the
   * list size: an empty result installs an empty adapter and shows the image.
   */
  private void ࢶ(List<SentenceCategory> paramList)
  {
    recyclerView.setAdapter(new SentenceCategoryAdapter(getActivity(), paramList));
    ࢹ(paramList.isEmpty());
  }
  
  /**
   * The response reaches ࢶ or ࢹ through CategoriesCallback's calls to showCategories and
   * showEmptyState.
   */
  private void ࢷ()
  {
    app.corner.DictApiClient.getInstance().fetchSentenceCategories(new CategoriesCallback(this));
  }
  
  private native void ࢸ();
  
  /**
   * GONE, not INVISIBLE, so the hidden image takes no layout space.
   */
  private void ࢹ(boolean paramBoolean)
  {
    emptyImage.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
  }
  
  @Override
  public void onBackButtonClicked()
  {
    // getActivity() returns null after detachment, so this is only valid while the fragment is
    // attached.
    getActivity().finish();
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View view = paramLayoutInflater.inflate(R.layout.fragment_sentence, paramViewGroup, false);
    searchEditText = view.findViewById(R.id.search_edit);
    emptyImage = view.findViewById(R.id.empty_image);
    recyclerView = view.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    searchEditText.setTextChangedListener(this);
    return view;
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
  }
  
  @Override
  public native void onTextChanged(String paramString);
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Runs after onCreateView has bound recyclerView and emptyImage, which the callback path
    // writes to; starting the request earlier could reach null views.
    ࢷ();
  }
  
  @Override
  public boolean shouldShowToolbar()
  {
    return false;
  }
  
  /**
   * Inner list adapter over an Activity and a list of SentenceItem; all four BaseAdapter row
   * methods are native.
   */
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
    
    /**
     * Holds the four views of one row; SentenceItemClickListener receives one of these together
     * with its adapter.
     */
    class ViewHolder
    {
      TextView titleView;
      TextView subtitleView;
      View actionView;
      View iconView;
    }
  }
}
