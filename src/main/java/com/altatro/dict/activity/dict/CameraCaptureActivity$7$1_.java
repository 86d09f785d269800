/*
 * Click listener for the second alternative row, built in applyLookupResult. It keeps the outer
 * lookup callback and the deduplicated result list, so onClick has the list whose entry 2 filled
 * that row.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class CameraCaptureActivity$7$1_ implements View.OnClickListener {
  final CameraCaptureActivity$7 this$1;

  final ArrayList val$resultwords;

  static {
    NativeUtil.classes2Ini0(790);
  }

  CameraCaptureActivity$7$1_(final CameraCaptureActivity$7 callback, final ArrayList resultwords) {
    this.this$1 = callback;
    this.val$resultwords = resultwords;
  }

  @Override
  public native void onClick(View v);
}
