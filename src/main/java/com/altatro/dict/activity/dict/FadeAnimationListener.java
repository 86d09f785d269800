/*
 * Animation listener bound to one ExplainFragment; all three callbacks, start, end and repeat, are
 * declared native, and class initialization calls NativeUtil.classes2Ini0 first.
 */
package com.altatro.dict.activity.dict;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class FadeAnimationListener implements Animation.AnimationListener {
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(833);
    }

    FadeAnimationListener(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);
}
