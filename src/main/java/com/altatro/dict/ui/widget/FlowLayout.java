package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class FlowLayout extends android.view.ViewGroup {
    public int heightMode;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int widthMode;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeightMode(int index) {
        this.heightMode = index;
    }

    public void setHorizontalSpacing(int index) {
        this.horizontalSpacing = index;
    }

    public void setVerticalSpacing(int index) {
        this.verticalSpacing = index;
    }

    public void setWidthMode(int index) {
        this.widthMode = index;
    }
}
