/*
 * Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: the view
 * draws the part of its BlurTarget that lies behind it, scaled down by the blur radius and back up
 * with filtering, which softens it. Only the members the app calls.
 */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public class BlurViewFacade {
    private final BlurView view;

    BlurViewFacade(BlurView view) {
        this.view = view;
    }

    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        view.frameClearDrawable = drawable;
        return this;
    }

    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        view.setBlurAutoUpdate(enabled);
        return this;
    }

    public BlurViewFacade setBlurEnabled(boolean enabled) {
        view.setBlurEnabled(enabled);
        return this;
    }

    public BlurViewFacade setBlurRadius(float radius) {
        view.blurRadius = radius;
        view.invalidate();
        return this;
    }
}
