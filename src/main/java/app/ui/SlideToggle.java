/*
 * Turns a ConstraintLayout holding two TextViews, toggle_left and toggle_right, into a two-way
 * switch. The checked flag is true when the left label is selected; setChecked centres the
 * selected label horizontally with the other beside it, enlarges it to 1.2x and recolours both
 * from theme attributes, animating over 300 ms. The container's touch listener turns a horizontal
 * drag or a tap on a label into setChecked calls. The listener is told the new state only when the
 * selected label's scale animation ends.
 */
package app.ui;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import app.codec.DecoderFacade;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("ClickableViewAccessibility")
public final class SlideToggle {
    @NotNull private final ConstraintLayout container;
    @NotNull private final TextView leftLabel;
    @NotNull private final TextView rightLabel;

    /**
     * Starts true, matching initLayout's left-selected layout.
     */
    private boolean checked = true;
    @Nullable private ToggleListener listener;

    private final long animDuration = 300L;
    private float lastX;
    private float downX;
    private float distanceMoved;
    private final int swipeThreshold = EuUtil.dip2px(5.0);

    /**
     * Attached only to the label becoming selected, so one switch yields one callback.
     */
    @NotNull private final Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }

        @Override public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                // Reads checked when the animation ends, so it reports the state at that moment: 0
                // for left, 1 for right.
                listener.onStateChanged(isChecked(SlideToggle.this) ? 0 : 1);
            }
        }

        @Override public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }

        @Override public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    };

    public SlideToggle(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // The view must itself be the ConstraintLayout, or this cast throws.
        container = (ConstraintLayout) view;
        // findViewById returns null when the id is missing, and the checks below then throw
        // instead of letting a null label through.
        View leftLabelView = view.findViewById(R.id.toggle_left);
        Intrinsics.checkNotNull(leftLabelView, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        leftLabel = (TextView) leftLabelView;
        View rightLabelView = view.findViewById(R.id.toggle_right);
        Intrinsics.checkNotNull(rightLabelView, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        rightLabel = (TextView) rightLabelView;
        initLayout();

        leftLabel.setOnTouchListener((v, event) -> {
            return false;
        });
        rightLabel.setOnTouchListener((v, event) -> {
            return false;
        });
        container.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    lastX = event.getX();
                    distanceMoved = 0f;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Total travel in both directions; each step is truncated to whole pixels, so
                    // sub-pixel steps add nothing.
                    distanceMoved += (int) Math.abs(event.getX() - lastX);
                    lastX = event.getX();
                    float currentX = event.getX();
                    // Each 20dp of travel from downX flips the state toward the drag direction and
                    // resets downX, so dragging right then back left 20dp switches twice; repeats
                    // in the same direction are ignored by setChecked.
                    if (currentX - downX > EuUtil.dip2px(20.0)) {
                        downX = currentX;
                        setChecked(true);
                    } else if (downX - currentX > EuUtil.dip2px(20.0)) {
                        downX = currentX;
                        setChecked(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // 移动距离很小时视为点击，按点击位置切换
                    if (distanceMoved < swipeThreshold) {
                        Intrinsics.checkNotNull(event);
                        // Screen coordinates are compared so the result does not depend on where
                        // the labels sit inside the container; a tap outside both labels changes
                        // nothing.
                        if (isTouchInside(leftLabel, event)) {
                            setChecked(true);
                        } else if (isTouchInside(rightLabel, event)) {
                            setChecked(false);
                        }
                    }
                    break;
            }
            // Returning true for every event keeps the whole gesture, including MOVE and UP,
            // coming to this listener.
            return true;
        });
    }

    private void initLayout() {
        leftLabel.setScaleX(1.2f);
        leftLabel.setScaleY(1.2f);
        rightLabel.setScaleX(1.0f);
        rightLabel.setScaleY(1.0f);

        // Places the left label centred in the parent, with the right label's start 20dp after its
        // end; 6 and 7 are ConstraintSet.START and END, and 0 is PARENT_ID.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);
        // Old start and end links are cleared first so no earlier constraint pulls against the new
        // ones.
        constraintSet.clear(R.id.toggle_left, 6);
        constraintSet.clear(R.id.toggle_left, 7);
        constraintSet.connect(R.id.toggle_left, 6, 0, 6);
        constraintSet.connect(R.id.toggle_left, 7, 0, 7);
        constraintSet.clear(R.id.toggle_right, 6);
        constraintSet.clear(R.id.toggle_right, 7);
        constraintSet.connect(R.id.toggle_right, 6, R.id.toggle_left, 7, EuUtil.dip2px(20.0));
        constraintSet.applyTo(container);

        updateLabelColors();
    }

    private boolean isTouchInside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // Inclusive bounds, so a touch exactly on the edge counts as inside.
        return rawX >= location[0] && rawX <= location[0] + view.getWidth() &&
               rawY >= location[1] && rawY <= location[1] + view.getHeight();
    }

    private void updateLabelColors() {
        if (checked) {
            leftLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.selectedTextColor));
            rightLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.normalTextColor));
        } else {
            leftLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.normalTextColor));
            rightLabel.setTextColor(EuUtil.getAttrColor(leftLabel.getContext(), R.attr.selectedTextColor));
        }
    }

    public static final boolean isChecked(SlideToggle toggle) {
        return toggle.checked;
    }

    public final void setChecked(boolean checked) {
        // Setting the current state again returns here, so no animation runs and the listener is
        // not called.
        if (checked && this.checked || !checked && !this.checked) return;

        this.checked = checked;
        // Must run before the colour and constraint changes so the transition records the old
        // layout and animates the move.
        TransitionManager.beginDelayedTransition(container, new AutoTransition().setDuration(animDuration));
        updateLabelColors();

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);

        if (checked) {
            constraintSet.clear(R.id.toggle_left, 6);
            constraintSet.clear(R.id.toggle_left, 7);
            constraintSet.connect(R.id.toggle_left, 6, 0, 6);
            constraintSet.connect(R.id.toggle_left, 7, 0, 7);
            constraintSet.clear(R.id.toggle_right, 6);
            constraintSet.clear(R.id.toggle_right, 7);
            constraintSet.connect(R.id.toggle_right, 6, R.id.toggle_left, 7, EuUtil.dip2px(20.0));
            leftLabel.animate().scaleX(1.2f).scaleY(1.2f).setDuration(animDuration)
                     .setListener(animationListener).start();
            // Clearing the other label's listener stops it from keeping animationListener from an
            // earlier switch, which would report the change twice.
            rightLabel.animate().scaleX(1.0f).scaleY(1.0f).setDuration(animDuration).setListener(null).start();
        } else {
            constraintSet.clear(R.id.toggle_right, 6);
            constraintSet.clear(R.id.toggle_right, 7);
            constraintSet.connect(R.id.toggle_right, 6, 0, 6);
            constraintSet.connect(R.id.toggle_right, 7, 0, 7);
            constraintSet.clear(R.id.toggle_left, 6);
            constraintSet.clear(R.id.toggle_left, 7);
            // Mirror of the checked layout: the right label is centred and the left label's end
            // sits 20dp before its start.
            constraintSet.connect(R.id.toggle_left, 7, R.id.toggle_right, 6, EuUtil.dip2px(20.0));
            rightLabel.animate().scaleX(1.2f).scaleY(1.2f).setDuration(animDuration)
                      .setListener(animationListener).start();
            leftLabel.animate().scaleX(1.0f).scaleY(1.0f).setDuration(animDuration).setListener(null).start();
        }
        // Applied last, inside the transition begun above.
        constraintSet.applyTo(container);
    }

    @Nullable public final ToggleListener getListener() {
        return listener;
    }

    public final void setListener(@Nullable ToggleListener listener) {
        this.listener = listener;
    }
}
