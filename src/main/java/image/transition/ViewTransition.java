/*
 * Defines a transition that applies loaded data to a target, which exposes its view and lets its
 * current drawable be read and replaced.
 */
package image.transition;

import org.jetbrains.annotations.Nullable;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ViewTransition<R> {
    /**
     * Implementations here return true only when they have set the target's drawable themselves.
     */
    boolean transition(R data, TransitionTarget target);

    interface TransitionTarget {
        View getView();

        @Nullable
        Drawable getDrawable();

        void setDrawable(Drawable drawable);
    }
}
