package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click handler for one entry in the bottom sheet that AttachmentLongClickListener shows. It keeps
 * the sheet and the long-pressed view, so the click can act on the item and close the sheet it
 * came from.
 */
class AnnotateEditActivity$AttachmentLongClickListener$1 implements View.OnClickListener {
  final AnnotateEditActivity.AttachmentLongClickListener owner;

  final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

  final View view;

  @Override
  public native void onClick(View arg0);

  AnnotateEditActivity$AttachmentLongClickListener$1(final AnnotateEditActivity.AttachmentLongClickListener owner, final com.google.android.material.bottomsheet.BottomSheetDialog dialog, final View view) {
    this.owner = owner;
    this.dialog = dialog;
    this.view = view;
  }

  static {
    NativeUtil.classes2Ini0(339);
  }
}
