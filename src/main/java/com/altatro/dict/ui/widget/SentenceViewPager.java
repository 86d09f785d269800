package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SentenceViewPager extends androidx.viewpager.widget.ViewPager {
    public SentenceViewPager(Context context) {
        super(context);
    }

    public SentenceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void measureCurrentView(View view) {
    }
}
