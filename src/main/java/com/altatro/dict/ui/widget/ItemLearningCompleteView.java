package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ItemLearningCompleteView extends android.widget.LinearLayout {
    public ItemLearningCompleteView(Context context) {
        super(context);
    }

    public ItemLearningCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
