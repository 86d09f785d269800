package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceCategory;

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
  public native void onFailure(int paramInt, Exception paramException);
  
  @Override
  public native void onResult(SentenceCategory[] paramArrayOfSentenceCategory);
}
