/*
 * Receives the result of the OCR request that ImportBookActivity.recognizeBitmap starts, keeping
 * the activity as its only state. handleResult passes a success to the activity's onOcrResult as
 * (true, result), and handleFailure passes a failure as (false, null); the callback methods
 * themselves are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

import app.codec.BaseCallback;

class ImportBookActivity$1 implements BaseCallback<OCRTranslationModel> {
    final ImportBookActivity activity;

    static {
        // Runs once, when the class is first loaded.
        NativeUtil.classes3Ini0(703);
    }

    ImportBookActivity$1(final ImportBookActivity activity) {
        this.activity = activity;
    }

    public static void handleResult(ImportBookActivity$1 listener, OCRTranslationModel result) {
        listener.activity.onOcrResult(true, result);
    }

    public static void handleFailure(ImportBookActivity$1 listener) {
        listener.activity.onOcrResult(false, null);
    }

    @Override
    public native void onFailure(int err, Exception e);

    @Override
    public native void onResult(OCRTranslationModel result);
}
