/*
 * Turns a single tap detected by a GestureDetector into a click on the row's item view.
 */
package com.altatro.dict.remotion

import android.view.GestureDetector
import android.view.MotionEvent

class TapToClickListener(
    private val holder: RemotionSentenceAdapter.SentenceViewHolder,
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true claims the down event, so the rest of the gesture is still handled.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        holder.itemView.performClick()
        return true
    }
}
