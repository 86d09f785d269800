package anim;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for the ViewAnimator library's builder (com.github.florent37:viewanimator, not served):
 * runs a float animation over the given values and hands each value to the update callback.
 */
public final class ViewAnimationBuilder {
    public interface Update {
        void update(View view, float value);
    }

    private final View view;
    private Update update;
    private float[] values;
    private long duration = 3000L;

    private ViewAnimationBuilder(View view) {
        this.view = view;
    }

    public static ViewAnimationBuilder animate(View view) {
        return new ViewAnimationBuilder(view);
    }

    public ViewAnimationBuilder update(Update update, float... values) {
        this.update = update;
        this.values = values;
        return this;
    }

    public ViewAnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> update.update(view, (Float) a.getAnimatedValue()));
        animator.start();
    }
}
