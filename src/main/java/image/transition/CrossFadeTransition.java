/*
 * Replaces the target's drawable with a TransitionDrawable that fades from what is shown now to
 * the new drawable over the given duration.
 */
package image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements ViewTransition<Drawable> {
    private final int duration;
    private final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, ViewTransition.TransitionTarget target) {
        // Fade in from a transparent drawable when the target shows nothing yet.
        Drawable previous = target.getDrawable();
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable result = new TransitionDrawable(new Drawable[] {previous, current});
        // With cross-fade on, the old layer fades out while the new one fades in; with it off, the
        // old layer stays opaque under the new one as it appears.
        result.setCrossFadeEnabled(crossFade);
        result.startTransition(duration);
        target.setDrawable(result);

        // Returns true because this transition has already set the drawable on the target itself.
        return true;
    }
}
