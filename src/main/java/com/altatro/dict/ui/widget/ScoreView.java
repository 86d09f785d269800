/*
 * Draws a score either as a clockwise arc on a background ring or as a vertical bar that fills
 * upward inside a rounded track, with an optional grow-in animation. setScorePercent stores a
 * fraction, and updateScorePercentValue turns it into degrees or pixels. onMeasure refreshes that
 * value once it has fixed the size and the drawing rectangles. onDraw chooses the painter by
 * viewType. After startScoreAnimation creates an animator, the next draw starts it, and later
 * draws scale the value by animPercent until the animator clears itself at 1.
 */
package com.altatro.dict.ui.widget;

import org.jetbrains.annotations.Nullable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.altatro.dict.R;

/**
 * 带进度的自定义View
 */
public class ScoreView extends View {
    private final static int VIEW_TYPE_LINE_H = 0;
    private final static int VIEW_TYPE_LINE_V = 1;
    private final static int VIEW_TYPE_CIRCLE = 2;
    /**
     * Read by init, onMeasure and onDraw; every value other than VIEW_TYPE_CIRCLE takes the bar
     * path, so VIEW_TYPE_LINE_H also draws a vertical bar.
     */
    private int viewType = VIEW_TYPE_CIRCLE; //0画横向线条得分   1画线条纵向线条得分  2画成园圈的得分
    /**
     * Used as a fraction of the full score, for example 0.75 for three quarters, since it is
     * multiplied by 360 or by the height.
     */
    private float score; // 当前分数百分比
    /**
     * Degrees of arc in circle mode, or bar height in pixels otherwise; score 0.5 with viewHeight
     * 140 gives 70 px.
     */
    private float scorePercentValue;
    private int bkgColor = Color.GRAY;
    /**
     * Ring thickness in pixels; init sets it to 0 for bar modes, so onMeasure gives rectF the full
     * bounds there.
     */
    private float strokeSize;
    /**
     * Start at the dp defaults; onMeasure replaces them with the spec sizes unless a spec is
     * UNSPECIFIED.
     */
    private int viewWidth, viewHeight;
    private Paint bkgPaint, forePaint;
    /**
     * Track bounds, or the arc's oval in circle mode, inset by strokeSize there.
     */
    private final RectF rectF = new RectF();
    /**
     * Copy of rectF whose top alone is moved at each draw, so the bar fills from the bottom edge.
     */
    private final RectF rectScore = new RectF();
    private static final int DEFAULT_WIDTH_DP = 6;
    private static final int DEFAULT_HEIGHT_DP = 70;
    private static final int DEFAULT_STROKE_SIZE_DP = 6;
    /**
     * Animator value from 0 to 1, written by the update listener and multiplied into
     * scorePercentValue while the animation runs.
     */
    private float animPercent = 0;
    /**
     * Non-null only from startScoreAnimation until the update that reaches 1; draws check it to
     * choose between the animated and the static path.
     */
    private ValueAnimator showAnimator;

    private int dip2px(Context context, double p) {
        float r = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds half up: 6 dp at density 2.75 gives 16.5 + 0.5 = 17
        // px.
        return (int) (p * r + 0.5);
    }

