package com.altatro.dict.model;

import android.graphics.Rect;

public class OCRTranslationWords {
    public Object boundingBox;
    public String explain;
    public String phonitic;
    public Rect rect;
    public Object text;
    public String word;

    public Rect getRect() {
        return rect;
    }
}
