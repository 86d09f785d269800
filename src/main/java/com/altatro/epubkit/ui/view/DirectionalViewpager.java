package com.altatro.epubkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The reader's page pager. */
public class DirectionalViewpager extends ViewPager {
    /** Page changes of this pager. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public DirectionalViewpager(Context context) {
        super(context);
    }

    public DirectionalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
