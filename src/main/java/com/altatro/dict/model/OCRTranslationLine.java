/*
 * One OCR text line with its words, bounding-box string, text size and translation. Its Rect
 * values come only from native getters, and rect starts as null.
 */
package com.altatro.dict.model;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

public class OCRTranslationLine {
    public String text;
    public OCRTranslationWords[] words;
    public String boundingBox;
    public float textSize;
    public String trans;

    Rect rect = null;
    private Rect lineRect;

    static {
        NativeUtil.classes3Ini0(206);
    }

    public native Rect getRect();

    public native Rect getLineRect();
}
