/*
 * Routes drags inside a WebView between itself and its parent and reports render passes. A
 * registered NestedScrollListener gets a say only on the first move right after a down while the
 * page is scrolled to the top. Every other move is settled by comparing vertical and horizontal
 * travel. onDraw calls the render callback on each draw until it is cleared.
 */
package com.altatro.dict.ui.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A {@link WebView} that keeps vertical drags for itself and lets its parent
 * intercept horizontal ones, by calling
 * {@link android.view.ViewParent#requestDisallowInterceptTouchEvent(boolean)}.
 */
public class VerticalWebView extends WebView {

    public interface NestedScrollListener {

        void down();

        void up();
    }


    public interface OnRenderCallback {

        void onRenderFinish();
    }


    private NestedScrollListener nestedScrollListener;

    private OnRenderCallback renderCallback;

    /**
     * Action of the previous event, so a move can tell whether it directly follows the down.
     */
    private int lastEvent;

    public VerticalWebView(@NonNull Context context) {
        super(context);
    }

    public VerticalWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float startX, startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = event.getX();
                startY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float disX = event.getX() - startX;
                float disY = event.getY() - startY;
                if (nestedScrollListener != null && lastEvent == MotionEvent.ACTION_DOWN
                        && getScrollY() == 0) {
                    // At the top, pulling down calls down() and lets the parent take the gesture;
                    // pushing up or no vertical change calls up() and keeps the gesture in the
                    // WebView.
                    if (event.getY() - startY > 0) {
                        nestedScrollListener.down();
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        nestedScrollListener.up();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // Ties, such as a diagonal move of 10 by 10, go to the parent.
                    if (Math.abs(disY) > Math.abs(disX)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        // Recorded after handling, so the check above still sees the event before this one.
        lastEvent = event.getAction();
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderCallback != null) {
            // Fires on every draw, not just the first, for as long as a callback is set.
            renderCallback.onRenderFinish();
        }
    }

    public void cancelRenderCallback() {
        renderCallback = null;
    }

    public void setRenderCallback(OnRenderCallback renderCallback) {
        this.renderCallback = renderCallback;
    }

    public void setNestedScrollListener(NestedScrollListener nestedScrollListener) {
        this.nestedScrollListener = nestedScrollListener;
    }
}
