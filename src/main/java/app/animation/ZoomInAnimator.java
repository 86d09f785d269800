/*
 * Zoom enter plays two tracks that grow from 0.3 to 1.0 with small dips, plus a 0 to 1 track; exit
 * plays a single 1 to 0 track.
 */
package app.animation;

import android.view.View;

import app.codec.ByteStringDecoder;

import com.nineoldandroids.animation.ObjectAnimator;

public class ZoomInAnimator extends BaseAnimator {
	@Override
	protected long computeDuration(final long duration) {
		return duration;
	}

	@Override
	protected void applyEnter(final View view) {
		// The 0 to 1 track takes duration*3/2, which is 1050 ms at the default 700, so it outlasts
		// the other two.
		this.getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 0.3f, 0.5f, 0.9f, 0.8f, 0.9f, 1.0f).setDuration(this.duration), ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 0.3f, 0.5f, 0.8f, 0.9f, 0.8f, 1.0f).setDuration(this.duration), ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 0.0f, 1.0f).setDuration(this.duration * 3L / 2L));
	}

	@Override
	protected void applyExit(final View view) {
		// Exit is shorter than enter: 700*2/3 in long division gives 466 ms.
		this.getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(new byte[] {}, new byte[] {}), 1.0f, 0.0f).setDuration(this.duration * 2L / 3L));
	}
}
