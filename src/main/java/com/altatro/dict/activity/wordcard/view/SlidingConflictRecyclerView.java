/*
 * RecyclerView whose touch interception is decided by a native onInterceptTouchEvent, using the
 * down and last pointer positions and the active pointer id kept in its fields. Every constructor
 * calls initTouchSlop, so that setup runs before any touch arrives.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public class SlidingConflictRecyclerView extends RecyclerView {

    /**
     * Static, so one count is shared by every instance.
     */
    private static int sConflictCount = 0;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    /**
     * Starts at -1, below any valid pointer id.
     */
    private int activePointerId = -1;

    static {
        NativeUtil.classes2Ini0(510);
    }

    public SlidingConflictRecyclerView(@NonNull Context context) {
        super(context);
        initTouchSlop();
    }

    public SlidingConflictRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public SlidingConflictRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    private native void initTouchSlop();

    @Override
    public native boolean onInterceptTouchEvent(MotionEvent e);

    private native int getScrollOrientation();
}
