/*
 * Callback typed on Uri that receives either a Uri in onResult or a source id and an exception in
 * onFailure, and reaches the activity through this$0 on both paths.
 */
package com.altatro.dict.activity.dict;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class CameraCaptureActivity$6 implements BaseCallback<Uri> {
  final CameraCaptureActivity this$0;

  static {
    NativeUtil.classes2Ini0(408);
  }

  CameraCaptureActivity$6(final CameraCaptureActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public native void onFailure(final int sourceId, final Exception exception);

  @Override
  public native void onResult(final Uri uri);
}
