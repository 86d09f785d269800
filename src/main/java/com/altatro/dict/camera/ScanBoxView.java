package com.altatro.dict.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ScanBoxView extends android.view.View {
    public int topOffset;

    public ScanBoxView(Context context) {
        super(context);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public 首帧确定 computeRect(int index, int index1, int index2, int index3, int index4) {
        return null;
    }

    public Rect getmFramingRect() {
        return null;
    }

    public void onFocusEnd() {
    }

    public void onFocusStart() {
    }

    public void setTopOffset(int index) {
        this.topOffset = index;
    }
}
