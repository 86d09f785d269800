/*
 * Base for Glide bitmap transformations. It checks the requested size, turns the "original size"
 * marker Integer.MIN_VALUE into the bitmap's own width or height, and then hands the work to a
 * subclass's transformBitmap along with Glide's shared bitmap pool and the application context.
 * The disk-cache key is built only from getKey, so a subclass must include every parameter that
 * changes its output in that key.
 */
package app.media;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import strings.StringDecoder;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.util.Util;

public abstract class BaseBitmapTransformation implements Transformation<Bitmap> {
    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Glide accepts a dimension that is positive or equal to Integer.MIN_VALUE; zero or any
        // other negative value throws.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + outWidth
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + outHeight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = resource.get();
        // Integer.MIN_VALUE asks for the source size, so a 640x480 bitmap gives outWidth 640.
        if (outWidth == Integer.MIN_VALUE) {
            //noinspection SuspiciousNameCombination
            outWidth = bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }
        Bitmap transformedBitmap = this.transformBitmap(context.getApplicationContext(), bitmapPool, bitmap, outWidth, outHeight);
        // If the subclass returned the input bitmap, the original resource is reused; otherwise
        // the new bitmap is wrapped in a pool-backed resource.
        return bitmap.equals(transformedBitmap) ? resource : BitmapResource.obtain(transformedBitmap, bitmapPool);

    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Uses the platform default charset to turn the key into bytes.
        messageDigest.update(getKey().getBytes());
    }

    public abstract String getKey();

    protected abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool, @NonNull Bitmap  playerListItem, int outWidth, int outHeight);
}
