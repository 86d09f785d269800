package app.animation;

import android.view.View;

import app.codec.DecoderFacade;

import app.animator.AnimationBuilder;
import app.animator.AnimatorFactory;

import app.animator.view.ViewPropertyHelper;

public class IconMessageAnimator extends BaseAnimator {

    View icon;
    View message;
    long inDelay;
    long duration2;
    long outDelay;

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
        if (null == icon) {
            return;
        }
        message = view.findViewById(android.R.id.message);
        ViewPropertyHelper.setAlpha(message, 0f);
        ViewPropertyHelper.setScaleX(message, 0f);
        ViewPropertyHelper.setScaleY(message, 0f);
        AnimationBuilder scaleXY = AnimatorFactory.animate(message, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 0f, 0.5f, 1f, 1.1f, 1f).setDuration((long) (inDelay * 2));
        AnimationBuilder alphaViewAnimator = AnimatorFactory.animate(message, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 1f).setDuration((long) (inDelay * 2));
        scaleXY.setStartDelay(inDelay + duration2);
        alphaViewAnimator.setStartDelay(inDelay + duration2);
        getAnimatorSet().playTogether(AnimatorFactory.animate(icon, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 0f, 0.5f, 1f, 0.9f, 1f, 1.2f, 1f).setDuration(inDelay), AnimatorFactory.animate(icon, DecoderFacade.decode(new byte[]{}, new byte[]{}), 0f, 0.5f, 1f, 1.2f, 1f, 0.9f, 1f).setDuration(inDelay), scaleXY, alphaViewAnimator);
    }

    @Override
    protected void applyExit(View view) {
        icon = view.findViewById(android.R.id.icon);
        if (null == icon) {
            return;
        }
        message = view.findViewById(android.R.id.message);
        AnimationBuilder scaleXY = AnimatorFactory.animate(icon, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 1f, 1.2f, 1f, 0.9f, 1f, 0.5f, 0f).setDuration((long) (outDelay * 2));
        AnimationBuilder alphaViewAnimator2 = AnimatorFactory.animate(icon, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 1f, 0.9f, 1f, 1.2f, 1f, 0.5f, 0f).setDuration((long) (outDelay * 2));
        AnimationBuilder alphaViewAnimator = AnimatorFactory.animate(icon, DecoderFacade.decode(new byte[]{},
                new byte[]{}), 1f, 0f).setDuration((long) (outDelay * 2));
        scaleXY.setStartDelay(outDelay + duration2);
        alphaViewAnimator2.setStartDelay(outDelay + duration2);
        alphaViewAnimator.setStartDelay(outDelay + duration2);
        getAnimatorSet().playTogether(
                AnimatorFactory.animate(message, DecoderFacade.decode(new byte[]{},
                        new byte[]{}), 1f, 1.1f, 1f, 0.5f, 0f).setDuration(outDelay),
                scaleXY,
                alphaViewAnimator2,
                alphaViewAnimator
        );
    }

}
