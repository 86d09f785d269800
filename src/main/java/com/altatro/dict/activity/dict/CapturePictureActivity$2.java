/*
 * Callback for the OCR request the activity starts in ຓ; it keeps that activity so it can report
 * back, and successful results go to a native handler.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

import app.codec.BaseCallback;

class CapturePictureActivity$2 implements BaseCallback<OCRTranslationModel> {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(1371);
    }

    @Override
     public native void onResult(OCRTranslationModel model);

    @Override
    public void onFailure(int code, Exception e) {
        // The code and exception are ignored; every failure is handled the same way, on the UI
        // thread.
        activity.runOnUiThread(new CapturePictureActivity$2$1(this));
    }

     CapturePictureActivity$2(final CapturePictureActivity activity) {
        this.activity = activity;
    }
}
