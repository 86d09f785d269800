/*
 * Adapts a Drawable transition to resources of another type R. Subclasses give the Bitmap for an
 * R, and each transition built wraps that Bitmap in a BitmapDrawable before handing it to a
 * transition from the delegate factory.
 */
package image.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public abstract class BitmapDrawableTransition<R> implements TransitionFactory<R> {
    private final TransitionFactory<Drawable> delegateFactory;

    public BitmapDrawableTransition(TransitionFactory<Drawable> delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ViewTransition<R> build(DataSource dataSource, boolean isFirstResource) {
        // The delegate factory chooses the transition from the data source and first-resource
        // flag; a new wrapper is made on every build, even when the delegate returns a shared
        // instance.
        ViewTransition<Drawable> delegate = delegateFactory.build(dataSource, isFirstResource);
        return new WrappedTransition(delegate);
    }

    /**
     * Called once per transition run with the loaded data; its result becomes the bitmap of the
     * new drawable.
     */
    protected abstract Bitmap toBitmap(R data);

    // Converts the data to a BitmapDrawable and hands it to the drawable transition.
    private final class WrappedTransition implements ViewTransition<R> {
        private final ViewTransition<Drawable> delegate;

        WrappedTransition(ViewTransition<Drawable> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean transition(R data, TransitionTarget target) {
            // Resources come from the target's view, so getView must not return null here, unlike
            // in the transitions that check for it.
            Resources resources = target.getView().getResources();
            BitmapDrawable drawable = new BitmapDrawable(resources, toBitmap(data));
            // The delegate's result is returned unchanged, so true means the delegate set the
            // drawable on the target.
            return delegate.transition(drawable, target);
        }
    }
}
