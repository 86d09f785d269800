/*
 * Blurs a bitmap for Glide. It shrinks the source by the sampling factor into a pooled ARGB_8888
 * bitmap, blurs that copy through BitmapBlur, and uses StackBlur instead when RenderScript throws.
 * The result keeps the reduced size, and outWidth/outHeight are ignored.
 */
package app.media;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import strings.StringDecoder;

public class BlurTransformation extends BaseBitmapTransformation {

    /**
     * Blur radius passed unchanged to both blur paths.
     */
    private int radius;
    /**
     * Integer divisor applied to the source width and height before blurring.
     */
    private int sampling;
    private static int DEFAULT_RADIUS = 25;
    private static int DEFAULT_SAMPLING = 1;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * Both radius and sampling are in the key, so results with different settings are cached
     * separately.
     */
    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + radius + StringDecoder.decode(new byte[]{},
                new byte[]{}) + sampling + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Bitmap transformBitmap(
            @NonNull Context context,
            @NonNull BitmapPool bitmapPool,
            @NonNull Bitmap toTransform,
            int outWidth,
            int outHeight
    ) {

        Bitmap bitmap;

        // Integer division, for example 1000x750 with sampling 4 gives 250x187; a sampling of 0
        // throws ArithmeticException.
        int scaledWidth = toTransform.getWidth() / sampling;
        int scaledHeight = toTransform.getHeight() / sampling;

        bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the full-size source, drawn at 0,0, fill the smaller bitmap.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        // Bitmap filtering smooths the image while it is reduced.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        try {
            bitmap = BitmapBlur.blurBitmap(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            // Falls back to a software blur when RenderScript is unavailable.
            bitmap = StackBlur.blur(bitmap, radius, true);
        }

        return bitmap;
    }
}
