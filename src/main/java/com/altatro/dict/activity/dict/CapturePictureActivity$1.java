/*
 * Holds the capture activity it was built with and passes OCR words to a native handler through
 * the word-consumer callback interface.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.ocr.WordConsumer;

import com.altatro.dict.model.OCRTranslationWords;

class CapturePictureActivity$1 implements WordConsumer {

    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(1373);
    }

    @Override
    public native void onWords(OCRTranslationWords words);

     CapturePictureActivity$1(final CapturePictureActivity activity) {
        this.activity = activity;
    }
}
