package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AITipLayoutView extends android.widget.LinearLayout {
    public AITipLayoutView(Context context) {
        super(context);
    }

    public AITipLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
