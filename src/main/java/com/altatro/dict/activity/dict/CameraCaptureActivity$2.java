/*
 * Listener for a ScaleGestureDetector that keeps the capture activity in this$0. During each scale
 * gesture the detector calls onScaleBegin, then onScale repeatedly, then onScaleEnd.
 */
package com.altatro.dict.activity.dict;

import android.view.ScaleGestureDetector;

import androidx.core.app.NativeUtil;

class CameraCaptureActivity$2 implements ScaleGestureDetector.OnScaleGestureListener {
  final CameraCaptureActivity this$0;

  static {
    NativeUtil.classes2Ini0(411);
  }

  CameraCaptureActivity$2(final CameraCaptureActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public native boolean onScale(ScaleGestureDetector detector);

  @Override
  public native boolean onScaleBegin(ScaleGestureDetector detector);

  @Override
  public native void onScaleEnd(ScaleGestureDetector detector);
}
