package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CornerAttachment;

import java.util.ArrayList;

import callbacks.ProgressCallback;

/**
 * Progress callback for loading attachments, owned by the AttachmentLoadTask that builds it. It
 * gets the finished list, or a failure code with its exception, and in between progress as two
 * long values. Through its owner it can reach the task's result list and handler.
 */
class AnnotateEditActivity$AttachmentLoadTask$1 implements ProgressCallback<ArrayList<CornerAttachment>> {
  final AnnotateEditActivity.AttachmentLoadTask owner;

  @Override
  public native void onResult(ArrayList<CornerAttachment> arg0);

  @Override
  public native void onFailure(int arg0, Exception arg1);

  @Override
  public native void onProgress(long arg0, long arg1);

  AnnotateEditActivity$AttachmentLoadTask$1(final AnnotateEditActivity.AttachmentLoadTask owner) {
    this.owner = owner;
  }

  static {
    NativeUtil.classes2Ini0(1115);
  }
}
