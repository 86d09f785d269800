/*
 * Receives the outcome of the sentence-category request that SentenceFragment starts. On success
 * it stores the array in the shared SentenceHelper and shows it in the fragment; on failure it
 * only shows the fragment's empty image.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceCategory;
import com.altatro.sentence.SentenceHelper;

import app.codec.BaseCallback;

class CategoriesCallback 
  implements BaseCallback<SentenceCategory[]>
{
  final SentenceFragment fragment;
  
  static
  {
    NativeUtil.classes2Ini0(1603);
  }
  
  CategoriesCallback(SentenceFragment paramSentenceFragment)
  {
    fragment = paramSentenceFragment;
  }
  
  @Override
  public void onFailure(int paramInt, Exception paramException)
  {
    SentenceFragment.showEmptyState(fragment, true);
  }
  
  @Override
  public void onResult(SentenceCategory[] paramArrayOfSentenceCategory)
  {
    SentenceHelper.getInstance().setSentenceCategories(paramArrayOfSentenceCategory);
    // setCategories returns the list it stored, so the fragment's field and the displayed adapter
    // share one fixed-size Arrays.asList view; an empty array leads ࢶ to show the empty image.
    SentenceFragment.showCategories(fragment, SentenceFragment.setCategories(fragment, java.util.Arrays.asList(paramArrayOfSentenceCategory)));
  }
}
