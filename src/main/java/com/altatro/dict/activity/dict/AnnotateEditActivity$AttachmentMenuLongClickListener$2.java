package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Second click handler in the bottom sheet from AttachmentMenuLongClickListener. It holds only the
 * sheet, so it has no reference to the pressed item view.
 */
class AnnotateEditActivity$AttachmentMenuLongClickListener$2 implements View.OnClickListener {
  final AnnotateEditActivity.AttachmentMenuLongClickListener owner;

  final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

  @Override
  public native void onClick(View arg0);

  AnnotateEditActivity$AttachmentMenuLongClickListener$2(final AnnotateEditActivity.AttachmentMenuLongClickListener owner, final com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  static {
    NativeUtil.classes2Ini0(1032);
  }
}
