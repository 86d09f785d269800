/*
 * Plays an Android view animation as a transition, asking the provider for the Animation each time
 * the transition runs.
 */
package image.transition;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimationTransition<R> implements ViewTransition<R> {
    interface AnimationProvider {
        Animation createAnimation(Context context);
    }

    private final AnimationProvider animationProvider;

    AnimationTransition(AnimationProvider animationProvider) {
        this.animationProvider = animationProvider;
    }

    @Override
    public boolean transition(R data, TransitionTarget target) {
        View view = target.getView();
        if (view != null) {
            view.clearAnimation();
            Animation animation = animationProvider.createAnimation(view.getContext());
            view.startAnimation(animation);
        }
        return false;
    }
}
