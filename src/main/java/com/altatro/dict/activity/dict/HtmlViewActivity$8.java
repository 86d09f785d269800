/*
 * Supplies pages to a ViewPager for an HtmlViewActivity, holding two int arrays given at
 * construction beside the activity. All four PagerAdapter callbacks are native: counting the
 * pages, creating and destroying each page, and matching a view to its page object.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.PagerAdapter;

class HtmlViewActivity$8 extends PagerAdapter {
    final HtmlViewActivity activity;
    final int[] first;
    final int[] second;

    static {
        NativeUtil.classes2Ini0(1394);
    }

    HtmlViewActivity$8(final HtmlViewActivity activity, final int[] first, final int[] second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public native int getCount();

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native boolean isViewFromObject(View view, Object object);
}
