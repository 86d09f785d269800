/*
 * Touch listener that keeps the capture activity and a ScaleGestureDetector, both given at
 * construction, for onTouch to use on each MotionEvent of the view it is set on. Under the
 * View.OnTouchListener contract, returning true from onTouch consumes the event.
 */
package com.altatro.dict.activity.dict;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.app.NativeUtil;

class CameraCaptureActivity$3 implements View.OnTouchListener {
  final CameraCaptureActivity this$0;

  final ScaleGestureDetector val$gestureDetector;

  static {
    NativeUtil.classes2Ini0(413);
  }

  CameraCaptureActivity$3(final CameraCaptureActivity activity, final ScaleGestureDetector gestureDetector) {
    this.this$0 = activity;
    this.val$gestureDetector = gestureDetector;
  }

  @Override
  public native boolean onTouch(final View v, final MotionEvent event);
}
