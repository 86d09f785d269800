package app.animation;

import android.view.View;

import app.animator.AnimatorGroup;

import app.viewhelper.ViewPropertyHelper;

public abstract class BaseAnimator {
	public static final int DEFAULT_DURATION = 700;
	public long duration;
	private AnimatorGroup animatorSet;

	public BaseAnimator() {
		this.duration = BaseAnimator.DEFAULT_DURATION;
		this.animatorSet = new AnimatorGroup();
	}

	public AnimatorGroup getAnimatorSet() {
		return this.animatorSet;
	}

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
		ViewPropertyHelper.setPivotX(view, view.getWidth() / 2.0f);
		ViewPropertyHelper.setPivotY(view, view.getHeight() / 2.0f);
	}

	protected abstract long computeDuration(long duration);

	protected abstract void applyEnter(View view);

	protected abstract void applyExit(View view);

	public BaseAnimator setDuration(final long duration) {
		this.duration = duration;
		return this;
	}
}
