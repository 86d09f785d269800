/*
 * A floating card shows a recognized text and its translation as an overlay window, and forwards
 * its close, record-toggle and return buttons to a callback or to hide(). show() and hide() add
 * the view to the WindowManager and remove it. addViewToWindow creates or reuses the window
 * params, then a posted step places the card once it has been measured. updateView clamps the
 * width, the left offset and the vertical offset to the cached screen metrics and pushes them to
 * the window. Drags move the card or change its width, and both paths end in updateView, or in
 * updateCardWidth, which calls it when the view is attached.
 */
package com.altatro.dict.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import com.altatro.R
import com.altatro.utils.EuUtil

import app.prefs.BaseApplication
import strings.StringDecoder

import kotlin.math.abs

class RecognizeFloatingView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(
        context, attrs, defStyleAttr) {

    /**
     * Set only by show() and hide(). Touch handling and the layout listener check it, so they do
     * nothing once the card is hidden.
     */
    var isShow: Boolean = false

    private var windowLayoutParams: WindowManager.LayoutParams? = null
    /**
     * Lower bound for the card width. getMaxCardWidthPx also uses it as a floor, so on a narrow
     * screen the maximum width equals this value.
     */
    private val minCardWidthPx = EuUtil.dpToPx(240.0)
    private val edgeMarginPx = EuUtil.dpToPx(20.0)
    private val touchSlop: Int
    private val cardContainer: View
    private val resizeDivider: View
    private val close: ImageView
    private val toggleRecord: ImageView
    private val back: ImageView
    private val content: EditText
    private val trans: EditText
    /**
     * A reused buffer that getScreenMetrics fills; hasScreenMetrics records whether it has been
     * filled yet.
     */
    private val screenMetrics = DisplayMetrics()

    private var wm: WindowManager? = null
    private var isTouch: Boolean = false
    private var isResizeTouch: Boolean = false
    private var isTouchSlopExceeded: Boolean = false
    /**
     * Raw screen coordinates of the last touch point the drag consumed; -1 means no gesture is
     * active.
     */
    private var oldX: Float = -1f
    private var oldY: Float = -1f
    private var hasScreenMetrics = false
    /**
     * A width of 0 means none has been chosen yet, and it resolves to the maximum width. A left or
     * top of -1 means the card has not been placed yet.
     */
    private var currentCardWidthPx = 0
    private var currentCardLeftPx = -1
    private var currentCardTopPx = -1

    var callback: ReturnActivityCallback? = null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_recognize_floating, this)

        cardContainer = findViewById<View>(R.id.cardContainer)!!
        resizeDivider = findViewById<View>(R.id.resizeDivider)!!
        close = findViewById<ImageView>(R.id.close)!!
        toggleRecord = findViewById<ImageView>(R.id.toggleRecord)!!
        back = findViewById<ImageView>(R.id.back)!!
        content = findViewById<EditText>(R.id.content)!!
        trans = findViewById<EditText>(R.id.trans)!!

        initListener()
        // Reacts only to size changes, not to moves. Posting defers the update until the current
        // layout pass is done, because updateView reads measuredHeight and relayouts the window.
        addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (isShow && isAttachedToWindow &&
                    (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
                post { updateViewIfAttached(this) }
            }
        }
        // The card starts in the not-recording state.
        updateRecordState(false)
    }

    fun show() {
        if (isShow) {
            return
        }
        isShow = true
        addViewToWindow()
    }

    fun hide() {
        if (!isShow) {
            return
        }
        isShow = false
        removeViewFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        close.setOnClickListener { hide() }
        toggleRecord.setOnClickListener { callback?.onToggleRecord() }
        back.setOnClickListener { callback?.onReturn() }
        bindPressedState(close)
        bindPressedState(toggleRecord)
        bindPressedState(back)
    }

    /**
     * Pass true to reread the display size. The width is clamped to the range from minCardWidthPx
     * to the maximum; with a 1080 px screen and edgeMarginPx 50, the maximum is 980, so a stored
     * 1200 becomes 980.
     */
    fun updateView(obtainNewMetrics: Boolean = false) {
        if (!isAttachedToWindow) {
            return
        }
        val metrics = getScreenMetrics(obtainNewMetrics)
        val maxWidth = getMaxCardWidthPx(metrics.widthPixels)
        val targetWidth = if (currentCardWidthPx <= 0) maxWidth else currentCardWidthPx
        val safeWidth = targetWidth.coerceIn(minCardWidthPx, maxWidth)
        if (currentCardWidthPx != safeWidth) {
            currentCardWidthPx = safeWidth
        }
        if (currentCardLeftPx < 0) {
            currentCardLeftPx = edgeMarginPx
        }
        applyCardWidth()
        updateCardHorizontalPosition(metrics.widthPixels)

        // Keeps the card on screen vertically. With a screen 2000 high, a card 400 high and y at
        // 1800, y becomes 1600. The result is stored so that a later show() restores this
        // position.
        windowLayoutParams?.let { params ->
            if (params.y < 0) {
                params.y = 0
            } else if (params.y + measuredHeight >= metrics.heightPixels) {
                params.y = (metrics.heightPixels - measuredHeight).coerceAtLeast(0)
            }
            currentCardTopPx = params.y
            wm?.updateViewLayout(this, params)
        }
    }

    /**
     * When the card is shown again, the existing params keep its last width, left and top. On the
     * first show the params start with y at the screen height, so the card sits below the screen
     * until the posted step lifts it.
     */
    private fun addViewToWindow() {
        wm = BaseApplication.appContext.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
        val metrics = getScreenMetrics(true)
        val maxWidth = getMaxCardWidthPx(metrics.widthPixels)
        if (currentCardWidthPx <= 0) {
            currentCardWidthPx = maxWidth
        } else {
            currentCardWidthPx = currentCardWidthPx.coerceIn(minCardWidthPx, maxWidth)
        }
        if (currentCardLeftPx < 0) {
            currentCardLeftPx = edgeMarginPx
        }
        windowLayoutParams?.let { params ->
            params.width = currentCardWidthPx
            if (currentCardTopPx >= 0) {
                params.y = currentCardTopPx
            }
            params.x = currentCardLeftPx
        } ?: run {
            windowLayoutParams = WindowManager.LayoutParams().apply {
                width = currentCardWidthPx
                height = WindowManager.LayoutParams.WRAP_CONTENT
                format = PixelFormat.TRANSLUCENT
                // With this flag the overlay never takes key focus, so key input stays with the
                // window behind it.
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // API 26 and later need the overlay window type; older versions use the deprecated
                // phone type.
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else
                    @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
                gravity = Gravity.START or Gravity.TOP
                y = if (currentCardTopPx < 0) metrics.heightPixels else currentCardTopPx
                x = currentCardLeftPx
            }
        }
        wm?.addView(this, windowLayoutParams)
        applyCardWidth()

        // Once measured, place a card without a stored position at the bottom of the screen
        post {
            val updateMetrics = getScreenMetrics()
            if (currentCardTopPx < 0) {
                currentCardTopPx = (updateMetrics.heightPixels - measuredHeight).coerceAtLeast(0)
            }
            windowLayoutParams?.y = currentCardTopPx
            updateView()
        }
    }

    /**
     * Checks the attachment first, so calling it while the view is detached does nothing. The
     * WindowManager reference is kept for the next show().
     */
    private fun removeViewFromWindow() {
        if (isAttachedToWindow) {
            wm?.removeView(this)
        }
    }

    fun updateContent(original: String?, translation: String?) {
        updateEditText(content, original)
        updateEditText(trans, translation)
    }

    /**
     * Swaps the icon between pause and record. Each call also resets the button to enabled and
     * fully opaque and reapplies the tint.
     */
    fun updateRecordState(recording: Boolean) {
        toggleRecord.isEnabled = true
        toggleRecord.alpha = 1f
        val drawable = if (recording) R.drawable.ic_action_pause else R.drawable.ic_action_record
        toggleRecord.setImageResource(drawable)
        toggleRecord.setColorFilter(resources.getColor(R.color.night_mask_color))
    }

    /**
     * Clamps the requested width before storing it. When the view is detached, only the stored
     * params change, and the window picks them up on the next show().
     */
    fun updateCardWidth(widthPx: Int) {
        currentCardWidthPx = widthPx.coerceIn(minCardWidthPx, getMaxCardWidthPx())
        if (isAttachedToWindow) {
            updateView()
        } else {
            applyCardWidth()
        }
    }

    /**
     * Handles single-pointer drags on the card. The first ACTION_DOWN decides whether the gesture
     * moves the card or resizes it. Movement within the touch slop is ignored, and every later
     * move applies the change since the previous event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isShow || windowLayoutParams == null) {
            return super.onTouchEvent(event)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTouch = true
                // The choice is made once per gesture, so a drag that crosses the divider keeps
                // its original mode.
                isResizeTouch = isResizeTouch(event.y)
                isTouchSlopExceeded = false
                oldX = event.rawX
                oldY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isTouch) {
                    return super.onTouchEvent(event)
                }
                // With a slop of 16, a 10 px move is ignored. The first move past the slop only
                // resets the reference point, so the card does not jump by the slop distance.
                if (!isTouchSlopExceeded) {
                    if (abs(event.rawX - oldX) <= touchSlop && abs(event.rawY - oldY) <= touchSlop) {
                        return true
                    }
                    isTouchSlopExceeded = true
                    oldX = event.rawX
                    oldY = event.rawY
                    return true
                }
                val dX = event.rawX - oldX
                val dY = event.rawY - oldY
                oldX = event.rawX
                oldY = event.rawY
                // Adds the horizontal change to the width: 900 with dX +30 becomes 930, then it is
                // clamped.
                if (isResizeTouch) {
                    val baseWidth = if (currentCardWidthPx <= 0)
                        getMaxCardWidthPx()
                    else
                        currentCardWidthPx
                    updateCardWidth(baseWidth + dX.toInt())
                } else {
                    // Shifts both offsets without bounds here; updateView then clamps them to the
                    // screen.
                    currentCardLeftPx += dX.toInt()
                    windowLayoutParams!!.y += dY.toInt()
                    currentCardTopPx = windowLayoutParams!!.y
                    updateView()
                }
                return true
            }
            // Reports the event as handled only if this view saw the matching ACTION_DOWN.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val handled = isTouch
                clearTouchState()
                return handled
            }
            else -> return super.onTouchEvent(event)
        }
    }

    // Touches at or below the divider resize the card instead of moving it
    private fun isResizeTouch(y: Float) = y >= resizeDivider.bottom

    /**
     * Returns the cached metrics unless none exist yet or a refresh is requested. addViewToWindow
     * forces a refresh on each show, so a size change between shows is picked up.
     */
    private fun getScreenMetrics(obtainNewMetrics: Boolean = false): DisplayMetrics {
        if (!hasScreenMetrics || obtainNewMetrics) {
            val windowManager = wm ?: (BaseApplication.appContext.getSystemService(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager)
            windowManager.defaultDisplay.getMetrics(screenMetrics)
            hasScreenMetrics = true
        }
        return screenMetrics
    }

    /**
     * The screen width minus a margin on each side, never below minCardWidthPx.
     */
    private fun getMaxCardWidthPx(screenWidthPx: Int = getScreenMetrics().widthPixels): Int {
        return (screenWidthPx - edgeMarginPx * 2).coerceAtLeast(minCardWidthPx)
    }

    /**
     * Keeps the window width and the card container width equal. The container's params are
     * reassigned only when they differ, which avoids an extra layout request.
     */
    private fun applyCardWidth() {
        windowLayoutParams?.width = currentCardWidthPx
        val layoutParams = cardContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (layoutParams.width != currentCardWidthPx || layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = currentCardWidthPx
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            cardContainer.layoutParams = layoutParams
        }
    }

    /**
     * Keeps the left offset within the range from edgeMarginPx to the screen width minus the card
     * width and one margin. With a 1080 px screen, a 980 px card and a margin of 50, the maximum
     * left is 50, so the card is pinned.
     */
    private fun updateCardHorizontalPosition(screenWidthPx: Int) {
        val cardWidth = if (currentCardWidthPx <= 0) cardContainer.width else currentCardWidthPx
        val maxLeft = (screenWidthPx - cardWidth - edgeMarginPx).coerceAtLeast(edgeMarginPx)
        currentCardLeftPx = currentCardLeftPx.coerceIn(edgeMarginPx, maxLeft)
        windowLayoutParams?.x = currentCardLeftPx
    }

    private fun clearTouchState() {
        isTouch = false
        isResizeTouch = false
        isTouchSlopExceeded = false
        oldX = -1f
        oldY = -1f
    }

    /**
     * Dims the view to half opacity while it is pressed. Returning false lets the click listener
     * still fire.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindPressedState(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.5f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            false
        }
    }

    /**
     * A null text leaves the field unchanged. The caret moves to the end. The posted step runs
     * after layout so that lineCount is valid, limits the field to its line count with a cap of 3,
     * and is skipped while a drag is in progress.
     */
    private fun updateEditText(editText: EditText, text: String?) {
        text?.let {
            editText.setText(it)
            editText.setSelection(it.length)
            editText.post {
                if (!isTouch) {
                    editText.maxLines = Math.min(3, editText.lineCount)
                }
            }
        }
    }

    companion object {
        /**
         * Used by the layout listener's posted update. It checks attachment again because the card
         * may have been removed before the post runs.
         */
        private fun updateViewIfAttached(view: RecognizeFloatingView) {
            if (view.isAttachedToWindow) {
                view.updateView()
            }
        }
    }
}
