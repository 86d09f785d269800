package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

/**
 * Second event listener of the same shape: native start and end callbacks take an int, and the
 * activity it keeps is the only state.
 */
class AnnotateEditActivity$4 implements EuUtil.OnEventListener {
  final AnnotateEditActivity activity;

  @Override
  public native void onEventStart(int arg0);

  @Override
  public native void onEventEnd(int arg0);

  static {
    NativeUtil.classes2Ini0(841);
  }

  AnnotateEditActivity$4(final AnnotateEditActivity activity) {
    this.activity = activity;
  }
}
