package com.altatro.dict.ui.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame drawn as a speech bubble: a rounded rectangle with an arrow on one side, at a position
 * along that side.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ArrowDirection arrowDirection = ArrowDirection.BOTTOM;
    private int arrowWidth;
    private int arrowHeight;
    private float arrowPosition = -1;
    private float cornersRadius;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = (int) (12 * density);
        arrowHeight = (int) (8 * density);
        cornersRadius = 6 * density;
        paint.setColor(0xff000000);
        setWillNotDraw(false);
        updatePadding();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getArrowWidth() {
        return arrowWidth;
    }

    /** The arrow's centre along its side, in pixels from the left (or top) edge. */
    public void setArrowPosition(float position) {
        arrowPosition = position;
        invalidate();
    }

    public void setCornersRadius(int radius) {
        cornersRadius = radius;
        invalidate();
    }

    public void setArrowDirection(ArrowDirection direction) {
        arrowDirection = direction;
        updatePadding();
        invalidate();
    }

    private void updatePadding() {
        setPadding(arrowDirection == ArrowDirection.LEFT_CENTER ? arrowHeight : 0,
                arrowDirection == ArrowDirection.TOP ? arrowHeight : 0,
                arrowDirection == ArrowDirection.RIGHT_CENTER ? arrowHeight : 0,
                arrowDirection == ArrowDirection.BOTTOM ? arrowHeight : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        RectF box = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        path.reset();
        path.addRoundRect(box, cornersRadius, cornersRadius, Path.Direction.CW);
        float half = arrowWidth / 2f;
        switch (arrowDirection) {
            case LEFT_CENTER:
                path.moveTo(box.left, h / 2 - half);
                path.lineTo(0, h / 2);
                path.lineTo(box.left, h / 2 + half);
                break;
            case RIGHT_CENTER:
                path.moveTo(box.right, h / 2 - half);
                path.lineTo(w, h / 2);
                path.lineTo(box.right, h / 2 + half);
                break;
            case TOP: {
                float x = arrowPosition >= 0 ? arrowPosition : w / 2;
                path.moveTo(x - half, box.top);
                path.lineTo(x, 0);
                path.lineTo(x + half, box.top);
                break;
            }
            default: {
                float x = arrowPosition >= 0 ? arrowPosition : w / 2;
                path.moveTo(x - half, box.bottom);
                path.lineTo(x, h);
                path.lineTo(x + half, box.bottom);
                break;
            }
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
