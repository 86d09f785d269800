/*
 * Click listener bound to one SentenceFragment via a final field; onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class SearchClickListener 
  implements View.OnClickListener
{
  final SentenceFragment fragment;
  
  static
  {
    NativeUtil.classes2Ini0(1595);
  }
  
  SearchClickListener(SentenceFragment paramSentenceFragment)
  {
    fragment = paramSentenceFragment;
  }
  
  @Override
  public native void onClick(View paramView);
}
