package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

/**
 * String result callback created by the confirm listener AttachmentLongClickListener$3, which it
 * keeps as owner. It gets either a string result or a failure code with its exception.
 */
class AnnotateEditActivity$AttachmentLongClickListener$3$1 implements BaseCallback<String> {
  final AnnotateEditActivity$AttachmentLongClickListener$3 owner;

  @Override
  public native void onFailure(int arg0, Exception arg1);

  AnnotateEditActivity$AttachmentLongClickListener$3$1(final AnnotateEditActivity$AttachmentLongClickListener$3 owner) {
    this.owner = owner;
  }

  @Override
  public native void onResult(String arg0);

  static {
    NativeUtil.classes2Ini0(1783);
  }
}
