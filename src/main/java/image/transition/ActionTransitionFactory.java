package image.transition;

import com.bumptech.glide.load.DataSource;

public class ActionTransitionFactory<R> implements TransitionFactory<R> {

    private final ViewActionTransition.ViewAction viewAction;

    /**
     * Created lazily on first use and reused for every later build that passes the check.
     */
    private ViewActionTransition<R> viewTransition;

    public ActionTransitionFactory(ViewActionTransition.ViewAction viewAction) {
        this.viewAction = viewAction;
    }

    // Applies the action only to the first resource that does not come from the memory cache.
    @Override
    public ViewTransition<R> build(DataSource dataSource, boolean isFirstResource) {
        // Memory-cache hits and resources after the first get no action, the same rule the
        // animation factory uses.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.noTransition();
        }
        if (viewTransition == null) {
            viewTransition = new ViewActionTransition<R>(viewAction);
        }
        return viewTransition;
    }

}
