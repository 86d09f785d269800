/*
 * Reacts to page changes in a ViewPager for an HtmlViewActivity and keeps a TextView beside it;
 * only onPageSelected is overridden, and it is native.
 */
package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class HtmlViewActivity$10 extends ViewPager.SimpleOnPageChangeListener {
    final HtmlViewActivity activity;
    final TextView view;

    static {
        NativeUtil.classes2Ini0(1411);
    }

    HtmlViewActivity$10(final HtmlViewActivity activity, final TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onPageSelected(int position);
}
