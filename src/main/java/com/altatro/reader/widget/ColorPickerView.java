package com.altatro.reader.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A bar of hues; touching or dragging along it picks the ink colour. */
public class ColorPickerView extends View {
    public interface OnColorPickerChangeListener {
        void onStartTrackingTouch(ColorPickerView pickerView);

        void onColorChanged(ColorPickerView pickerView, int newColor);

        void onStopTrackingTouch(ColorPickerView pickerView);
    }

    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorPickerChangeListener listener;
    private int color = Color.RED;
    private float position;
    private boolean tracking;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4f);
        markPaint.setColor(Color.WHITE);
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        this.color = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        position = hsv[0] / 360f;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    /** Lays the bar out again for the current size. */
    public void refresh() {
        barPaint.setShader(new LinearGradient(0, 0, Math.max(1, getWidth()), 0, HUES, null, Shader.TileMode.CLAMP));
        invalidate();
    }

    /** Ends a drag that the screen leaving interrupted. */
    public void pause() {
        if (tracking) {
            tracking = false;
            if (listener != null) {
                listener.onStopTrackingTouch(this);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), barPaint);
        float x = position * getWidth();
        canvas.drawLine(x, 0, x, getHeight(), markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        position = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        color = Color.HSVToColor(new float[]{position * 360f, 1f, 1f});
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (listener != null) listener.onStartTrackingTouch(this);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onColorChanged(this, color);
                pause();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
