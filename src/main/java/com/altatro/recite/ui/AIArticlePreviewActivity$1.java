/*
 * A result callback bound to one AIArticlePreviewActivity through this$0. Its onCompleted and
 * onFinished(result) are native, and the class calls NativeUtil.classes3Ini0 with 674 when it
 * loads.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class AIArticlePreviewActivity$1 implements ReciteWebFragment.ResultCallback {
   final AIArticlePreviewActivity this$0;

   AIArticlePreviewActivity$1(AIArticlePreviewActivity activity) {
      super();
    this.this$0 = activity;
   }

   static {
      NativeUtil.classes3Ini0(674);
   }

   @Override
   public native void onCompleted();

   @Override
   public native void onFinished(String result);
}
