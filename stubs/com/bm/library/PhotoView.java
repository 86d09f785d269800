/*
 * Stand-in for the PhotoView library (com.bm.library), which no registry serves: an ImageView that,
 * once enable() is called, zooms with two fingers and pans with one. Only the members the app calls.
 */
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void enable() {
        zoomEnabled = true;
    }

    public void disable() {
        zoomEnabled = false;
        scale = 1f;
        matrix.reset();
        setImageMatrix(matrix);
    }

    private void applyMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the matrix that the current scale type gives the image.
            Matrix start = new Matrix(getImageMatrix());
            start.postConcat(matrix);
            matrix.set(start);
            setScaleType(ScaleType.MATRIX);
        }
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && scale > 1f) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event) || true;
    }
}
