package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CornerAttachment;

import app.ui.ConfirmListener;

/**
 * Confirm listener bound to one attachment and its view, built by AttachmentMenuLongClickListener.
 * Confirm gets an int and cancel gets none; both are declared native, and all three fields are
 * fixed at construction.
 */
class AnnotateEditActivity$AttachmentMenuLongClickListener$3 implements ConfirmListener {
  final AnnotateEditActivity.AttachmentMenuLongClickListener owner;

  final CornerAttachment attachment;

  final View view;

  @Override
  public native void doConfirmAction(int arg0);

  @Override
  public native void doCancelAction();

  AnnotateEditActivity$AttachmentMenuLongClickListener$3(final AnnotateEditActivity.AttachmentMenuLongClickListener owner, final View view, final CornerAttachment attachment) {
    this.owner = owner;
    this.view = view;
    this.attachment = attachment;
  }

  static {
    NativeUtil.classes2Ini0(1031);
  }
}
