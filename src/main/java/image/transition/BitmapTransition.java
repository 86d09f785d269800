/*
 * Applies a Drawable transition to Bitmap resources by using the Bitmap itself as the source of
 * the BitmapDrawable.
 */
package image.transition;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class BitmapTransition extends BitmapDrawableTransition<Bitmap> {
    public BitmapTransition(@NonNull TransitionFactory<Drawable> drawableFactory) {
        super(drawableFactory);
    }

    @NonNull
    @Override
    protected Bitmap toBitmap(@NonNull Bitmap bitmap) {
        // The bitmap is returned as is, with no conversion or copy.
        return bitmap;
    }
}
