/*
 * Update listener for a ValueAnimator that keeps a WordCardPlayActivity, start and end
 * LinearLayout.LayoutParams, two views and a boolean; the animator calls the native
 * onAnimationUpdate on every animation frame.
 */
package app.wordcard.click;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    static {
        NativeUtil.classes2Ini0(1493);
    }
    public final WordCardPlayActivity activity;
    public final LinearLayout.LayoutParams startParams;
    /**
     * Kept together with startParams so that each update can work from both layout endpoints of
     * the same animation.
     */
    public final LinearLayout.LayoutParams endParams;
    public final View view;
    public final View otherView;

    public final boolean animate;

    /**
     * Parameter order differs from field order: animate comes fourth, before view and otherView,
     * so callers must pass the flag before the two views.
     */
    public WordCardPlayAnimatorListener(WordCardPlayActivity activity, LinearLayout.LayoutParams startParams, LinearLayout.LayoutParams endParams, boolean animate, View view, View otherView) {
        this.activity = activity;
        this.startParams = startParams;
        this.endParams = endParams;
        this.animate = animate;
        this.view = view;
        this.otherView = otherView;
    }

    @Override
    public final native void onAnimationUpdate(ValueAnimator animation) ;
}
