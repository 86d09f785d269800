package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

/**
 * Result callback that gets a boolean outcome and a string, and holds the activity it reports to;
 * its onResult is declared native.
 */
class AnnotateEditActivity$5 implements ResultCallback {
  final AnnotateEditActivity activity;

  @Override
  public native void onResult(boolean arg0, String arg1);

  static {
    NativeUtil.classes2Ini0(843);
  }

  AnnotateEditActivity$5(final AnnotateEditActivity activity) {
    this.activity = activity;
  }
}
