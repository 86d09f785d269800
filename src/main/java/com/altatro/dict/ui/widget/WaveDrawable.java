package com.altatro.dict.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.altatro.dict.util.JniApi;

/**
 * A button image with waves spreading from its centre while it is running (during playback).
 */
public class WaveDrawable extends Drawable implements Animatable {
    private static final long WAVE_DURATION_MS = 1200;

    private final int drawableRes;
    private Drawable image;
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public WaveDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(0x33000000);
        animator.setDuration(WAVE_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    private Drawable image() {
        if (image == null) {
            image = ContextCompat.getDrawable(JniApi.getAppContext(), drawableRes);
            if (image != null) {
                image.setBounds(getBounds());
            }
        }
        return image;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (image != null) {
            image.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (isRunning()) {
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            wavePaint.setAlpha((int) (0x66 * (1f - progress)));
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * (0.6f + 0.4f * progress), wavePaint);
        }
        Drawable drawable = image();
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
        progress = 0f;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public int getIntrinsicWidth() {
        Drawable drawable = image();
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        Drawable drawable = image();
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        wavePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wavePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
