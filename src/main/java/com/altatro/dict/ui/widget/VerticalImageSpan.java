package com.altatro.dict.ui.widget;

import android.graphics.drawable.Drawable;

public class VerticalImageSpan {
    public VerticalImageSpan(Drawable drawable0) {
    }
}
