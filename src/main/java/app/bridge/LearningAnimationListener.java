package app.bridge;

import android.animation.ValueAnimator;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;
import com.altatro.recite.ui.ReciteLearningActivity;

/**
 * Called on every animator frame; the BaseCallback from construction stays the same across all
 * updates.
 */
public final class LearningAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReciteLearningActivity activity;
    public final BaseCallback animationHolder;

    static {
        NativeUtil.classes3Ini0(31);
    }

    public LearningAnimationListener(ReciteLearningActivity activity, BaseCallback resultListener) {
        this.activity = activity;
        this.animationHolder = resultListener;
    }

    @Override
    public final native void onAnimationUpdate(ValueAnimator valueAnimator);
}
