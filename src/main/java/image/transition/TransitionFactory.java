/*
 * Chooses the transition for a resource from where it was loaded and whether it is the first
 * resource.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    ViewTransition<R> build(DataSource dataSource, boolean isFirstResource);
}
