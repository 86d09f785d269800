package com.altatro.pdf;

import android.graphics.RectF;

/** A word of a page's text: its letters and the box around them. */
public class TextWord extends RectF {
    public String w = "";

    public void Add(TextChar tc) {
        union(tc);
        w = w.concat(new String(new char[]{tc.c}));
    }
}
