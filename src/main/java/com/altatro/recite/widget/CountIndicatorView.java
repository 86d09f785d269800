package com.altatro.recite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.utils.EuUtil;

/** A row of dots, one per page, the selected one drawn in the accent colour; a tap picks a page. */
public class CountIndicatorView extends View {
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;
    private int spacing;
    private int radius;
    private OnItemClickListener listener;

    public CountIndicatorView(Context context) {
        this(context, null);
    }

    public CountIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = EuUtil.dpToPx(context, 3.0);
        spacing = EuUtil.dpToPx(context, 6.0);
    }

    public void setNumberOfItems(int count) {
        this.count = Math.max(0, count);
        requestLayout();
        invalidate();
    }

    public void setNumberSelected(int selected) {
        this.selected = selected;
        invalidate();
    }

    public void setItemSpacing(int spacing) {
        this.spacing = spacing;
        requestLayout();
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private float firstX() {
        float total = count * 2 * radius + Math.max(0, count - 1) * spacing;
        return (getWidth() - total) / 2f + radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = count * 2 * radius + Math.max(0, count - 1) * spacing + getPaddingLeft() + getPaddingRight();
        int h = 2 * radius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = firstX();
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? EuUtil.getAccentColor(getContext()) : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && count > 0) {
            int index = Math.round((event.getX() - firstX()) / (2 * radius + spacing));
            if (index >= 0 && index < count) {
                listener.onItemClick(index);
            }
        }
        return listener != null || super.onTouchEvent(event);
    }
}
