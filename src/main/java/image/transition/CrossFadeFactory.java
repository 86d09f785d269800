/*
 * Builds cross-fade transitions for Drawable resources, with a nested Builder that sets the
 * duration (300 by default) and whether cross-fading is on. Memory-cache hits get no transition.
 * Every other source gets one CrossFadeTransition, created on first use and then shared.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class CrossFadeFactory implements TransitionFactory<Drawable> {

    private final int duration;

    private final boolean crossFade;

    private CrossFadeTransition crossFadeTransition;

    protected CrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    /**
     * Creates the transition on the first call and returns that same instance on every call after.
     */
    private ViewTransition<Drawable> getCrossFadeTransition() {
        if (crossFadeTransition == null) {
            crossFadeTransition = new CrossFadeTransition(duration, crossFade);
        }
        return crossFadeTransition;
    }

    // Results served from the memory cache are shown without a transition.
    @Override
    public ViewTransition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.noTransition();
        }
        // Unlike the animation factories, this ignores isFirstResource, so later resources also
        // fade.
        return getCrossFadeTransition();
    }

    public static class Builder {
        /**
         * Passed on as the duration for TransitionDrawable.startTransition, which counts in
         * milliseconds.
         */
        private static final int DEFAULT_DURATION = 300;

        private final int duration;
        /**
         * False unless setCrossFadeEnabled is called; build copies the current value, so later
         * changes to the builder do not reach factories already built.
         */
        private boolean crossFade;

        public Builder() {
            this(DEFAULT_DURATION);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

        public CrossFadeFactory build() {
            return new CrossFadeFactory(duration, crossFade);
        }

        public Builder setCrossFadeEnabled(boolean isCrossFadeEnabled) {
            crossFade = isCrossFadeEnabled;
            return this;
        }
    }
}
