/*
 * Provides a shared do-nothing transition and a factory that always returns it, each kept as one
 * instance and cast to whatever type is requested.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition<R> implements ViewTransition<R> {
    static final NoTransition<?> NO_TRANSITION_VIEW = new NoTransition();

    public static <R> ViewTransition<R> noTransition() {
        // One instance serves every R because transition reads neither of its arguments.
        return (ViewTransition) NO_TRANSITION_VIEW;
    }

    private static final TransitionFactory<?> NO_TRANSITION_FACTORY =
            new NoTransitionFactory();

    public static <R> TransitionFactory<R> noTransitionFactory() {
        return (TransitionFactory) NO_TRANSITION_FACTORY;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {
        @Override
        public ViewTransition<R> build(DataSource dataSource, boolean isFirstResource) {
            return (ViewTransition<R>) NO_TRANSITION_VIEW;
        }
    }

    @Override
    public boolean transition(Object data, TransitionTarget target) {
        // Returns false and leaves the target untouched.
        return false;
    }
}
