package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

/**
 * Runnable that carries one string together with the AnnotateEditActivity$5 callback that created
 * it, so run can act on both later.
 */
class AnnotateEditActivity$5$1 implements Runnable {
  final String text;

  final AnnotateEditActivity$5 owner;

  @Override
  public native void run();

  AnnotateEditActivity$5$1(final AnnotateEditActivity$5 owner, final String text) {
    this.owner = owner;
    this.text = text;
  }

  static {
    NativeUtil.classes2Ini0(1725);
  }
}
