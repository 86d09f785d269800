/*
 * Shows a bottom sheet that stays at full height and tells subclasses when the screen turns
 * between landscape and portrait. On creation it may expand the sheet and adds a callback that
 * re-expands any collapse. It also checks orientation on every global layout pass of the window.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class DictBaseBottomDialog(val contex: Activity) : BottomSheetDialog(contex) {

    /**
     * Set at construction; the layout listener compares against it and updates it, so each switch
     * triggers one callback.
     */
    var lastScreenOrientation = EuUtil.isLandscape(context)

    // Keeps the sheet expanded whenever it would collapse
    private fun addBehaviorStateListener() {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(view: View, v: Float) {}

            override fun onStateChanged(view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    protected fun expand(needExpand: Boolean = false) {

        // Landscape and tablets expand by default; portrait phones keep the default sheet state
        // unless the caller passes true.
        if (needExpand || EuUtil.isLandscape(context) || EuUtil.isTablet(context)) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 800
        }
    }

    public abstract fun onScreenOrientationChanged()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expand()
        addBehaviorStateListener()
        // Global layout fires on many redraws, not only rotation; the comparison filters those
        // out.
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener {
            if (lastScreenOrientation != EuUtil.isLandscape(context)) {
                lastScreenOrientation = EuUtil.isLandscape(context)
                onScreenOrientationChanged()
            }
        }
    }
}
