/*
 * Runnable that keeps the capture activity, a full-size ImageView and a layout params object in
 * final fields set at construction, for run to use; the static block calls NativeUtil.classes2Ini0
 * once, when the class is first initialized.
 */
package com.altatro.dict.activity.dict;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

class CameraCaptureActivity$1 implements Runnable {
  final CameraCaptureActivity this$0;

  final ImageView val$fullSizeView;

  final ViewGroup.LayoutParams val$lp;

  static {
    NativeUtil.classes2Ini0(410);
  }

  CameraCaptureActivity$1(final CameraCaptureActivity activity, final ImageView fullSizeView, final ViewGroup.LayoutParams lp) {
    this.this$0 = activity;
    this.val$fullSizeView = fullSizeView;
    this.val$lp = lp;
  }

  @Override
  public native void run();
}
