/*
 * Animator listener for the given activity. When an animation ends, it sets the activity's
 * animation state to -1 for a reverse run or 0 otherwise, then runs the optional callback.
 */
package com.altatro.dict.remotion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RemotionVideoActivityAnimatorListener extends AnimatorListenerAdapter {
    final boolean reverse;
    final Function0<Unit> callback;
    final RemotionVideoActivity activity;

    RemotionVideoActivityAnimatorListener(boolean reverse, Function0<Unit> callback, RemotionVideoActivity activity) {
        this.reverse = reverse;
        this.callback = callback;
        this.activity = activity;
    }

        /**
         * Cancellation takes the same path as a normal end, so the state and callback are handled
         * either way.
         */
        @Override
        public void onAnimationCancel(Animator animator) {
            this.onAnimationEnd(animator);
        }

    @Override
    public void onAnimationEnd(Animator animator) {
        com.altatro.dict.remotion.RemotionVideoActivity.setAnimationState(activity, this.reverse ? -1 : 0);
        Function0<Unit> function = this.callback;
        if (function != null) {
            function.invoke();
        }

    }


}
