/*
 * Pairs the OCR result callback with one translation model so that a single Runnable can carry
 * both; the constructor sets each field once and run is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

class CapturePictureActivity$2$1_ implements Runnable {

    final CapturePictureActivity$2 parent;

    final OCRTranslationModel model;

    static {
        NativeUtil.classes2Ini0(821);
    }

    @Override
    public native void run();

     CapturePictureActivity$2$1_(final CapturePictureActivity$2 parent, final OCRTranslationModel model) {
        this.parent = parent;
        this.model = model;
    }
}
