package com.altatro.pdf;

import android.graphics.RectF;

/** One character of a page's text and its box. */
public class TextChar extends RectF {
    public char c;

    public TextChar(float x0, float y0, float x1, float y1, char c) {
        super(x0, y0, x1, y1);
        this.c = c;
    }
}
