/*
 * Lets a RecyclerView keep gestures that are steep enough and hand flatter ones to its parent. On
 * each down it records the start point and blocks parent interception. On each move it compares
 * vertical to horizontal travel from that point against verticalFactor, read from XML with a
 * default of 0.2. On up it releases the parent.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

public final class VerticalScrollRecyclerView extends RecyclerView {
    private float startX;
    private float startY;
    private float verticalFactor = 0.2f;

    public VerticalScrollRecyclerView(final Context context, final AttributeSet set) {
        super(context, set);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.VerticalScrollRecyclerView);
        this.verticalFactor = obtainStyledAttributes.getFloat(R.styleable.VerticalScrollRecyclerView_verticalFactor, 0.2f);
        obtainStyledAttributes.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE.
            case 0:
                this.startX = motionEvent.getX();
                this.startY = motionEvent.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 1:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case 2:
                // Keep the gesture while it is steep enough, else let the parent take it
                final float deltaX = motionEvent.getX() - this.startX;
                // With factor 0.2, a move of dx=50, dy=5 gives 0.1 and frees the parent, while
                // dy=20 gives 0.4 and keeps the gesture; dx=0 with dy nonzero gives infinity and
                // keeps it, but with no movement 0/0 is NaN, the test fails and the parent is
                // freed.
                if (Math.abs(motionEvent.getY() - this.startY) / Math.abs(deltaX) >= this.verticalFactor) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public final float getStartX() {
        return this.startX;
    }

    public final float getStartY() {
        return this.startY;
    }

    public final float getVerticalFactor() {
        return this.verticalFactor;
    }

    public final void setStartX(final float startX) {
        this.startX = startX;
    }

    public final void setStartY(final float startY) {
        this.startY = startY;
    }

    public final void setVerticalFactor(final float verticalFactor) {
        this.verticalFactor = verticalFactor;
    }

    public VerticalScrollRecyclerView(final Context context) {
        this(context, null);
    }
}
