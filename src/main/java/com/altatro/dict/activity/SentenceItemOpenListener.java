/*
 * Click listener holding a SentenceItemAdapter and a single SentenceItem in final fields, like
 * SentenceItemActionListener; onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class SentenceItemOpenListener 
  implements View.OnClickListener
{
  final SentenceFragment.SentenceItemAdapter adapter;
  final SentenceItem item;
  
  static
  {
    NativeUtil.classes2Ini0(723);
  }
  
  SentenceItemOpenListener(SentenceFragment.SentenceItemAdapter paramSentenceItemAdapter, SentenceItem paramSentenceItem)
  {
    adapter = paramSentenceItemAdapter;
    item = paramSentenceItem;
  }
  
  @Override
  public native void onClick(View paramView);
}
