package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CropView extends android.view.View {
    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
