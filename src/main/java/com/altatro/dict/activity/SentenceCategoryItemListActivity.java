/*
 * Lists sentence groups for one category in a floating-group expandable list and filters them by a
 * search keyword. onCreate wires the list, a CategoryItemAdapter wrapped in
 * WrapperExpandableListAdapter and the search box, then loads groups for the category string read
 * from an intent extra. Each text change reruns a SentenceHelper search for that category and the
 * typed key. Both loads replace the groups field and notify the wrapper, and the inner adapter
 * reads groups on every call, so the list shows whichever load ran last. Tapping a child opens
 * that sentence's line through DictNavigator.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.sentence.SentenceGroup;
import com.altatro.sentence.SentenceHelper;
import com.altatro.sentence.SentenceItem;

import java.util.List;

import app.codec.DecoderFacade;
import app.ui.PrefListUtils;

public class SentenceCategoryItemListActivity 
  extends BaseActivity 
  implements ExpandableListView.OnChildClickListener, OnTextChangedListener
{
  private String keyword;
  private FloatingGroupExpandableListView listView;
  private WrapperExpandableListAdapter wrapperAdapter;
  /**
   * The list reads this adapter through the wrapper, while onChildClick asks it directly for the
   * tapped SentenceItem.
   */
  private SentenceCategoryItemListActivity.CategoryItemAdapter adapter;
  private ImageView clearButton;
  /**
   * Starts empty so counts are zero before the first load; each load swaps in a new list instead
   * of editing this one.
   */
  private List<SentenceGroup> groups = PrefListUtils.newArrayList();
  
  static
  {
    NativeUtil.classes2Ini0(921);
  }
  
  /**
   * These static accessors expose private fields and the private search to other classes in this
   * package.
   */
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
  
  /**
   * Routes to ຘ; onTextChanged goes through this same path.
   */
  static void filterItems(SentenceCategoryItemListActivity paramActivity, String paramString)
  {
    paramActivity.ຘ(paramString);
  }
  
  /**
   * Builds the list plumbing; it must run before ຓ, which calls
   * wrapperAdapter.notifyDataSetChanged and would throw on a null wrapper.
   */
  private void ຒ()
  {
    listView = findViewById(R.id.list_view);
    adapter = new CategoryItemAdapter();
    wrapperAdapter = new WrapperExpandableListAdapter(adapter);
    // The list is given the wrapper, so change notices must go to wrapperAdapter, not to adapter.
    listView.setAdapter(wrapperAdapter);
    listView.setOnChildClickListener(this);
    ((SearchEditText) findViewById(R.id.search_edit)).setTextChangedListener(this);
  }
  
  /**
   * Loads every available group for the category with no keyword. A null result becomes an empty
   * list, so getGroupCount returns 0 instead of throwing.
   */
  private void ຓ(String paramString)
  {
    List<SentenceGroup> list = SentenceHelper.getInstance().getAvailableGroupsWithCategory(paramString);
    groups = list == null ? PrefListUtils.newArrayList() : list;
    wrapperAdapter.notifyDataSetChanged();
  }
  
  /**
   * Searches within the category from the same intent extra that onCreate reads, using paramString
   * as the key. As in ຓ, a null result becomes an empty list.
   */
  private void ຘ(String paramString)
  {
    List<SentenceGroup> list = SentenceHelper.getInstance().searchSentenceGroupWithCategoryByKey(getIntent().getStringExtra(DecoderFacade.decode(new byte[0], new byte[0])), paramString);
    groups = list == null ? PrefListUtils.newArrayList() : list;
    wrapperAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void onBackButtonClicked()
  {
    finish();
  }
  
  @Override
  public boolean onChildClick(ExpandableListView paramExpandableListView, View paramView, int paramInt1, int paramInt2, long paramLong)
  {
    // Resolves the child by group and child position in the current groups, opens its line text,
    // and returns DictNavigator's result as the handled flag.
    return DictNavigator.openHtmlViewForSentence(this, ((SentenceItem) adapter.getChild(paramInt1, paramInt2)).line, null, null, false);
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_sentence_category_items);
    ຒ();
    // Must follow ຒ, since loading notifies the wrapper that ຒ creates.
    ຓ(getIntent().getStringExtra(DecoderFacade.decode(new byte[0], new byte[0])));
  }
  
  @Override
  public void onTextChanged(String paramString)
  {
    keyword = paramString;
    // Every text change runs a full search for the new text.
    filterItems(this, paramString);
  }
  
  /**
   * Non-static inner class, so each call reads the activity's current groups field; replacing
   * groups and notifying the wrapper is enough to refresh the list.
   */
  class CategoryItemAdapter
    extends BaseExpandableListAdapter
  {
    static
    {
      NativeUtil.classes2Ini0(118);
    }
    
    CategoryItemAdapter() {}
    
    @Override
    public boolean isChildSelectable(int paramInt1, int paramInt2)
    {
      return true;
    }
    
    @Override
    public Object getChild(int paramInt1, int paramInt2)
    {
      // Assumes the group's sentenceItemList is non-null; for null, getChildrenCount reports 0, so
      // the list never asks for a child there.
      return groups.get(paramInt1).sentenceItemList.get(paramInt2);
    }
    
    @Override
    public long getChildId(int paramInt1, int paramInt2)
    {
      // Ids are child positions only, so they repeat across groups, and hasStableIds reports
      // false.
      return paramInt2;
    }
    
    @Override
    public View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
    {
      // Reuses the recycled view when one is given, otherwise inflates the platform two-line item;
      // text1 gets line and text2 gets linecn.
      View view = paramView != null ? paramView : getLayoutInflater().inflate(android.R.layout.simple_list_item_2, paramViewGroup, false);
      SentenceItem item = (SentenceItem) getChild(paramInt1, paramInt2);
      ((TextView) view.findViewById(android.R.id.text1)).setText(item.line);
      ((TextView) view.findViewById(android.R.id.text2)).setText(item.linecn);
      return view;
    }
    
    @Override
    public int getChildrenCount(int paramInt)
    {
      // A group with a null sentenceItemList counts as having zero children.
      return groups.get(paramInt).sentenceItemList == null ? 0 : groups.get(paramInt).sentenceItemList.size();
    }
    
    @Override
    public Object getGroup(int paramInt)
    {
      return groups.get(paramInt);
    }
    
    @Override
    public int getGroupCount()
    {
      return groups.size();
    }
    
    @Override
    public long getGroupId(int paramInt)
    {
      // Group ids are positions, so they change meaning whenever groups is replaced.
      return paramInt;
    }
    
    @Override
    public View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
    {
      // Same reuse pattern as getChildView, using the one-line platform layout to show the group's
      // name.
      View view = paramView != null ? paramView : getLayoutInflater().inflate(android.R.layout.simple_list_item_1, paramViewGroup, false);
      ((TextView) view.findViewById(android.R.id.text1)).setText(groups.get(paramInt).name);
      return view;
    }
    
    @Override
    public boolean hasStableIds()
    {
      return false;
    }
  }
}
