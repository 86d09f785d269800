/*
 * Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: the view
 * draws the part of its BlurTarget that lies behind it, scaled down by the blur radius and back up
 * with filtering, which softens it. Only the members the app calls.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] location = new int[2];
    private final int[] targetLocation = new int[2];
    private BlurTarget target;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    private boolean drawingTarget;
    private Bitmap bitmap;
    Drawable frameClearDrawable;
    float blurRadius = 16f;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(BlurTarget target) {
        this.target = target;
        invalidate();
        return new BlurViewFacade(this);
    }

    public void setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
    }

    public void setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawingTarget) {
            return;
        }
        if (blurEnabled && target != null && getWidth() > 0 && getHeight() > 0) {
            drawBlurred(canvas);
        }
        super.draw(canvas);
    }

    private void drawBlurred(Canvas canvas) {
        float scale = Math.max(1f, blurRadius);
        int width = (int) Math.ceil(getWidth() / scale);
        int height = (int) Math.ceil(getHeight() / scale);
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(0);
        Canvas bitmapCanvas = new Canvas(bitmap);
        getLocationInWindow(location);
        target.getLocationInWindow(targetLocation);
        bitmapCanvas.scale(1f / scale, 1f / scale);
        bitmapCanvas.translate(targetLocation[0] - location[0], targetLocation[1] - location[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            frameClearDrawable.draw(bitmapCanvas);
        }
        drawingTarget = true;
        try {
            target.draw(bitmapCanvas);
        } finally {
            drawingTarget = false;
        }
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
    }
}
