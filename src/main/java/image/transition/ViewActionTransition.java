/*
 * Runs a caller-supplied action on the target's view as a transition and skips a null view. It
 * returns false because it never sets the target's drawable.
 */
package image.transition;

import android.view.View;

public class ViewActionTransition<R> implements ViewTransition<R> {
    public interface ViewAction {
        void apply(View view);
    }

    private final ViewAction action;

    public ViewActionTransition(ViewAction action) {
        this.action = action;
    }

    @Override
    public boolean transition(R data, TransitionTarget target) {
        if (target.getView() != null) {
            action.apply(target.getView());
        }
        return false;
    }
}
