/*
 * Click listener that keeps a SentenceCategoryItemListActivity and a SearchEditText, both final
 * and set in the constructor. Its onClick is native, so the Java side only carries these two
 * references.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

class ClearKeywordListener 
  implements View.OnClickListener
{
  final SentenceCategoryItemListActivity activity;
  final SearchEditText searchEditText;
  
  static
  {
    NativeUtil.classes2Ini0(120);
  }
  
  ClearKeywordListener(SentenceCategoryItemListActivity paramSentenceCategoryItemListActivity, SearchEditText paramSearchEditText)
  {
    activity = paramSentenceCategoryItemListActivity;
    searchEditText = paramSearchEditText;
  }
  
  @Override
  public native void onClick(View paramView);
}
