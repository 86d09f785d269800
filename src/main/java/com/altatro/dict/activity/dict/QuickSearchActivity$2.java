/*
 * Animation listener bound to a QuickSearchActivity. The start, repeat and end events each go to a
 * native method that has that activity at hand.
 */
package com.altatro.dict.activity.dict;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class QuickSearchActivity$2 implements Animation.AnimationListener {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1508);
    }

    QuickSearchActivity$2(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);

}
