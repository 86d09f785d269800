/*
 * Uses the same enter keyframes as SlideInLeftAnimator, but exit heads left through 0, -10, -5 to
 * minus the width, so the view leaves by the side it entered from.
 */
package app.animation;

import android.view.View;

import app.codec.ByteStringDecoder;

import com.nineoldandroids.animation.ObjectAnimator;

public class WobbleAnimator extends BaseAnimator {
	@Override
	protected long computeDuration(final long duration) {
		return duration;
	}

	@Override
	protected void applyEnter(final View view) {
		this.getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), -view.getWidth(), -10.0f, -20.0f, -5.0f, -10.0f, 0.0f).setDuration(this.duration));
	}

	@Override
	protected void applyExit(final View view) {
		// With a width of 300 the exit keyframes are 0, -10, -5, -300 over one duration.
		this.getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 0.0f, -10.0f, -5.0f, -view.getWidth()).setDuration(this.duration));
	}
}
