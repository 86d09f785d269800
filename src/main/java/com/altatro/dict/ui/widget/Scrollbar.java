package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Scrollbar extends android.view.View {
    public Scrollbar(Context context) {
        super(context);
    }

    public Scrollbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ScrollChangeListener {
        void onScrollChange(double progress);
    }
}
