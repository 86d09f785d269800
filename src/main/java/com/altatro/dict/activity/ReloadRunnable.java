/*
 * Runnable holding one SentenceFragment in a final field; its run method is native.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class ReloadRunnable 
  implements Runnable
{
  final SentenceFragment fragment;
  
  static
  {
    NativeUtil.classes2Ini0(1592);
  }
  
  ReloadRunnable(SentenceFragment paramSentenceFragment)
  {
    fragment = paramSentenceFragment;
  }
  
  @Override
  public native void run();
}
