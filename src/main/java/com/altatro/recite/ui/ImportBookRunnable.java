/*
 * Pairs an OCR translation model with an ImportBookActivity$1 callback inside a Runnable whose run
 * body is native. The Java side only fixes both references at construction for that code.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

public final class ImportBookRunnable implements Runnable {
    public final OCRTranslationModel model;
    public final ImportBookActivity$1 callback;

    static {
        NativeUtil.classes3Ini0(691);
    }

    @Override public final native void run();
    public ImportBookRunnable(final ImportBookActivity$1 callback, final OCRTranslationModel model) {
        this.callback = callback;
        this.model = model;
    }
}
