/*
 * Animation listener tied to one LandeZaFragmentRunnable, which holds a fragment and a page
 * number, so the native start, repeat and end handlers can reach both.
 */
package com.altatro.recite.ui;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class LandeZaFragmentAnimListener implements Animation.AnimationListener {
    final LandeZaFragmentRunnable runnable;

    static {
        NativeUtil.classes3Ini0(479);
    }

    LandeZaFragmentAnimListener(final LandeZaFragmentRunnable o) {
        this.runnable = o;
    }

    @Override
    public native
    void onAnimationEnd(final Animation a);

    @Override
    public native
    void onAnimationRepeat(final Animation a);

    @Override
    public native
    void onAnimationStart(final Animation a);
}
