/*
 * Tracks whether the user is touching this NestedScrollView, and keeps that flag raised for a
 * grace period after the finger lifts. onTouchEvent and onInterceptTouchEvent both pass each event
 * to handleTouchEvent and then hand it on unchanged, so the flag never changes how scrolling
 * behaves. A down event notifies the listener and cancels any pending reset. An up or cancel event
 * posts a delayed reset on a main-thread Handler, and that reset is dropped again when the view
 * leaves its window.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EuScrollView extends NestedScrollView {
    /**
     * Bound to the main looper, so the reset runnable runs on the UI thread.
     */
    @NotNull
    private final Handler scrollHandler;
    /**
     * Grace period in milliseconds between an up or cancel event and the flag clearing, 5000 by
     * default. Changing it affects only resets posted afterwards.
     */
    private long touchDelayMillis;
    private boolean isTouching;
    @Nullable
    private TouchListener touchListener;
    /**
     * The one reset currently posted, if any. Each gesture event removes it before replacing or
     * clearing it, so at most one reset is pending.
     */
    @Nullable
    private Runnable scrollRunnable;

    public interface TouchListener {

        void onTouch();
    }

    public EuScrollView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent motionEvent) {
        this.handleTouchEvent(motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    // Sets the touching flag on ACTION_DOWN and clears it touchDelayMillis after the gesture ends.
    private final void handleTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // ACTION_DOWN. The listener fires every time a down reaches this method, which can be
            // twice per gesture when the event goes through both the intercept path and the touch
            // path.
            case 0: {
                TouchListener touchListener = this.touchListener;
                if (touchListener != null) {
                    touchListener.onTouch();
                }
                if (this.scrollRunnable != null) {
                    this.scrollHandler.removeCallbacks(this.scrollRunnable);
                }
                this.scrollRunnable = null;
                // Because the reset above was cancelled, a new touch within the grace period keeps
                // the flag true with no gap. For example, a lift at 0 ms and a new touch at 3000
                // ms means the flag never drops.
                if (!this.isTouching) {
                    this.isTouching = true;
                } else {
                    return;
                }
                break;
            }
            // ACTION_UP and ACTION_CANCEL. With the default delay, a lift at time 0 clears the
            // flag at 5000 ms unless a down arrives first.
            case 1: 
            case 3: {
                if (this.scrollRunnable != null) {
                    this.scrollHandler.removeCallbacks(this.scrollRunnable);
                }
                EuScrollView euScrollView = this;
                Runnable runnable2 = () -> {
                    euScrollView.isTouching = false;
                };
                this.scrollRunnable = runnable2;
                Handler handler = this.scrollHandler;
                handler.postDelayed(runnable2, this.touchDelayMillis);
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only removes the pending reset. isTouching keeps whatever value it had at this point.
        if (this.scrollRunnable != null) {
            this.scrollHandler.removeCallbacks(this.scrollRunnable);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent motionEvent) {
        this.handleTouchEvent(motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }

    public EuScrollView(@NotNull Context context) {
        this(context, null);
    }

    /**
     * Every constructor ends here, so the handler and the default delay are set before any touch
     * event can arrive.
     */
    public EuScrollView(@NotNull Context context, @Nullable AttributeSet attributeSet, int n2) {
        super(context, attributeSet, n2);
        this.scrollHandler = new Handler(Looper.getMainLooper());
        this.touchDelayMillis = 5000L;
    }

    public final long getTouchDelayMillis() {
        return this.touchDelayMillis;
    }

    public final void setTouchDelayMillis(long touchDelayMillis) {
        this.touchDelayMillis = touchDelayMillis;
    }

    @Nullable
    public final TouchListener getTouchListener() {
        return this.touchListener;
    }

    public final void setTouchListener(@Nullable TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public final boolean isTouching() {
        return this.isTouching;
    }
}
