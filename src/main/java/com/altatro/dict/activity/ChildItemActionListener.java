/*
 * Click listener built from a CategoryItemAdapter and a single SentenceItem, so each instance
 * carries exactly one item. Both references are final after construction, and onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class ChildItemActionListener 
  implements View.OnClickListener
{
  final SentenceCategoryItemListActivity.CategoryItemAdapter adapter;
  final SentenceItem item;
  
  static
  {
    NativeUtil.classes2Ini0(1750);
  }
  
  ChildItemActionListener(SentenceCategoryItemListActivity.CategoryItemAdapter paramCategoryItemAdapter, SentenceItem paramSentenceItem)
  {
    adapter = paramCategoryItemAdapter;
    item = paramSentenceItem;
  }
  
  @Override
  public native void onClick(View paramView);
}
