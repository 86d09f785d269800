/*
 * A second animation listener for the same activity. Like QuickSearchActivity$2, it handles start,
 * repeat and end through native methods.
 */
package com.altatro.dict.activity.dict;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class QuickSearchActivity$3 implements Animation.AnimationListener {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1506);
    }

    QuickSearchActivity$3(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);

}
