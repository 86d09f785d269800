/*
 * Runnable bound to one SentenceFragment through a final field; run is native.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class EmptyStateRunnable 
  implements Runnable
{
  final SentenceFragment fragment;
  
  static
  {
    NativeUtil.classes2Ini0(1591);
  }
  
  EmptyStateRunnable(SentenceFragment paramSentenceFragment)
  {
    fragment = paramSentenceFragment;
  }
  
  @Override
  public native void run();
}
