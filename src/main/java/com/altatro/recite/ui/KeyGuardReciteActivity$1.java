/*
 * Page-change listener for KeyGuardReciteActivity that overrides only onPageScrolled, which is
 * native. The other ViewPager events keep SimpleOnPageChangeListener's empty defaults.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class KeyGuardReciteActivity$1 extends ViewPager.SimpleOnPageChangeListener {
    final KeyGuardReciteActivity activity;

    static {
        NativeUtil.classes3Ini0(607);
    }

    KeyGuardReciteActivity$1(final KeyGuardReciteActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
