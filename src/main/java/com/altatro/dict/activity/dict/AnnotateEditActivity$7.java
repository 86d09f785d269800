package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.MultipleRippleDrawable;

/**
 * Dismiss listener that keeps the activity and a ripple drawable, so closing a dialog can act on
 * that same drawable.
 */
class AnnotateEditActivity$7 implements DialogInterface.OnDismissListener {
  final AnnotateEditActivity activity;

  final MultipleRippleDrawable ripple;

  @Override
  public native void onDismiss(DialogInterface arg0);

  AnnotateEditActivity$7(final AnnotateEditActivity activity,
                         final MultipleRippleDrawable ripple) {
    this.activity = activity;
    this.ripple = ripple;
  }

  static {
    NativeUtil.classes2Ini0(864);
  }
}
