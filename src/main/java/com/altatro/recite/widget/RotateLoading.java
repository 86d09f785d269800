/*
 * Draws a spinning loading indicator made of two arcs 180 degrees apart on a ring. A second pair
 * of arcs, shifted down and right by ringOffset, is drawn underneath with its own paint color.
 * Each onDraw advances both arcs by speed degrees and grows or shrinks their sweep, then calls
 * invalidate to request the next frame, so the motion comes only from repeated redraws while
 * loading is true. startLoading sets loading at once and plays a pair of 0-to-1 property
 * animators; stopLoading plays the reverse pair and clears loading only when it finishes. The ring
 * rectangles are created in onSizeChanged, so the view must be laid out before loading is drawn.
 */
package com.altatro.recite.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.altatro.dict.R;

import app.codec.DecoderFacade;

public class RotateLoading extends View {

    private static final int DEFAULT_STROKE_WIDTH = 6;
    private static final int DEFAULT_OFFSET = 2;
    private static final int DEFAULT_SPEED = 10;

    /**
     * Start angles of the two arcs; they stay 180 degrees apart because both advance by the same
     * speed.
     */
    private int startAngle1 = 10;
    private int startAngle2 = 190;
    private int loadingColor;
    private int strokeWidth;
    private int ringOffset;
    /**
     * Current arc length in degrees, moving between about 10 and 160; reset to 10 on every size
     * change.
     */
    private float sweepAngle;
    /**
     * Change of sweepAngle per frame while growing; shrinking uses twice this value.
     */
    private float angleStep;
    private int speed;
    /**
     * True while the sweep is growing, false while it is shrinking.
     */
    private boolean increasing = true;
    /**
     * Gates all drawing in onDraw; set by startLoading and cleared when the exit animation ends.
     */
    private boolean loading = false;
    private Paint paint;
    private RectF ringRect;
    private RectF shiftedRingRect;

    public RotateLoading(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        loadingColor = Color.WHITE;
        // Defaults used when no attributes are given; for example, 6dp at density 2 becomes 12 px.
        strokeWidth = dpToPx(context, DEFAULT_STROKE_WIDTH);
        ringOffset = dpToPx(getContext(), DEFAULT_OFFSET);
        speed = DEFAULT_SPEED;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateLoading);
            loadingColor = a.getColor(R.styleable.RotateLoading_loadingColor, Color.WHITE);
            strokeWidth = a.getDimensionPixelSize(R.styleable.RotateLoading_strokeWidth, dpToPx(context, DEFAULT_STROKE_WIDTH));
            ringOffset = a.getInt(R.styleable.RotateLoading_ringOffset, DEFAULT_OFFSET);
            speed = a.getInt(R.styleable.RotateLoading_speed, DEFAULT_SPEED);
            a.recycle();
        }

        // speed / 4 divides integers, so the default speed of 10 gives a step of 2.
        angleStep = speed / 4;

        paint = new Paint();
        paint.setColor(loadingColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Stroke style draws only the arc outline, and round caps give the arc ends rounded tips.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void playEnterAnimation() {
        // Both animators drive the properties named by the DecoderFacade.decode results from 0 to
        // 1 over 300 ms with a linear interpolator, played together.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(this, DecoderFacade.decode(new byte[]{}, new byte[]{}), 0f, 1f);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(this, DecoderFacade.decode(new byte[]{}, new byte[]{}), 0f, 1f);

        firstAnimator.setDuration(300);
        firstAnimator.setInterpolator(new LinearInterpolator());
        secondAnimator.setDuration(300);
        secondAnimator.setInterpolator(new LinearInterpolator());

        AnimatorSet enterAnim = new AnimatorSet();
        enterAnim.playTogether(firstAnimator, secondAnimator);
        enterAnim.start();
    }

    /**
     * Mirrors playEnterAnimation from 1 to 0. loading turns false only when the set ends, so the
     * arcs keep spinning during the exit animation.
     */
    private void playExitAnimation() {
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(this,
                DecoderFacade.decode(new byte[]{}, new byte[]{}), 1f, 0f);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(this,
                DecoderFacade.decode(new byte[]{}, new byte[]{}), 1f, 0f);

        firstAnimator.setDuration(300);
        firstAnimator.setInterpolator(new LinearInterpolator());
        secondAnimator.setDuration(300);
        secondAnimator.setInterpolator(new LinearInterpolator());

        AnimatorSet exitAnim = new AnimatorSet();
        exitAnim.playTogether(firstAnimator, secondAnimator);
        exitAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After this, onDraw draws nothing and no longer requests further frames.
                loading = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        exitAnim.start();
    }

    public int getLoadingColor() {
        return loadingColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(loading) {

            // The offset pair is drawn first, so the main arcs drawn after it paint over any
            // overlap.
            paint.setColor(Color.parseColor(DecoderFacade.decode(new byte[]{}, new byte[]{})));

            //draw the offset arcs of the ring
            canvas.drawArc(shiftedRingRect, startAngle1, sweepAngle, false, paint);
            canvas.drawArc(shiftedRingRect, startAngle2, sweepAngle, false, paint);

            //draw arc of the ring
            paint.setColor(loadingColor);
            // Puts loadingColor back on the shared paint, which the offset pass changed.
            canvas.drawArc(ringRect, startAngle1, sweepAngle, false, paint);
            canvas.drawArc(ringRect, startAngle2, sweepAngle, false, paint);

            startAngle1 += speed;
            startAngle2 += speed;

            // Keeps the angles in range; with speed 10, an angle of 360 becomes 370 on the next
            // frame and wraps to 10.
            if (startAngle1 > 360)
                startAngle1 -= 360;

            if (startAngle2 > 360)
                startAngle2 -= 360;

            // With the default step of 2, the sweep grows from 10 to 160 in 75 frames and then
            // shrinks by 4 per frame.
            if (increasing) {

                if (sweepAngle < 160) {
                    sweepAngle += angleStep;
                    invalidate();
                }
            } else {

                // Shrinking happens only while the sweep is above speed, which with default
                // settings stops it near the lower bound.
                if (sweepAngle > speed) {
                    sweepAngle -= angleStep * 2;
                    invalidate();
                }
            }

            // Flips direction at either bound. The invalidate here keeps frames coming on a frame
            // where the branch above made no change.
            if (sweepAngle >= 160 || sweepAngle <= 10) {
                increasing = !increasing;
                invalidate();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        sweepAngle = 10;
        // Both rectangles are inset by twice the stroke width so the stroke stays inside the view,
        // and the shifted one moves its whole box by ringOffset toward the bottom right. For
        // example, with w=100 and a stroke of 12, the ring spans 24 to 76.
        ringRect = new RectF(strokeWidth * 2, strokeWidth * 2, w - strokeWidth * 2, h - strokeWidth * 2);
        shiftedRingRect = new RectF(strokeWidth * 2 + ringOffset, strokeWidth * 2 + ringOffset, w - strokeWidth * 2 + ringOffset, h - strokeWidth * 2 + ringOffset);
    }

    public void setLoadingColor(int loadingColor) {
        // Takes effect on the next draw; no invalidate is requested here.
        this.loadingColor = loadingColor;
    }

    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * loading is set immediately, so the arcs start spinning while the enter animation plays.
     */
    public void startLoading() {
        playEnterAnimation();
        loading = true;
        invalidate();
    }

    public void stopLoading() {
        playExitAnimation();
        invalidate();
    }
}
