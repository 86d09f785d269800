package com.altatro.dict.activity;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

public class SentenceListActivity 
  extends BaseActivity
{
  static
  {
    NativeUtil.classes2Ini0(560);
  }
  
  @Override
  protected native void onCreate(Bundle paramBundle);
  
  @Override
  protected native void onDestroy();
}