    public ScoreView(Context context) {
        super(context);
        // Sizes and stroke must be set before init, because init copies strokeSize into the
        // paints.
        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);
        init();
    }

    public ScoreView(Context context, int viewType) {
        super(context);
        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);
        this.viewType = viewType;
        init();
    }

    public ScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);
        // Defaults to the circle when the attribute is absent.
        viewType = a.getInt(R.styleable.ScoreView_viewType, VIEW_TYPE_CIRCLE);
        bkgColor = a.getColor(R.styleable.ScoreView_bkgColor, this.getContext().getResources().getColor(R.color.score_view_bkg));
        init();
    }

    public ScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);
        // This constructor reads only bkgColor, so viewType keeps its circle default.
        bkgColor = a.getColor(R.styleable.ScoreView_bkgColor, this.getContext().getResources().getColor(R.color.score_view_bkg));
        init();
    }


    /**
     * 初始化各项参数
     */
    private void init() {
        bkgPaint = new Paint();
        bkgPaint.setColor(bkgColor);
        bkgPaint.setAntiAlias(true);
        // Circle mode strokes both paints at strokeSize width, so drawCircle and drawArc produce
        // rings rather than discs.
        if (viewType == VIEW_TYPE_CIRCLE) {
            bkgPaint.setStrokeWidth(strokeSize);
            bkgPaint.setStyle(Paint.Style.STROKE); // 注意是STROKE
        } else {
            bkgPaint.setStyle(Paint.Style.FILL);
            bkgPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        forePaint = new Paint();
        forePaint.setColor(Color.GREEN);
        forePaint.setStrokeCap(Paint.Cap.ROUND);
        forePaint.setAntiAlias(true);
        if (viewType == VIEW_TYPE_CIRCLE) {
            forePaint.setStrokeWidth(strokeSize);
            forePaint.setStyle(Paint.Style.STROKE); // 注意是STROKE
        } else {
            forePaint.setStyle(Paint.Style.FILL);
            // With the stroke zeroed, onMeasure does not inset rectF in bar mode.
            strokeSize=0;
        }
    }

    private void updateScorePercentValue() {
        if (viewType == VIEW_TYPE_CIRCLE) {
            scorePercentValue = this.score * 360;
        } else {
            scorePercentValue = this.viewHeight * this.score;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewType == VIEW_TYPE_CIRCLE) {
            drawCircle(canvas);
        } else {
            drawLineV(canvas);
        }
    }

    private void drawLineV(Canvas canvas) {
        // A corner radius of half the width gives the track and the bar rounded ends.
        canvas.drawRoundRect(rectF, viewWidth / 2, viewWidth / 2, bkgPaint);
        if (showAnimator != null) {
            // The first draw after startScoreAnimation only starts the animator and draws no
            // score; the listener's postInvalidate drives the later frames.
            if (!showAnimator.isStarted()) {
                showAnimator.start();
            } else {
                // 画分数部分
                rectScore.top = this.viewHeight - scorePercentValue * animPercent;
                canvas.drawRoundRect(rectScore, viewWidth / 2, viewWidth / 2, forePaint);
            }
        } else {
            // 画分数部分
            rectScore.top = this.viewHeight - scorePercentValue;
            canvas.drawRoundRect(rectScore, viewWidth / 2, viewWidth / 2, forePaint);
        }
    }

    private void drawLineH(Canvas canvas) {
    }

    private void drawCircle(Canvas canvas) {
        // 画背景圆环
        canvas.drawCircle(this.viewHeight / 2, this.viewHeight / 2, this.viewHeight / 2 - strokeSize, bkgPaint);
        if (showAnimator != null) {
            if (!showAnimator.isStarted()) {
                showAnimator.start();
            } else {
                // 画分数圆弧部分
                canvas.drawArc(rectF, -90, scorePercentValue * animPercent, false, forePaint);
            }
        } else {
            // 画分数圆弧部分
            canvas.drawArc(rectF, -90, scorePercentValue, false, forePaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (specModeWidth != MeasureSpec.UNSPECIFIED) {
            viewWidth = specSizeWidth;
        }
        if (specModeHeight != MeasureSpec.UNSPECIFIED) {
            viewHeight = specSizeHeight;
            // The bar's fill height depends on viewHeight, so it is recomputed after the height
            // changes.
            updateScorePercentValue();
        }
        if (viewType == VIEW_TYPE_CIRCLE) {
            // Circle mode uses the smaller side for both dimensions, so 300x200 becomes 200x200.
            viewWidth = viewHeight = Math.min(viewWidth, viewHeight);
            updateScorePercentValue();
        }
        setMeasuredDimension(viewWidth, viewHeight);
        if (viewType == VIEW_TYPE_CIRCLE) {
            rectF.left = strokeSize;
            rectF.top = strokeSize;
            rectF.right = viewWidth - strokeSize;
            rectF.bottom = viewHeight - strokeSize;
        } else {
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = viewWidth;
            rectF.bottom = viewHeight;
        }
        // drawLineV overwrites only rectScore.top, so the other edges come from this copy.
        rectScore.set(rectF);
    }

    /**
     * 设置前面分数圆的颜色
     *
     * @param color 颜色
     */
    public void setForegroundColor(int color) {
        // Applies at the next redraw, since nothing is invalidated here.
        forePaint.setColor(color);
    }

    /**
     * 传入分数
     *
     * @param score 分数百分比
     */
    public void setScorePercent(float score) {
        this.score = score;
        // Does not redraw; the new value shows at the next draw or through startScoreAnimation.
        updateScorePercentValue();
    }

    /**
     * 开始动画
     */
    public void startScoreAnimation() {
        // Each call replaces any earlier animator with a fresh 600 ms decelerating run from 0 to
        // 1.
        showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        showAnimator.setDuration(600);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animPercent = (float) animation.getAnimatedValue();
                // Dropping the reference at 1 sends later draws down the static path, which shows
                // the full value.
                if (animPercent == 1) {
                    showAnimator = null;
                }
                ScoreView.this.postInvalidate();
            }
        });
        // This draw is the one that starts the animator in onDraw.
        this.postInvalidate();
    }
}
