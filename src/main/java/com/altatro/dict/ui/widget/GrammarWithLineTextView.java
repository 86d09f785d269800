package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GrammarWithLineTextView extends androidx.appcompat.widget.AppCompatTextView {
    public GrammarWithLineTextView(Context context) {
        super(context);
    }

    public GrammarWithLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
