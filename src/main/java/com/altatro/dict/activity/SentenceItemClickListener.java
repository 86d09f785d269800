/*
 * Click listener pairing a SentenceItemAdapter with one row's ViewHolder rather than an item. Both
 * are final after construction, and onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class SentenceItemClickListener 
  implements View.OnClickListener
{
  final SentenceFragment.SentenceItemAdapter adapter;
  final SentenceFragment.SentenceItemAdapter.ViewHolder holder;
  
  static
  {
    NativeUtil.classes2Ini0(724);
  }
  
  SentenceItemClickListener(SentenceFragment.SentenceItemAdapter paramSentenceItemAdapter, SentenceFragment.SentenceItemAdapter.ViewHolder paramViewHolder)
  {
    adapter = paramSentenceItemAdapter;
    holder = paramViewHolder;
  }
  
  @Override
  public native void onClick(View paramView);
}
