/*
 * CameraX still-capture callback bound to the capture activity. For each capture request,
 * ImageCapture calls either onCaptureSuccess with an ImageProxy or onError with an
 * ImageCaptureException. Under CameraX rules, the receiver must close any ImageProxy it gets.
 */
package com.altatro.dict.activity.dict;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import androidx.core.app.NativeUtil;

class CameraCaptureActivity$4 extends ImageCapture.OnImageCapturedCallback {
  final CameraCaptureActivity this$0;

  static {
    NativeUtil.classes2Ini0(414);
  }

  CameraCaptureActivity$4(final CameraCaptureActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public native void onCaptureSuccess(final ImageProxy image);

  @Override
  public native void onError(final ImageCaptureException exception);
}
