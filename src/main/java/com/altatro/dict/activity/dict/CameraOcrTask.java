/*
 * Runnable that carries one camera OCR result, its recognized words, the related sections and a
 * flag for source data to its CameraCaptureActivity$7 owner, so the result can be handled later,
 * for example on another thread's queue.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationWords;

import java.util.ArrayList;

public final class CameraOcrTask implements Runnable {
    public final CameraCaptureActivity$7 owner;
    public final OCRTranslationWords words;
    /**
     * Untyped list; its elements' type is fixed by whoever builds the task.
     */
    public final ArrayList sections;
    /**
     * Tells run whether source data came with this result.
     */
    public final boolean hasSrcData;

    static {
        NativeUtil.classes2Ini0(1661);
    }

    public CameraOcrTask(CameraCaptureActivity$7 owner, OCRTranslationWords words, ArrayList sections, boolean hasSrcData) {
        this.owner = owner;
        this.words = words;
        this.sections = sections;
        this.hasSrcData = hasSrcData;
    }

    @Override
    public final native void run();
}
