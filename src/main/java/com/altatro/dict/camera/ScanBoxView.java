package com.altatro.dict.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan frame over the camera preview: the area outside it is dimmed and its border is drawn
 * highlighted while the camera focuses. computeRect maps the frame onto a camera image.
 */
public class ScanBoxView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect framingRect = new Rect();
    private int topOffset;
    private boolean focusing;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x66000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        requestLayout();
    }

    public Rect getmFramingRect() {
        return framingRect;
    }

    public void onFocusStart() {
        focusing = true;
        invalidate();
    }

    public void onFocusEnd() {
        focusing = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int width = w * 4 / 5;
        int height = Math.min(h / 3, width);
        int left = (w - width) / 2;
        int top = topOffset > 0 ? topOffset : (h - height) / 3;
        framingRect.set(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, framingRect.top, maskPaint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom, maskPaint);
        canvas.drawRect(framingRect.right, framingRect.top, w, framingRect.bottom, maskPaint);
        canvas.drawRect(0, framingRect.bottom, w, h, maskPaint);
        borderPaint.setColor(focusing ? Color.YELLOW : Color.WHITE);
        canvas.drawRect(framingRect, borderPaint);
    }

    /**
     * The frame in the coordinates of a camera image of the size given, cropped at the offsets and
     * turned by the rotation (degrees) relative to this view.
     */
    public Rect computeRect(int imageWidth, int imageHeight, int cropLeft, int cropTop, int rotation) {
        boolean turned = rotation == 90 || rotation == 270;
        int shownWidth = turned ? imageHeight : imageWidth;
        int shownHeight = turned ? imageWidth : imageHeight;
        float sx = getWidth() > 0 ? (float) shownWidth / getWidth() : 1f;
        float sy = getHeight() > 0 ? (float) shownHeight / getHeight() : 1f;
        Rect rect = new Rect((int) (framingRect.left * sx), (int) (framingRect.top * sy),
                (int) (framingRect.right * sx), (int) (framingRect.bottom * sy));
        if (turned) {
            rect = new Rect(rect.top, shownWidth - rect.right, rect.bottom, shownWidth - rect.left);
        }
        rect.offset(cropLeft, cropTop);
        return rect;
    }
}
