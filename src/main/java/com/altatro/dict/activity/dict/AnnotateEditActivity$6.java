package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.MultipleRippleDrawable;

/**
 * Click listener tied to one dialog, two text views and a ripple drawable, and it reaches the
 * activity they belong to. Every reference is fixed at construction; the isFirstClick flag is the
 * only state that can change. The static helper lets other code open the activity's attachment
 * menu through any listener instance.
 */
class AnnotateEditActivity$6 implements View.OnClickListener {
  final AnnotateEditActivity activity;

  final androidx.appcompat.app.AlertDialog dialog;

  final TextView firstView;

  final TextView secondView;

  final MultipleRippleDrawable ripple;

  /**
   * The only mutable field. The constructor sets it to true, so each new listener starts in its
   * first-click state.
   */
  private boolean isFirstClick;

  @Override
  public native void onClick(View arg0);

  AnnotateEditActivity$6(final AnnotateEditActivity activity,
                         final TextView firstView,
                         final TextView secondView,
                         final MultipleRippleDrawable ripple,
                         final androidx.appcompat.app.AlertDialog dialog) {
    this.activity = activity;
    this.firstView = firstView;
    this.secondView = secondView;
    this.ripple = ripple;
    this.dialog = dialog;
    this.isFirstClick = true;
  }

  static {
    NativeUtil.classes2Ini0(873);
  }

  /**
   * Goes through listener.activity to the protected openAttachmentMenu; a null listener throws
   * NullPointerException.
   */
  public static void showAttachmentMenu(final AnnotateEditActivity$6 listener) {
    listener.activity.openAttachmentMenu();
  }
}
