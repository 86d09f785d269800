/*
 * Forwards every touch event to two TouchDelegates, so one parent view can widen the touch areas
 * of two children at once.
 */
package com.altatro.dict.remotion

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.ViewGroup

class DualTouchDelegate(
    view: ViewGroup,
    private val firstDelegate: TouchDelegate,
    private val secondDelegate: TouchDelegate,
    bounds: Rect,
) : TouchDelegate(bounds, view) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Each delegate gets its own copy, so a change one makes to the event, such as its
        // location, does not reach the other.
        val firstEvent = MotionEvent.obtain(event)
        val secondEvent = MotionEvent.obtain(event)
        val handledByFirst = firstDelegate.onTouchEvent(firstEvent)
        val handledBySecond = secondDelegate.onTouchEvent(secondEvent)
        firstEvent.recycle()
        secondEvent.recycle()
        // The event counts as handled if either delegate handled it.
        return handledByFirst or handledBySecond
    }
}
