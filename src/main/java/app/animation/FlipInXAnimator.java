/*
 * Flip enter and exit with the pivot on the view's top edge. Enter plays a -90 to 0 track with a 0
 * to 1 track that lasts half again as long; exit plays both in reverse.
 */
package app.animation;

import android.view.View;

import app.codec.ByteStringDecoder;

import com.nineoldandroids.animation.ObjectAnimator;

import com.nineoldandroids.view.ViewHelper;

public class FlipInXAnimator extends BaseAnimator {
	/**
	 * Copied from duration in the constructor, after the base constructor has set it to
	 * DEFAULT_DURATION, so a later setDuration call leaves these at 700.
	 */
	long enterDuration;
	long exitDuration;

	public FlipInXAnimator() {
		this.exitDuration = (this.enterDuration = this.duration);
	}

	@Override
	protected long computeDuration(final long duration) {
		return duration;
	}

	@Override
	protected void applyEnter(final View view) {
		// animateIn calls setCenterPivot before this runs, so this top-edge pivot replaces the
		// center pivot; width/2 is int division, so a width of 101 gives 50.
		ViewHelper.setPivotX(view, view.getWidth() / 2);
		ViewHelper.setPivotY(view, 0.0f);
		this.getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), -90.0f, 0.0f).setDuration(this.enterDuration), ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 0.0f, 1.0f).setDuration(this.enterDuration * 3L / 2L));
	}

	@Override
	protected void applyExit(final View view) {
		ViewHelper.setPivotX(view, view.getWidth() / 2);
		ViewHelper.setPivotY(view, 0.0f);
		this.getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 0.0f, -90.0f).setDuration(this.exitDuration), ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 1.0f, 0.0f).setDuration(this.exitDuration * 3L / 2L));
	}
}
