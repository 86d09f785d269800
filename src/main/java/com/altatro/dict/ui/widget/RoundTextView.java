package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text view drawn on a rounded background; its text can be set bold.
 */
public class RoundTextView extends androidx.appcompat.widget.AppCompatTextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextBold(boolean bold) {
        getPaint().setFakeBoldText(bold);
        invalidate();
    }
}
