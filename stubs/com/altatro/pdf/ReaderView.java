package com.altatro.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Stand-in for the MuPDF viewer's document view (the viewer library is not served by any
 * registry): shows the adapter's view of the current page, filling the view; a fling moves to the
 * next or previous page (sideways or up and down), a tap is passed on.
 */
public class ReaderView extends AdapterView<Adapter> {
    private Adapter adapter;
    private int current;
    private View currentView;
    private boolean horizontalScrolling = true;
    private final GestureDetector gestureDetector;

    public ReaderView(Context context) {
        this(context, null);
    }

    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = horizontalScrolling ? velocityX : velocityY;
                if (velocity != 0) {
                    setDisplayedViewIndex(current + (velocity < 0 ? 1 : -1));
                }
                return true;
            }
        });
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        current = 0;
        resetupChildren();
    }

    @Override
    public View getSelectedView() {
        return currentView;
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    public View getCurrentView() {
        return currentView;
    }

    public int getDisplayedViewIndex() {
        return current;
    }

    public void setDisplayedViewIndex(int index) {
        if (adapter == null || index < 0 || index >= adapter.getCount() || index == current) {
            return;
        }
        current = index;
        resetupChildren();
        onMoveToChild(index);
    }

    public void setHorizontalScrolling(boolean horizontal) {
        horizontalScrolling = horizontal;
    }

    /** Lays the current page out again; reflow is unused by this stand-in. */
    public void refresh(boolean reflow) {
        requestLayout();
    }

    /** Builds the current page's view anew from the adapter. */
    public void resetupChildren() {
        removeAllViewsInLayout();
        currentView = null;
        if (adapter != null && current < adapter.getCount()) {
            currentView = adapter.getView(current, null, this);
            addViewInLayout(currentView, 0, generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    protected void onMoveToChild(int index) {
    }

    protected void onTap(float x, float y) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (currentView != null) {
            currentView.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            currentView.layout(0, 0, right - left, bottom - top);
        }
    }
}
