/*
 * Scroll listener for one SentenceCategoryItemListActivity, held in a final field set by the
 * constructor. Both AbsListView callbacks, scroll position and scroll-state change, are native
 * methods.
 */
package com.altatro.dict.activity;

import android.widget.AbsListView;

import androidx.core.app.NativeUtil;

class CategoryScrollListener 
  implements AbsListView.OnScrollListener
{
  final SentenceCategoryItemListActivity activity;
  
  static
  {
    NativeUtil.classes2Ini0(126);
  }
  
  CategoryScrollListener(SentenceCategoryItemListActivity paramSentenceCategoryItemListActivity)
  {
    activity = paramSentenceCategoryItemListActivity;
  }
  
  @Override
  public native void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3);
  
  @Override
  public native void onScrollStateChanged(AbsListView paramAbsListView, int paramInt);
}
