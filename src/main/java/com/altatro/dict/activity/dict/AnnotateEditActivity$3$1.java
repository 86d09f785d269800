package com.altatro.dict.activity.dict;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import java.util.List;

import app.codec.BaseCallback;

/**
 * Result callback for a list of Uris, created by the AnnotateEditActivity$3 state callback it
 * keeps as owner. It reaches the activity through that owner; success gets the list, and failure
 * gets an int code and the exception.
 */
class AnnotateEditActivity$3$1 implements BaseCallback<List<Uri>> {
  final AnnotateEditActivity$3 owner;

  @Override
  public native void onResult(List<Uri> arg0);

  @Override
  public native void onFailure(int arg0, Exception arg1);

  AnnotateEditActivity$3$1(final AnnotateEditActivity$3 owner) {
    this.owner = owner;
  }

  static {
    NativeUtil.classes2Ini0(722);
  }
}
