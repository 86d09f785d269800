/*
 * Drives check-mark toggles on Lottie views by animating their progress, and tints a view's
 * animation layers with one colour. An instance runs one toggle at a time through its animating
 * flag, keeps the finished state in the view's tag, and tells an optional listener when a toggle
 * completes.
 */
package app.media;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.model.KeyPath;

import strings.StringDecoder;

public class AnimationHelper {
    public static final String CHECKED_TAG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ANIMATING_TAG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static void tintView(LottieAnimationView view, int color) {
        KeyPath keyPath = new KeyPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The callback returns a filter for every frame, so everything under the key path is drawn
        // in the given colour using SRC_ATOP.
        view.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, frameInfo -> new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    private boolean animating = false;
    protected AnimationListener listener;

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void animateCheck(boolean checked, LottieAnimationView view) {
        // Nothing happens while this helper is mid-animation or when the view's tag already holds
        // the requested state; the tag must be null or a Boolean for the cast to work.
        if (!animating && !(view.getTag() != null && (boolean) view.getTag() == checked)) {
            animating = true;
            // Checked plays the animation backwards, from 1 to 0
            float destProgress = checked ? 0 : 1;
            ValueAnimator animator = ValueAnimator.ofFloat(destProgress == 0 ? 1 : 0, destProgress).setDuration(266);
            animator.addUpdateListener(animation -> {
                float progress = (float) animation.getAnimatedValue();
                view.setProgress(progress);
                // The end is detected by an update landing within 0.001 of the target; only then
                // is the state recorded and the flag cleared.
                if (Math.abs(progress - destProgress) < 1E-3) {
                    view.setTag(checked);
                    animating = false;
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                }
            });
            animator.start();
        }
    }

    public interface AnimationListener {
        void onAnimationEnd();
    }
}
