package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DictSelectHandleRangeTextView extends androidx.appcompat.widget.AppCompatTextView {
    public DictSelectHandleRangeTextView(Context context) {
        super(context);
    }

    public DictSelectHandleRangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
