/*
 * Runs when a Lottie dislike animation finishes: it leaves the view on its final frame, then sets
 * the model's btnDisLikeAnimLoading flag back to false.
 */
package com.altatro.recite.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.altatro.dict.model.WordVideoModel

class DislikeAnimationEndListener(private val view: LottieAnimationView, private val model: WordVideoModel) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // end of dislike animation, keep the last frame
        view.progress = 1f
        model.btnDisLikeAnimLoading = false
    }
}
