/*
 * Vertical ScrollView meant to sit inside another scrolling container two levels up. On each touch
 * it records the down point. Once a move is more vertical than horizontal and this view can still
 * scroll that way, it asks the grandparent to stop intercepting, so the inner view keeps the
 * gesture. It also accepts vertical nested scrolls from its children and consumes their entire
 * vertical delta itself.
 */
package com.altatro.recite.widget;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingParent;

public class LandeZaScrollView extends ScrollView implements NestedScrollingParent {
    private int touchDownY = 0;
    private int touchDownX = 0;

    public LandeZaScrollView(@NonNull Context context) {
        super(context);
    }

    public LandeZaScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandeZaScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch(ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Requires at least two ancestors. Each new gesture first re-allows interception,
                // so a lock left by the previous gesture does not carry over.
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
                touchDownY = (int)ev.getY();
                touchDownX = (int)ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean canScrollUp = canScrollVertically(-1);
                boolean canScrollDown = canScrollVertically(1);
                if (canScrollDown || canScrollUp) {
                    int moveY = (int) ev.getY();
                    int moveX = (int) ev.getX();
                    int diffY = Math.abs(moveY - touchDownY);
                    int diffX = Math.abs(moveX - touchDownX);
                    // Claims the gesture only for a mostly vertical drag that the content can
                    // follow. Example: down at y=300, move to y=250 with x unchanged gives diffY
                    // 50 > diffX 0; moveY <= touchDownY holds, so canScrollDown is also required.
                    // A drag toward an edge already reached leaves the outer container free.
                    if (diffY > diffX && (moveY <= touchDownY || canScrollUp) && (moveY >= touchDownY || canScrollDown)) {
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Takes the whole vertical delta before the child scrolls, even past this view's scroll
        // limits, and reports it as consumed. dx and consumed[0] are left alone, so horizontal
        // movement still reaches the child.
        scrollBy(0, dy);
        consumed[1] = dy;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean canScrollUp = canScrollVertically(-1);
        boolean canScrollDown = canScrollVertically(1);
        // With nothing to scroll in either direction, nested scrolls are refused and the child
        // handles them alone.
        if (!canScrollDown && !canScrollUp) {
            return false;
        }
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }
}
