/*
 * Runnable holding one SentenceCategoryItemListActivity in a final field; its run method is
 * native.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class ClearKeywordRunnable 
  implements Runnable
{
  final SentenceCategoryItemListActivity activity;
  
  static
  {
    NativeUtil.classes2Ini0(122);
  }
  
  ClearKeywordRunnable(SentenceCategoryItemListActivity paramSentenceCategoryItemListActivity)
  {
    activity = paramSentenceCategoryItemListActivity;
  }
  
  @Override
  public native void run();
}
