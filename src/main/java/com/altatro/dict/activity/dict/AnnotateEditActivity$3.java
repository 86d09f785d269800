package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.StateCallback;

/**
 * State callback with start, stop and cancel hooks, each declared native, bound to one activity
 * instance. Its class initializer runs once, on first load, before construction.
 */
class AnnotateEditActivity$3 implements StateCallback {
  final AnnotateEditActivity activity;

  @Override
  public native void cancel();

  @Override
  public native void start();

  @Override
  public native void stop();

  static {
    NativeUtil.classes2Ini0(839);
  }

  AnnotateEditActivity$3(final AnnotateEditActivity activity) {
    this.activity = activity;
  }
}
