/*
 * Builds a two-phase animation on a view's android.R.id.icon and android.R.id.message children,
 * adding its animators to the set from getAnimatorSet. Entering plays the icon first and then the
 * message. Exiting runs in reverse, message first and icon last. The timing comes from the
 * inherited duration: computeDuration maps a phase length d to 2d + 200, and the constructor
 * computes (duration - 200) / 2, which is the inverse of that mapping.
 */
package app.animation;

import android.view.View;

import app.codec.DecoderFacade;

import com.nineoldandroids.animation.ObjectAnimator;

import com.nineoldandroids.view.ViewHelper;

public class IconMessageAnimator extends BaseAnimator {

    View icon;
    View message;
    long inDelay;
    long duration2;
    long outDelay;

    /**
     * With duration 1000, inDelay and outDelay become 400 and the gap duration2 is 200; integer
     * division drops a half, so 1001 also gives 400.
     */
    public IconMessageAnimator() {
        inDelay = (duration - 200) / 2;
        duration2 = 200;
        outDelay = (duration - 200) / 2;
    }

    @Override
    protected long computeDuration(long duration) {
        return duration * 2 + 200;
    }

    @Override
    protected void applyEnter(View view) {
        icon = view.findViewById(android.R.id.icon);
        // Returns before touching the animator set when there is no icon child, so nothing is
        // scheduled.
        if (null == icon) {
            return;
        }
        message = view.findViewById(android.R.id.message);
        // The message is zeroed in alpha and scale before anything plays, so it stays hidden
        // through the icon phase.
        ViewHelper.setAlpha(message, 0f);
        ViewHelper.setScaleX(message, 0f);
        ViewHelper.setScaleY(message, 0f);
        ObjectAnimator scaleXY = ObjectAnimator.ofFloat(message, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 0f, 0.5f, 1f, 1.1f, 1f).setDuration((long) (inDelay * 2));
        ObjectAnimator alphaViewAnimator = ObjectAnimator.ofFloat(message, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 1f).setDuration((long) (inDelay * 2));
        // Message animators start after the icon phase plus the gap: with inDelay 400 they start
        // at 600 ms and run for 800 ms.
        scaleXY.setStartDelay(inDelay + duration2);
        alphaViewAnimator.setStartDelay(inDelay + duration2);
        getAnimatorSet().playTogether(ObjectAnimator.ofFloat(icon, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 0f, 0.5f, 1f, 0.9f, 1f, 1.2f, 1f).setDuration(inDelay), ObjectAnimator.ofFloat(icon, DecoderFacade.decode(new byte[]{}, new byte[]{}), 0f, 0.5f, 1f, 1.2f, 1f, 0.9f, 1f).setDuration(inDelay), scaleXY, alphaViewAnimator);
    }

    @Override
    protected void applyExit(View view) {
        icon = view.findViewById(android.R.id.icon);
        if (null == icon) {
            return;
        }
        message = view.findViewById(android.R.id.message);
        ObjectAnimator scaleXY = ObjectAnimator.ofFloat(icon, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 1f, 1.2f, 1f, 0.9f, 1f, 0.5f, 0f).setDuration((long) (outDelay * 2));
        ObjectAnimator alphaViewAnimator2 = ObjectAnimator.ofFloat(icon, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 1f, 0.9f, 1f, 1.2f, 1f, 0.5f, 0f).setDuration((long) (outDelay * 2));
        ObjectAnimator alphaViewAnimator = ObjectAnimator.ofFloat(icon, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 1f, 0f).setDuration((long) (outDelay * 2));
        // Icon animators wait for the message phase plus the gap, mirroring the enter order.
        scaleXY.setStartDelay(outDelay + duration2);
        alphaViewAnimator2.setStartDelay(outDelay + duration2);
        alphaViewAnimator.setStartDelay(outDelay + duration2);
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(message, DecoderFacade.decode(new byte[]{},
                        new byte[]{}), 1f, 1.1f, 1f, 0.5f, 0f).setDuration(outDelay),
                scaleXY,
                alphaViewAnimator2,
                alphaViewAnimator
        );
    }

}
