/*
 * Targets an ImageView for loaded images while holding the view only through a weak reference, so
 * a pending load does not keep the view alive. zaa receives each new drawable. For a final image
 * that is not a resource, it wraps the view's current drawable and the new one in a zak, sets that
 * wrapper on the view, and then calls zab on it. Once the view is collected, deliveries are
 * ignored.
 */
package app.images;

import org.jetbrains.annotations.Nullable;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.common.images.zag;

import java.lang.ref.WeakReference;

import com.google.android.gms.common.internal.Asserts;
import app.common.ObjectUtils;

import com.google.android.gms.internal.base.zak;
import com.google.android.gms.internal.base.zal;

public final class ImageViewTarget extends zag {
    private final WeakReference viewRef;

    /**
     * Uri.EMPTY goes to the superclass along with the resource id, while the Uri constructor below
     * passes 0 as the id instead.
     */
    public ImageViewTarget(ImageView view, int defaultResId) {
        super(Uri.EMPTY, defaultResId);
        ImageView imageview = view;
        Asserts.checkNotNull(imageview);
        viewRef = (new WeakReference<ImageView>(imageview));
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;

        ImageViewTarget OObj;
        ImageView imageview;
        ImageView imageview1;
        if (obj instanceof ImageViewTarget) {
            OObj = (ImageViewTarget) obj;
            imageview = (ImageView) viewRef.get();
            imageview1 = (ImageView) OObj.viewRef.get();
            // Two targets match only while both views are still referenced; once either is
            // collected they differ, except when an object is compared with itself.
            return imageview1 != null && imageview != null
                && ObjectUtils.equal(imageview1, imageview);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, whose result can change as the referents
        // are collected.
        return 0;
    }

    @Override
    protected final void zaa(
            @Nullable Drawable newDrawable,
            boolean intermediate,
            boolean isResource,
            boolean isPlaceholder
    ) {
        ImageView imageView = (ImageView) viewRef.get();
        if (imageView != null) {
            boolean animated = false;

            if (!isResource && !isPlaceholder && (imageView instanceof zal)) {
                zal transitionImageView = (zal) imageView;
                throw null;
            }

            // Only a final image that is not a resource gets the transition; intermediate and
            // resource drawables are set directly.
            if (!intermediate && !isResource) {
                animated = true;
            }
            if (animated) {
                Drawable drawable = imageView.getDrawable();

                if (drawable != null) {
                    // An existing zak is replaced by the Drawable its zaa returns, so the new zak
                    // is built from that rather than from the old wrapper itself.
                    if (drawable instanceof zak) {
                        zak cfd = (zak) drawable;
                        drawable = cfd.zaa();
                    }
                } else {
                    drawable = null;
                }

                newDrawable = new zak(drawable, newDrawable);
            }

            imageView.setImageDrawable(newDrawable);
            if (imageView instanceof zal) {
                zal transitionImageView = (zal)imageView;
                throw null;
            }
            // The cast holds because animated means newDrawable was replaced by a
            // zak above. 0xfa is 250.
            if (newDrawable != null && animated) {
                ((zak) newDrawable).zab(0xfa);
            }
        }
    }

    public ImageViewTarget(ImageView view, Uri defaultImageUrl) {
        super(defaultImageUrl, 0);
        ImageView image = view;
        Asserts.checkNotNull(image);
        viewRef = (new WeakReference<ImageView>(image));
    }
}
