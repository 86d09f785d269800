package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RoundTextView extends androidx.appcompat.widget.AppCompatTextView {
    public boolean textBold;

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextBold(boolean enabled) {
        this.textBold = enabled;
    }
}
