/*
 * Hides the platform vertical scrollbar on a RecyclerView and draws its own thumb after the
 * children. The thumb sits in a track inset 16dp from the top and bottom, 4dp wide, at the right
 * edge. The dp sizes are converted to pixels once in the constructor. Each `draw` call recomputes
 * the thumb from the current scroll range, extent and offset.
 */
package com.altatro.dict.ui.widget;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 在 draw() 阶段绘制内嵌、紧凑的滚动条。
 *
 * <p>这里关闭 native scrollbar，再单独绘制一个上下留有内边距的滚轨。</p>
 */
public class InsetScrollbarRecyclerView extends RecyclerView {

    private static final float SCROLLBAR_WIDTH_DP = 4f;
    private static final float SCROLLBAR_INSET_DP = 16f;
    private static final float MIN_THUMB_HEIGHT_DP = 24f;

    private final Paint scrollbarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int scrollbarWidth;
    private final int scrollbarInset;
    private final int scrollbarEndMargin;
    private final int minThumbHeight;

    public InsetScrollbarRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public InsetScrollbarRecyclerView(@NonNull Context context,
                                      @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsetScrollbarRecyclerView(@NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f rounds to the nearest pixel. The width is clamped to at least 1 so the thumb
        // stays visible at low densities.
        scrollbarInset = (int) (SCROLLBAR_INSET_DP * density + 0.5f);
        scrollbarWidth = Math.max(1, (int) (SCROLLBAR_WIDTH_DP * density + 0.5f));
        scrollbarEndMargin = 0;
        minThumbHeight = (int) (MIN_THUMB_HEIGHT_DP * density + 0.5f);
        scrollbarPaint.setColor(Color.LTGRAY);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int scrollRange = computeVerticalScrollRange();
        int scrollExtent = computeVerticalScrollExtent();
        // No thumb is drawn when all content fits in the view.
        if (scrollRange <= scrollExtent) {
            return;
        }

        int trackHeight = getHeight() - scrollbarInset - scrollbarInset;
        if (trackHeight <= 0) {
            return;
        }

        // Thumb height follows the visible fraction, with a minimum of 24dp, and is capped at the
        // track height. For example, a track of 1000, extent 500 and range 2000 give 250.
        int thumbHeight = Math.min(
                trackHeight,
                Math.max(minThumbHeight, trackHeight * scrollExtent / scrollRange));
        // Maps offset 0..(range − extent) onto the free track space; `max(1)` prevents division by
        // zero. Continuing the example, offset 750 of 1500 gives 750 * 750 / 1500 = 375 plus the
        // inset.
        int thumbTop = scrollbarInset + (trackHeight - thumbHeight) * computeVerticalScrollOffset()
                / Math.max(1, scrollRange - scrollExtent);

        int right = getWidth() - scrollbarEndMargin;
        int left = right - scrollbarWidth;
        canvas.drawRect(left, thumbTop, left + scrollbarWidth, thumbTop + thumbHeight, scrollbarPaint);
    }

    public void setScrollbarColor(int color) {
        // Invalidates so the next draw uses the new color.
        scrollbarPaint.setColor(color);
        invalidate();
    }
}
