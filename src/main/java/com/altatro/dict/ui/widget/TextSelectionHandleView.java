package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextSelectionHandleView extends android.view.View {
    public TextSelectionHandleView(Context context) {
        super(context);
    }

    public TextSelectionHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
