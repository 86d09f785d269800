/*
 * Failure listener for the text-recognition task that CameraCaptureActivity.ၷ starts. It closes
 * the progress dialog ၷ opened and shows an OCR-failed toast.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.google.android.gms.tasks.OnFailureListener;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

class CameraCaptureActivity$5 implements OnFailureListener {
  final CameraCaptureActivity this$0;

  static {
    NativeUtil.classes2Ini0(409);
  }

  CameraCaptureActivity$5(final CameraCaptureActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onFailure(Exception e) {
    // Dismiss first, so the dialog opened before recognition does not stay up behind the toast.
    this$0.dismissBaseProgressDialog();
    EuUtil.showToast(this$0, R.string.ocr_failed);
  }
}
