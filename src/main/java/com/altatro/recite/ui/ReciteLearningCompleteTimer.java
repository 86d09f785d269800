/*
 * Animator listener for the completion screen. It keeps the activity, an animation flag, a Lottie
 * view and a check-in week view. playWeekAnimation finds the check-in icon and plays the week
 * view's animation on it, but only while the activity has not begun finishing.
 */
package com.altatro.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;

class ReciteLearningCompleteTimer extends AnimatorListenerAdapter {
    final ReciteLearningCompleteActivity activity;
    final boolean animated;
    final LottieAnimationView lottieView;
    final CheckInWeekView weekView;

    static {
        NativeUtil.classes3Ini0(0);
    }

    ReciteLearningCompleteTimer(final ReciteLearningCompleteActivity host, final boolean showAnimation, final LottieAnimationView animationView, final CheckInWeekView checkInView) {
        activity = host;
        animated = showAnimation;
        lottieView = animationView;
        weekView = checkInView;
    }

    public static void playWeekAnimation(ReciteLearningCompleteTimer listener, CheckInWeekView view) {
        ImageView iconView = (ImageView) listener.activity.findViewById(R.id.check_in_icon);
        // The activity sets isFinishing in its finish override before finishing, so once the
        // screen is closing no animation is started.
        if (!listener.activity.isFinishing) {
            view.playAnim(iconView);
        }
    }

    @Override
    public native void onAnimationStart(Animator animation);

    @Override
    public native void onAnimationEnd(Animator animation);
}
