/*
 * Extends the Material bottom sheet so that it only takes over touch gestures that are vertical
 * and that the sheet's inner content cannot scroll itself. The constructor makes the sheet
 * draggable and hideable with zero peek height and starts it hidden. onInterceptTouchEvent adds up
 * movement since the last down event and locks each gesture to one axis once it passes the touch
 * slop. It also asks the optional ChildScrollListener whether the header is touched or the child
 * can scroll. onNestedPreScroll applies the same child-scroll checks to nested scrolling and
 * ignores mostly horizontal scrolls.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import strings.StringDecoder;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Vertical change of the last move event, negative when the finger moves up. It is reset to
     * zero on down, up and cancel.
     */
    private float lastMoveDy;
    private final int touchSlop;
    @Nullable
    private ChildScrollListener scrollListener;
    @Nullable
    private Float lastY;
    /**
     * At most one axis flag is true. Both stay false until the movement passes touchSlop, and both
     * are cleared when the gesture ends.
     */
    private boolean horizontalDragging;
    private boolean verticalDragging;
    private float offsetX;
    private float offsetY;
    private float lastX;

    @JvmOverloads
    public CustomBottomSheetBehavior(@NotNull Context context) {
        this(context, null, 2, null);
    }

    // Applies the default arguments selected by the mask bits
    public CustomBottomSheetBehavior(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @JvmOverloads
    public CustomBottomSheetBehavior(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        setDraggable(true);
        setHideable(true);
        setSkipCollapsed(false);
        setPeekHeight(0);
        setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Nullable
    public final ChildScrollListener getScrollListener() {
        return this.scrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull CoordinatorLayout parent, @NotNull V child, @NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{},new byte[]{}));
        Intrinsics.checkNotNullParameter(child, StringDecoder.decode(new byte[]{},new byte[]{}));
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(new byte[]{},new byte[]{}));
        ChildScrollListener listener;
        switch (event.getActionMasked()) {
            // Action 0 is a down event; it starts a new gesture from zero offsets.
            case 0:
                this.offsetX = 0.0F;
                this.offsetY = 0.0F;
                this.lastX = event.getX();
                this.lastY = Float.valueOf(event.getY());
                this.lastMoveDy = 0.0F;
                this.horizontalDragging = false;
                this.verticalDragging = false;
                break;
            // Action 2 is a move, and the offsets add absolute steps, so back-and-forth motion
            // still counts. Example with touchSlop 8: steps of (5, 2) then (6, 1) give offsetX 11
            // and offsetY 3, so the gesture locks as horizontal.
            case 2:
                Float previousY = this.lastY;
                float startY;
                if (previousY != null) {
                    startY = previousY.floatValue();
                } else {
                    // lastY is null after up or cancel, so a move without a fresh down counts as
                    // zero vertical change.
                    startY = event.getY();
                }
                this.lastMoveDy = event.getY() - startY;
                this.offsetX += Math.abs(event.getX() - this.lastX);
                this.offsetY += Math.abs(this.lastMoveDy);
                this.lastX = event.getX();
                this.lastY = Float.valueOf(event.getY());
                if (!this.horizontalDragging && !this.verticalDragging) {
                    if (this.offsetX <= this.touchSlop && this.offsetY <= this.touchSlop) {
                        // While both offsets stay within the slop, the gesture is claimed by
                        // neither the sheet nor its content.
                        return false;
                    }
                    boolean horizontal = this.offsetX >= this.offsetY;
                    this.horizontalDragging = horizontal;
                    this.verticalDragging = !horizontal;
                }
                // A horizontal gesture is never intercepted until it ends, which leaves it to the
                // content.
                if (this.horizontalDragging)
                    return false;
                break;
            // Actions 1 and 3 are up and cancel. Clearing lastY makes the next move use its own y
            // as the start.
            case 1:
            case 3:
                this.lastY = null;
                this.lastMoveDy = 0.0F;
                this.horizontalDragging = false;
                this.verticalDragging = false;
                break;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            listener = this.scrollListener;
            // A touch on the header claims any move for the sheet, whatever the scroll position.
            if ((listener != null) && (listener.isHeaderTouching(event))) {
                return true;
            }
        }
        // While the sheet is already dragging, the base behavior decides, so the drag continues.
        if (getState() == BottomSheetBehavior.STATE_DRAGGING) {
            return super.onInterceptTouchEvent(parent, child, event);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (this.lastMoveDy < 0.0F) {
                //滑动方向向上
                listener = this.scrollListener;
                // Without a listener, every upward move is intercepted. With one, the sheet takes
                // the move only when the child reports it cannot scroll up; the downward case
                // below mirrors this with canChildScrollDown.
                return !(listener != null && listener.canChildScrollUp());
            } else if (this.lastMoveDy > 0.0F) {
                //滑动方向向下
                listener = this.scrollListener;
                return !(listener != null && listener.canChildScrollDown());
            }
        }
        // Non-move events, and moves with no vertical change, fall back to the base behavior.
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public void onNestedPreScroll(@NotNull CoordinatorLayout coordinatorLayout, @NotNull V child, @NotNull View target, int dx, int dy, @NotNull int[] consumed, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, StringDecoder.decode(new byte[]{},new byte[]{}));
        Intrinsics.checkNotNullParameter(child, StringDecoder.decode(new byte[]{},new byte[]{}));
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{},new byte[]{}));
        Intrinsics.checkNotNullParameter(consumed, StringDecoder.decode(new byte[]{},new byte[]{}));
        // Only mostly vertical nested scrolls outside a horizontal gesture are handled. Returning
        // early leaves consumed untouched, so the child scrolls and the sheet stays where it is.
        if ((!this.horizontalDragging) && (Math.abs(dx) <= Math.abs(dy))) {
            //dy > 0 --> 列表往下滑
            if ((dy > 0) && ((scrollListener != null && scrollListener.canChildScrollUp())))
                return;
            //dy < 0 --> 列表往上滑
            if ((dy < 0) && ((scrollListener != null && scrollListener.canChildScrollDown())))
                return;
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    public final void setScrollListener(@Nullable ChildScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Supplied by the sheet's content through setScrollListener. When it is absent, the sheet
     * treats the content as unable to scroll.
     */
    public interface ChildScrollListener {
        boolean canChildScrollDown();

        boolean canChildScrollUp();

        boolean isHeaderTouching(@NotNull MotionEvent event);
    }

}
