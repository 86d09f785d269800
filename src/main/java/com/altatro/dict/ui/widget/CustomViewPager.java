/*
 * Wraps ViewPager so that swiping can be turned off either locally through setPagingEnabled or
 * globally through EuUtil.isPagingDisabled, while programmatic page changes still work.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.altatro.utils.EuUtil;

public class CustomViewPager extends ViewPager {

    private boolean isPagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Either switch blocks the gesture. Any exception thrown by the base pager is swallowed,
        // and the event is reported as not handled.
        try {
            if(EuUtil.isPagingDisabled()) return false;
            return this.isPagingEnabled && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if(EuUtil.isPagingDisabled()) return false;
            return this.isPagingEnabled && super.onTouchEvent(event);
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Page changes are not animated while paging is disabled
        if(EuUtil.isPagingDisabled()) {
            super.setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item);
        }
    }

    /**
     * Only affects swiping: setCurrentItem still changes pages while this is false.
     */
    public void setPagingEnabled(boolean enabled) {
        this.isPagingEnabled = enabled;
    }
}
