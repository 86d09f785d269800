/*
 * Draws a spinner bitmap centered on the canvas, optionally over a fixed base bitmap. While
 * started, the spinner is rotated by the angle last given to setAngle; when stopped, it is drawn
 * upright. Nothing here advances the angle or asks for a redraw, so the caller must keep calling
 * setAngle and invalidating.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class LoadingDrawable extends Drawable implements Animatable {
    private Bitmap baseBitmap;
    private Bitmap spinBitmap;
    private boolean rotating;

    public LoadingDrawable(Context context, int resourceId) {
        this(context, resourceId, 0);
    }

    /**
     * Rotation in degrees about the center; used only while rotating.
     */
    int angle = 0;

    public LoadingDrawable(Context context, int resourceId, int baseId) {
        super();
        spinBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        // A baseId of 0 means no base bitmap is drawn.
        if (baseId != 0)
            baseBitmap = BitmapFactory.decodeResource(context.getResources(), baseId);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isVisible()) {
            return;
        }
        canvas.drawColor(0);
        Rect bounds = canvas.getClipBounds();
        // The center is half the clip's right and bottom edges, e.g. a 200x120 clip gives (100,
        // 60).
        int centerX = bounds.right / 2;
        int centerY = bounds.bottom / 2;

        if (baseBitmap != null) {
            canvas.drawBitmap(baseBitmap, centerX - baseBitmap.getWidth() / 2, centerY - baseBitmap.getHeight() / 2, null);
        }

        //转动时按当前角度旋转绘制外框图片
        if (rotating) {
            // Save and restore confine the rotation to the spinner bitmap.
            canvas.save();
            canvas.rotate(angle, centerX, centerY);
            canvas.drawBitmap(spinBitmap, centerX - spinBitmap.getWidth() / 2, centerY - spinBitmap.getHeight() / 2, null);
            canvas.restore();
        } else {
            canvas.drawBitmap(spinBitmap, centerX - spinBitmap.getWidth() / 2, centerY - spinBitmap.getHeight() / 2, null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reports unknown opacity instead of declaring opaque or transparent.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public boolean isRunning() {
        return rotating;
    }

    @Override
    public void start() {
        rotating = true;
    }

    @Override
    public void stop() {
        rotating = false;
    }

    //设置角度
    public void setAngle(int angle) {
        this.angle = angle;
    }
}
