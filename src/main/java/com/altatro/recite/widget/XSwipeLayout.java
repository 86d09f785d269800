/*
 * Frame layout whose last child sits just off the right edge and is revealed by dragging the
 * content to the left. onTouchEvent records the down position and starts a drag once movement
 * passes three times the system touch slop. If the first move is mostly vertical, it hands the
 * gesture back to the parent; otherwise it scrolls by the finger delta, clamped at zero. On
 * release, settleSwipe picks a target from velocity and offset, and animateScroll steps the
 * Scroller with 16 ms posts, reporting removal when it ends open. While settling, touches are
 * intercepted and swallowed.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 水平滑动布局
 * */
public class XSwipeLayout extends FrameLayout{
    private OnRemoveListener removeListener;
    private float downX;
    private float downY;
    private float lastX;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * True from release until the animation ends, and after a full open until the 300 ms reset
     * runs. While true, every touch is intercepted and consumed.
     */
    private boolean isSettling;
    private int maxFlingVelocity;
    private int touchSlop;
    /**
     * Set on down so the direction check runs only once, on the first move after the slop is
     * crossed.
     */
    private boolean directionUnchecked;
    private boolean dragging;
    private int flingThreshold;
    private boolean canSwipe = true;

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public XSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new LinearInterpolator());
        velocityTracker = VelocityTracker.obtain();
        // In pixels per second, the same unit as computeCurrentVelocity(1000, ...).
        flingThreshold = 3000;
        maxFlingVelocity =  ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    public interface OnRemoveListener{
        public void onRemove(XSwipeLayout deleteView);
    }
    private boolean startDragIfMoved(MotionEvent event) {
        if (!dragging) {
            // Movement on either axis starts a drag; the direction check in onTouchEvent then
            // decides. Resetting lastX here keeps the slop distance out of the first scroll step.
            if (Math.abs(event.getY() - downY) > touchSlop ||
                    Math.abs(event.getX() - downX) > touchSlop) {
                dragging = true;
                lastX = event.getX();
            } else {
                return false;
            }
        }
        return true;
    }
    private void settleSwipe() {
        isSettling = true;
        velocityTracker.computeCurrentVelocity(1000,maxFlingVelocity);
        float xVelocity = velocityTracker.getXVelocity();
        float yVelocity = velocityTracker.getYVelocity();
        velocityTracker.clear();

        // Opens fully only when horizontal speed is more than twice the vertical speed and either
        // the offset is at least half the width or there is a leftward fling faster than 3000.
        // Example: width 600, scrollX 200, xVelocity -3500, yVelocity 500 gives 3500 > 1000 and a
        // qualifying fling, so it scrolls 400 to reach 600.
        if(Math.abs(xVelocity) > Math.abs(2 * yVelocity)
                && (Math.abs(getScrollX()) >= getMeasuredWidth()/2
                || (Math.abs(xVelocity) > flingThreshold && xVelocity < 0))){
            // Ends with scrollX equal to the measured width, which fully reveals the right child.
            int dx = getMeasuredWidth() - getScrollX();
            scroller.startScroll(getScrollX(), 0, dx, 0, 300);
        }else{
            scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 300);
        }
        animateScroll();
    }
    private void animateScroll(){
        // Drives the animation by reposting itself rather than through computeScroll.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            if (scroller.isFinished()) {
                // The listener fires only when the animation ended open (scrollX > 0).
                if(removeListener!=null && getScrollX() > 0){
                    removeListener.onRemove(this);
                }
                if(getScrollX() > 0 ){
                    // After opening, the offset jumps back to 0 without animation 300 ms later,
                    // and isSettling stays true until then.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isSettling = false;
                            setScrollX(0);
                        }
                    }, 300);
                }else{
                    isSettling = false;
                }
                return;
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateScroll();
                }
            }, 16);
        }else{
            isSettling = false;
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children receive no events while an animation is settling.
        if (isSettling) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Places the last child directly to the right of this view's bounds at full height, so it
        // shows only when the content is scrolled.
        View rightView = getChildAt(getChildCount()-1);
        rightView.layout(getMeasuredWidth(),0, getMeasuredWidth()+ rightView.getMeasuredWidth(), getMeasuredHeight());
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSwipe) {
            return super.onTouchEvent(event);
        }

        if (isSettling) {
            // Keeps the parent from taking over the gesture while the animation runs.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }

        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                directionUnchecked = true;
                dragging = false;
                lastX = event.getX();
                downX = event.getX();
                downY = event.getY();
                setEnabled(true);
                // Claims the gesture right away; it is released again if the first move is mostly
                // vertical.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                if (startDragIfMoved(event)) {
                    if (directionUnchecked) {
                        directionUnchecked = false;
                        // Horizontal travel must be at least three times the vertical travel. For
                        // example, dx 40 and dy 20 gives 40 < 60, so the parent gets the gesture
                        // and this view returns false.
                        if (Math.abs(event.getX() - downX) < Math.abs(event.getY() - downY) * 3) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }
                    }
                    float dx = event.getX() - lastX ;
                    // A rightward move with the content already at 0 does nothing. Otherwise it
                    // scrolls by -dx if the offset stays positive, and clamps to 0 if not, so the
                    // content never moves right of its rest position.
                    if (dx >= 0 && getScrollX() <= 0) {
                    } else if (getScrollX() - dx > 0 ) {
                        scrollBy((int) -dx, 0);
                    }else{
                        scrollTo(0, 0);
                    }
                    // A disabled view's super.onTouchEvent does not perform a click, so a drag's
                    // release is not taken as a click; ACTION_DOWN enables the view again.
                    setEnabled(false);
                    lastX = event.getX();
                }
                break;

            default:
                // Any action other than down or move, including up and cancel, starts settling.
                settleSwipe();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
        }
        // Returns true to keep receiving the rest of the gesture; only the vertical-direction
        // check returns false.
        super.onTouchEvent(event);
        return true;
    }

    public void setOnRemoveListener(OnRemoveListener listener){
        removeListener = listener;
    }
}
