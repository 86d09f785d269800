package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppButton extends androidx.appcompat.widget.AppCompatButton {
    public AppButton(Context context) {
        super(context);
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
