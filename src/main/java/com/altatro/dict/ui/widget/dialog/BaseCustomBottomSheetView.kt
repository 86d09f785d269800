/*
 * A CoordinatorLayout base that shows a bottom sheet over the activity's decor view, drives it
 * through a CustomBottomSheetBehavior attached to a content container, and passes expand,
 * collapse, hide, slide and drag events to subclasses through open hooks. Subclasses call
 * initBottomSheet with their views first; showInActivity then attaches the view and collapses the
 * sheet, and the behavior's callback updates the private drag flags and the body height. The
 * sheet's peek and expanded heights come from the screen height, collapsedHeight and
 * expandedTopGap, and the body view is resized to the part of the sheet that is visible. By
 * default, hiding the sheet removes this view from its parent.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.altatro.dict.ui.widget.CustomBottomSheetBehavior
import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

import strings.StringDecoder

abstract class BaseCustomBottomSheetView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), CustomBottomSheetBehavior.ChildScrollListener {

    // Null until initBottomSheet runs, so every public call before then does nothing through the
    // safe calls.
    protected var behavior: CustomBottomSheetBehavior<View>? = null

    protected var contentContainer: View? = null
    protected var dimBackground: View? = null
    protected var headerView: View? = null
    protected var bodyView: View? = null

    // True from the first in-between slide until the next stable state, so onDragStart and
    // onDragStop fire once per drag.
    private var isDrag = false
    // Set when a drag begins from the expanded state and cleared once the keyboard has been
    // hidden, so the keyboard is hidden at most once per drag.
    private var slideStartedFromExpanded = false
    // Set by expandIfCollapsed so the expand animation it starts is not reported as a user drag;
    // every stable state clears it.
    private var ignoreDragCallback = false
    // Fallback that getBodyHeight returns when neither measurement gives a positive height.
    private var lastBodyVisibleHeight = 0
    private var lastStableState = BottomSheetBehavior.STATE_COLLAPSED
    // Peek height in pixels; zero or less means three quarters of the screen height.
    var collapsedHeight: Int = 0
    // Space left above the sheet when it is expanded.
    var expandedTopGap: Int = EuUtil.dpToPx(50.0)

    // The cast below fails unless the container's behavior is a CustomBottomSheetBehavior, and
    // BottomSheetBehavior.from requires the container to be a child of a CoordinatorLayout.
    protected fun initBottomSheet(
        contentContainer: View,
        dimBackground: View? = null,
        headerView: View? = null,
        bodyView: View? = null
    ) {
        this.contentContainer = contentContainer
        this.dimBackground = dimBackground
        this.headerView = headerView
        this.bodyView = bodyView
        setTopCorner(contentContainer)
        behavior = BottomSheetBehavior.from(contentContainer) as CustomBottomSheetBehavior<View>
        // Lets the behavior query canChildScrollUp, canChildScrollDown and isHeaderTouching on
        // this view.
        behavior?.setScrollListener(this)
        behavior?.apply {
            isDraggable = true
            isHideable = true
            skipCollapsed = false
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // stopDrag runs before the subclass hook, so onDragStop is always
                            // delivered before onExpanded.
                            stopDrag()
                            ignoreDragCallback = false
                            slideStartedFromExpanded = false
                            lastStableState = newState
                            // Re-measures the body in window coordinates now that the sheet has
                            // settled.
                            updateBodyHeight(true)
                            onExpanded()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            stopDrag()
                            ignoreDragCallback = false
                            slideStartedFromExpanded = false
                            lastStableState = newState
                            updateBodyHeight(true)
                            onCollapsed()
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            stopDrag()
                            ignoreDragCallback = false
                            slideStartedFromExpanded = false
                            lastStableState = newState
                            // No body resize here, because the sheet is off screen.
                            onHidden()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Offsets 0 and 1 are the collapsed and expanded positions, so only movement
                    // strictly between them, in a state other than expanded or collapsed, counts
                    // as a drag.
                    if (
                        !ignoreDragCallback &&
                        slideOffset > 0f &&
                        slideOffset < 1f &&
                        this@BaseCustomBottomSheetView.behavior?.state != BottomSheetBehavior.STATE_EXPANDED &&
                        this@BaseCustomBottomSheetView.behavior?.state != BottomSheetBehavior.STATE_COLLAPSED
                    ) {
                        startDrag()
                    }

                    // Example: dragging down from expanded, the offset falls from 1 to 0.8 and the
                    // keyboard is hidden at that point, once.
                    if (slideStartedFromExpanded && slideOffset <= 0.8f && slideOffset > 0f) {
                        slideStartedFromExpanded = false
                        forceHideKeyboard()
                    }

                    // The result is discarded; the call only refreshes lastBodyVisibleHeight while
                    // the sheet moves.
                    getBodyHeight(inWindow = true)
                    onSlideChanged(slideOffset)
                }
            })
        }

        // A tap outside the sheet collapses it if it is expanded and hides it otherwise.
        dimBackground?.setOnClickListener {
            hideOrCollapse()
        }

        // Returning true consumes every header touch; the flag is read by the behavior through
        // isHeaderTouching.
        headerView?.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                isHeaderTouching = true
            } else if (event.action == android.view.MotionEvent.ACTION_UP || event.action == android.view.MotionEvent.ACTION_CANCEL) {
                isHeaderTouching = false
            }
            true
        }

        updateSheetHeight()
    }

    fun showInActivity(activity: Activity) {
        // The view is attached to the decor only once; later calls reuse the existing parent.
        if (parent == null) {
            val decor = activity.window.decorView as ViewGroup
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            decor.addView(this)
        }

        visibility = VISIBLE
        // Heights are recomputed before the state is reset, so the collapsed position uses the
        // current peek height.
        updateSheetHeight()
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun expand() {
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapse() {
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun dismiss() {
        hideSheet()
    }

    fun hide() {
        hideSheet()
    }

    protected open fun onExpanded() {
    }

    protected open fun onCollapsed() {
    }

    // Subclasses that override this without calling super keep the view attached.
    protected open fun onHidden() {
        visibility = GONE
        (parent as? ViewGroup)?.removeView(this)
    }

    protected open fun onSlideChanged(slideOffset: Float) {
    }

    protected fun expandIfCollapsed() {
        if (behavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            ignoreDragCallback = true
            expand()
        }
    }

    fun hideOrCollapse() {
        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            forceHideKeyboard()
            collapse()
        } else {
            hideSheet()
        }
    }

    fun hideSheet() {
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    // Both return false, so the behavior never sees a scrollable child; overrides in subclasses
    // can change this.
    override fun canChildScrollUp(): Boolean = false

    override fun canChildScrollDown(): Boolean = false

    // The event is ignored; the answer comes from the flag set by the header's touch listener.
    override fun isHeaderTouching(event: android.view.MotionEvent): Boolean {
        return isHeaderTouching
    }

    // Example: screen 2000 px, collapsedHeight 0, gap 150 gives peek 1500 and container height
    // 1850; with gap 600 the 1400 result is raised to 1500.
    fun updateSheetHeight() {
        val container = contentContainer ?: return
        val screenHeight = (context as? Activity)?.let(EuUtil::getScreenHeight) ?: resources.displayMetrics.heightPixels
        val defaultCollapsedHeight = if (collapsedHeight > 0) collapsedHeight else (screenHeight * 3 / 4f).toInt()
        val expandedHeight = (screenHeight - expandedTopGap).coerceAtLeast(defaultCollapsedHeight)

        container.layoutParams = container.layoutParams.apply {
            height = expandedHeight
        }
        behavior?.peekHeight = defaultCollapsedHeight
        updateBodyHeight(false)
    }

    private fun updateBodyHeight(inWindow: Boolean) {
        val body = bodyView ?: return
        val measuredHeight = getBodyHeight(inWindow)

        // A zero height means layout has not happened yet, so the body is measured once more after
        // the next layout pass.
        if (measuredHeight > 0) {
            setBodyHeight(body, measuredHeight)
        } else {
            body.post {
                val delayedHeight = getBodyHeight(inWindow)
                if (delayedHeight > 0) {
                    setBodyHeight(body, delayedHeight)
                }
            }
        }
    }

    // Visible body height: measured in the window when possible, otherwise derived from the peek height.
    private fun getBodyHeight(inWindow: Boolean): Int {
        val body = bodyView ?: return 0
        val bodyLayoutParams = body.layoutParams as? ViewGroup.MarginLayoutParams
        // Without a measured header the fallback math would be wrong, so zero is returned and the
        // caller retries later; a null header skips this check.
        if (!inWindow && headerView?.measuredHeight == 0) {
            return 0
        }
        // Example: root at y 0 with height 2000, no padding, body at y 600 with bottom margin 20
        // gives 1380.
        if (inWindow && measuredHeight > 0) {
            val rootLocation = IntArray(2)
            val bodyLocation = IntArray(2)
            getLocationInWindow(rootLocation)
            body.getLocationInWindow(bodyLocation)
            val visibleHeight =
                rootLocation[1] + measuredHeight - paddingBottom - bodyLocation[1] -
                    (bodyLayoutParams?.bottomMargin ?: 0)
            if (visibleHeight > 0) {
                lastBodyVisibleHeight = visibleHeight
                return visibleHeight
            }
        }

        // Fallback example: peek 1500, header 200, margins 20 and 20 gives 1260.
        val sheetPeekHeight = behavior?.peekHeight ?: 0
        val computedHeight = sheetPeekHeight -
            (headerView?.measuredHeight ?: 0) -
            (bodyLayoutParams?.topMargin ?: 0) -
            (bodyLayoutParams?.bottomMargin ?: 0)

        return if (computedHeight > 0) {
            lastBodyVisibleHeight = computedHeight
            computedHeight
        } else {
            lastBodyVisibleHeight
        }
    }

    private fun setBodyHeight(view: View, value: Int) {
        val layoutParams = view.layoutParams ?: return
        // Skips reassigning an unchanged height, which would request another layout.
        if (layoutParams.height == value) {
            return
        }

        layoutParams.height = value
        view.layoutParams = layoutParams
    }

    private fun forceHideKeyboard() {
        // Returns without effect when the context is not an activity or the window is not
        // attached.
        val activity = context as? Activity ?: return
        val token = activity.window?.decorView?.windowToken ?: return
        (activity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? InputMethodManager)
            ?.hideSoftInputFromWindow(token, 0)
    }

    // The outline extends one radius below the view, so the bottom corners fall outside it and
    // only the top corners appear rounded.
    private fun setTopCorner(view: View) {
        val density = EuUtil.dpToPx(10.0).toFloat()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: android.graphics.Outline) {
                val left = 0
                val top = 0
                val right = view.width
                val bottom = view.height
                outline.setRoundRect(left, top, right, bottom + density.toInt(), density)
            }
        }
        view.clipToOutline = true
    }

    protected var isHeaderTouching = false

    private fun startDrag() {
        if (isDrag) {
            return
        }
        isDrag = true
        // Remembers whether this drag began from the expanded state for the keyboard check in
        // onSlide.
        slideStartedFromExpanded = lastStableState == BottomSheetBehavior.STATE_EXPANDED
        onDragStart()
    }

    private fun stopDrag() {
        if (!isDrag) {
            return
        }
        isDrag = false
        onDragStop()
    }

    // Called once when a user drag starts; onDragStop is called once when the sheet next reaches a
    // stable state.
    protected open fun onDragStart() {
    }

    protected open fun onDragStop() {
    }
}
