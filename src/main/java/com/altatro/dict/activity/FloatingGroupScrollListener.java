/*
 * Floating-group scroll listener for one SentenceCategoryItemListActivity, held in a final field
 * from the constructor. Its single callback, which receives the floating group's view and an int,
 * is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;

class FloatingGroupScrollListener 
  implements FloatingGroupExpandableListView.OnScrollFloatingGroupListener
{
  final SentenceCategoryItemListActivity activity;
  
  static
  {
    NativeUtil.classes2Ini0(124);
  }
  
  FloatingGroupScrollListener(SentenceCategoryItemListActivity paramSentenceCategoryItemListActivity)
  {
    activity = paramSentenceCategoryItemListActivity;
  }
  
  @Override
  public native void onScrollFloatingGroupListener(View paramView, int paramInt);
}
