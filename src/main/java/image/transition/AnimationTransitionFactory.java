/*
 * Builds animation transitions from either an Animation instance or an animation resource id,
 * wrapping both behind an AnimationProvider so AnimationTransition works the same for either.
 * build returns no transition for memory-cache hits and for any resource that is not the first.
 * Otherwise it returns one AnimationTransition, created on the first such call and reused after
 * that.
 */
package image.transition;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

public class AnimationTransitionFactory<R> implements TransitionFactory<R> {
    private final AnimationTransition.AnimationProvider animationProvider;

    /**
     * Stays null until build first needs it, then holds the one transition that every later
     * qualifying call returns.
     */
    private ViewTransition<R> transition;

    public AnimationTransitionFactory(Animation animation) {
        this(new InstanceAnimationProvider(animation));
    }

    public AnimationTransitionFactory(int animationId) {
        this(new ResourceAnimationProvider(animationId));
    }

    AnimationTransitionFactory(AnimationTransition.AnimationProvider animationProvider) {
        this.animationProvider = animationProvider;
    }

    // Animates only the first resource that does not come from the memory cache.
    @Override
    public ViewTransition<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.noTransition();
        }

        if (transition == null) {
            transition = new AnimationTransition<>(animationProvider);
        }

        return transition;
    }

    /**
     * AnimationUtils.loadAnimation inflates a new Animation on every call, so each run gets its
     * own object, loaded with the target view's context.
     */
    private static class ResourceAnimationProvider implements AnimationTransition.AnimationProvider {
        private final int animationId;

        ResourceAnimationProvider(int animationId) {
            this.animationId = animationId;
        }

        @Override
        public Animation createAnimation(Context context) {
            return AnimationUtils.loadAnimation(context, animationId);
        }
    }

    /**
     * Returns the same Animation object on every call, so every run of every transition from this
     * factory shares and restarts that one instance.
     */
    private static class InstanceAnimationProvider implements AnimationTransition.AnimationProvider {
        private final Animation animation;
        InstanceAnimationProvider(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation createAnimation(Context context) {
            return animation;
        }
    }
}
