/*
 * Draws a rounded-rectangle border stroked with a half-transparent, multi-colour sweep gradient
 * centred on the view. The corner radius is worked out once and cached in corner. On API 31 and
 * later it comes from the top-left rounded corner in the window insets, with 16dp as the fallback.
 * onDraw insets the stroke so it sits fully inside the view and follows that radius.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowManager;

import com.altatro.utils.EuUtil;

import app.codec.DecoderFacade;

public final class StaticBlurGradientBorderView extends View {
    /**
     * Stroke width in pixels, converted from 3dp once at construction and reused as the inset for
     * the border path.
     */
    private final float rectWidth;
    /**
     * Cached corner radius in pixels; -1 means it has not been computed yet.
     */
    private float corner;
    private final int[] colors;
    /**
     * Gradient stops paired index by index with colors; both arrays hold seven entries, and
     * SweepGradient requires equal lengths.
     */
    private final float[] positions;
    private final Paint borderPaint;

    private final float getSystemScreenCorner() {
        // Computed lazily on the first draw, when the view has a Context and window, then reused
        // on every later draw.
        if (this.corner == -1.0f) {
            if (Build.VERSION.SDK_INT >= 31) {
                Object systemService = getContext().getSystemService(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                // getRoundedCorner returns null when the display reports no rounded corner at that
                // position, hence the 16dp fallback.
                RoundedCorner topLeft = ((WindowManager) systemService).getMaximumWindowMetrics().getWindowInsets().getRoundedCorner(0);
                this.corner = topLeft != null ? topLeft.getRadius() : EuUtil.dpToPx((double) 16);
            } else {
                this.corner = EuUtil.dpToPx((double) 16);
            }
        }
        return this.corner;
    }

    public StaticBlurGradientBorderView(Context context) {
        this(context, null, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float corner = getSystemScreenCorner();
        // 生成边框渐变着色器
        SweepGradient shader = new SweepGradient(getWidth() / 2.0f, getHeight() / 2.0f, this.colors, this.positions);
        this.borderPaint.setShader(shader);
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // bounds; with a 6px stroke the path runs 3px in from each edge.
        RectF rectF = new RectF(this.rectWidth / 2, this.rectWidth / 2, getWidth() - (this.rectWidth / 2), getHeight() - (this.rectWidth / 2));
        // Shrinking the radius by the same half width makes the stroke's outer edge match corner:
        // a 40px corner gives a 37px path radius.
        canvas.drawRoundRect(rectF, corner - (this.rectWidth / 2), corner - (this.rectWidth / 2), this.borderPaint);
    }

    public StaticBlurGradientBorderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StaticBlurGradientBorderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.rectWidth = EuUtil.dpToPx((double) 3);
        this.corner = -1.0f;
        this.colors = new int[]{Color.argb(128, 188, 130, 243), Color.argb(128, 245, 185, 234), Color.argb(128, 141, 153, 255), Color.argb(128, 170, 110, 238), Color.argb(128, 255, 103, 120), Color.argb(128, 255, 186, 113), Color.argb(128, 198, 134, 255)};
        this.positions = new float[]{0.17f, 0.24f, 0.35f, 0.58f, 0.7f, 0.81f, 0.92f};
        // Flag 1 is ANTI_ALIAS_FLAG, and STROKE draws only the outline.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.rectWidth);
        this.borderPaint = paint;
    }
}
