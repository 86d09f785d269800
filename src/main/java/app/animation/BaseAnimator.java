/*
 * Builds enter and exit animations for a view. animateIn or animateOut first sets the pivot to the
 * view's center, then lets the subclass add animators to one shared AnimatorSet, then starts that
 * set. Subclasses read duration when they build their animators, so setDuration only affects
 * animations built after the call.
 */
package app.animation;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

import com.nineoldandroids.view.ViewHelper;

public abstract class BaseAnimator {
	public static final int DEFAULT_DURATION = 700;
	public long duration;
	private AnimatorSet animatorSet;

	public BaseAnimator() {
		this.duration = BaseAnimator.DEFAULT_DURATION;
		this.animatorSet = new AnimatorSet();
	}

	public AnimatorSet getAnimatorSet() {
		return this.animatorSet;
	}

	/**
	 * The raw field passes through the subclass hook, so the value returned can differ from
	 * duration.
	 */
	public long getDuration() {
		return this.computeDuration(this.duration);
	}

	public void animateIn(final View view) {
		this.setCenterPivot(view);
		this.applyEnter(view);
		this.animatorSet.start();
	}

	public void animateOut(final View view) {
		this.setCenterPivot(view);
		this.applyExit(view);
		this.animatorSet.start();
	}

	public void setCenterPivot(final View view) {
		ViewHelper.setPivotX(view, view.getWidth() / 2.0f);
		ViewHelper.setPivotY(view, view.getHeight() / 2.0f);
	}

	protected abstract long computeDuration(long duration);

	protected abstract void applyEnter(View view);

	protected abstract void applyExit(View view);

	public BaseAnimator setDuration(final long duration) {
		this.duration = duration;
		return this;
	}
}
