package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NoScrollViewPager extends androidx.viewpager.widget.ViewPager {
    public boolean noScrollable;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScrollable(boolean enabled) {
        this.noScrollable = enabled;
    }
}
