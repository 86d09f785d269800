package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EuProgressBar extends android.widget.ProgressBar {
    public EuProgressBar(Context context) {
        super(context);
    }

    public EuProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
