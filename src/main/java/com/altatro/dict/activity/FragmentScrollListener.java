/*
 * AbsListView scroll listener tied to one SentenceFragment through a final field. Both the scroll
 * and scroll-state callbacks are native methods.
 */
package com.altatro.dict.activity;

import android.widget.AbsListView;

import androidx.core.app.NativeUtil;

class FragmentScrollListener 
  implements AbsListView.OnScrollListener
{
  final SentenceFragment fragment;
  
  static
  {
    NativeUtil.classes2Ini0(1593);
  }
  
  FragmentScrollListener(SentenceFragment paramSentenceFragment)
  {
    fragment = paramSentenceFragment;
  }
  
  @Override
  public native void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3);
  
  @Override
  public native void onScrollStateChanged(AbsListView paramAbsListView, int paramInt);
}
