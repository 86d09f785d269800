/*
 * A RecyclerView that shortens smooth scrolls and, when horizontal paging is enabled, shares touch
 * gestures with its parent. On touch down it stops the parent from intercepting. Once movement
 * first passes the touch slop, a clearly horizontal drag hands interception back to the parent,
 * while any other drag keeps it blocked. Up or cancel always releases the parent. With paging
 * disabled, events pass straight through.
 */
package com.altatro.dict.remotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmOverloads;

public final class RemotionSentenceRecyclerView extends RecyclerView {
    private boolean horizontalPageEnabled;
    private final int touchSlop;
    private float touchStartX;
    private float touchStartY;
    private boolean isDragging;

    /**
     * Duration in milliseconds, passed by the two-argument and interpolator overloads of
     * smoothScrollBy to the four-argument RecyclerView version.
     */
    private final int smoothScrollDuration() {
        return 120;
    }

    public final void setHorizontalPageEnabled(boolean enabled) {
        this.horizontalPageEnabled = enabled;
    }

    public final boolean isHorizontalPageEnabled() {
        return this.horizontalPageEnabled;
    }

    @Override
    public void smoothScrollBy(int dx, int dy) {
        smoothScrollBy(dx, dy, null, this.smoothScrollDuration());
    }

    @Override
    public void smoothScrollBy(int dx, int dy, @Nullable Interpolator interpolator) {
        smoothScrollBy(dx, dy, interpolator, this.smoothScrollDuration());
    }

    @JvmOverloads
    public RemotionSentenceRecyclerView(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public RemotionSentenceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps attrs and only defaults defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // Substitutes defaults for the arguments flagged in mask.
    public RemotionSentenceRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public RemotionSentenceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        if (!this.horizontalPageEnabled) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                this.touchStartX = event.getX();
                this.touchStartY = event.getY();
                this.isDragging = false;
                ViewParent parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            // The decision is made once per gesture: the first move beyond touchSlop sets
            // isDragging whatever the direction. Example: dx 30 and dy 8 pass the 3:1 test (30 >
            // 24) and free the parent. dx 20 and dy 10 fail it (20 > 30 is false), so the parent
            // stays blocked for the rest of the gesture.
            case MotionEvent.ACTION_MOVE:
                if (!this.isDragging) {
                    float dx = Math.abs(event.getX() - this.touchStartX);
                    float dy = Math.abs(event.getY() - this.touchStartY);
                    if (Math.max(dx, dy) > this.touchSlop) {
                        this.isDragging = true;
                        if (dx > dy * 3) {
                            ViewParent parent = this.getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                ViewParent parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
        }
        // Every event still reaches RecyclerView's own handling after the parent flag is set.
        return super.dispatchTouchEvent(event);
    }
}
