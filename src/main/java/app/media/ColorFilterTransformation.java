/*
 * Tints a bitmap for Glide. It draws the source into a pooled bitmap of the same size through a
 * PorterDuff SRC_ATOP colour filter, keeping the source config, or ARGB_8888 when that is null.
 */
package app.media;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import strings.StringDecoder;

public class ColorFilterTransformation extends BaseBitmapTransformation {

    private int color;

    public ColorFilterTransformation(int color) {
        super();
        this.color = color;
    }

    /**
     * The colour is part of the key, so each tint is cached separately.
     */
    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + color + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    protected Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap bitmap = bitmapPool.get(toTransform.getWidth(), toTransform.getHeight(), toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = new Paint();
            paint.setAntiAlias(true);

            // With SRC_ATOP the colour covers only pixels that have alpha, so transparent areas
            // stay transparent and opaque ones take the tint.
            ColorFilter filter = new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
            paint.setColorFilter(filter);

            canvas.drawBitmap(toTransform, 0, 0, paint);
            return bitmap;
    }
}
