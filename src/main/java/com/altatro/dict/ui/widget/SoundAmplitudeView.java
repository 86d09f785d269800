/*
 * Draws a voice-level animation on a SurfaceView: several sine curves, bent by a parabola so that
 * both ends meet the centre line, whose height follows the level passed to updateDb. Each updateDb
 * call rescales the amplitude and then draws one frame at once, on the calling thread, through
 * doDraw. doDraw advances the phase after each frame, so successive frames appear to move. The
 * surface callbacks only paint the background and set isCreated, which doDraw checks before it
 * locks the canvas.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

public class SoundAmplitudeView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * 可见属性数组
     */
    private static final int[] mAttr = {R.attr.attrBackground};

    /**
     * 主波、次波控制点路径
     */
    private Path mPath;

    /**
     * 主波、次波画笔
     */
    private Paint mPrimaryPaint, mSecondaryPaint;

    /**
     * 主波宽度、次波宽度
     */
    private float mPrimaryWidth = 6f, mSecondaryWidth = 4f;

    /**
     * 主波振幅
     */
    private float mAmplitude = 0.1575f;
    private static final float MIN_AMPLITUDE = 0.1575f;

    /**
     * 主波波动颜色
     */
    private int mWaveColor = 0xFF444444;

    /**
     * 控制点密度
     */
    private int mDensity = 2;

    /**
     * 频率
     */
    private float mFrequency = 0.1875f;

    /**
     * 波的个数
     */
    private int mWaveCount = 5;

    /**
     * 初始相位，每次绘制的相位偏移量
     */
    private float mPhaseShift = -0.375f;
    /**
     * Phase in radians added to every sine argument; mPhaseShift is added to it after each drawn
     * frame.
     */
    private float mPhase = -0.375f;
    /**
     * 绘制区域的背景
     */
    int backColor = Color.WHITE;
    /**
     * Volatile so that the value set in the surface callbacks is seen by whichever thread calls
     * updateDb.
     */
    private volatile boolean isCreated = false;

    /**
     * 声音放大倍数
     */
    private int factor = 1;

    // 历史最大、最小值（计算波形振幅比例使用）
    float MAX = 5000F;
    float MIN = 0F;

    public SoundAmplitudeView(Context context) {
        super(context);
        init();
    }

    public SoundAmplitudeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initBgColor(attrs);
    }

    public SoundAmplitudeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        init();
        initBgColor(attrs);
    }

    private void init() {
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        TypedValue typedValue = new TypedValue();
        // The theme's attrBackground sets the first background colour, which initBgColor can
        // override when attributes are given.
        getContext().getTheme().resolveAttribute(mAttr[0], typedValue, true);
        backColor = typedValue.data;

        mWaveColor = EuUtil.getWaveColor(getContext());
        //画笔

        mPrimaryPaint = new Paint();
        mPrimaryPaint.setStrokeWidth(mPrimaryWidth);
        mPrimaryPaint.setAntiAlias(true);
        mPrimaryPaint.setStyle(Paint.Style.STROKE);
        mPrimaryPaint.setColor(mWaveColor);


        mSecondaryPaint = new Paint();
        mSecondaryPaint.setStrokeWidth(mSecondaryWidth);
        mSecondaryPaint.setAntiAlias(true);
        mSecondaryPaint.setStyle(Paint.Style.STROKE);
        mSecondaryPaint.setColor(mWaveColor);

        //路径
        mPath = new Path();
    }

    /**
     * A SoundAmplitudeView_attrBackColor value wins; otherwise the attrBackground value from the
     * attributes is used, falling back to the theme colour resolved in init.
     */
    private void initBgColor(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SoundAmplitudeView);
        int dColor = Color.WHITE;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, mAttr);
            dColor = ta.getColor(0, backColor);
        }
        backColor = a.getColor(R.styleable.SoundAmplitudeView_attrBackColor, dColor);
    }

    protected void doDraw() {
        if (!isCreated) {
            return;
        }
        // Returns early if the surface is not ready or lockCanvas gives null; in that case the
        // phase does not advance.
        Canvas mCanvas = getHolder().lockCanvas();
        if (mCanvas == null) {
            return;
        }
        int mWidth = getWidth();
        int mHeight = getHeight();
        //背景
        mCanvas.drawColor(backColor);

        //路径绘制
        for (int index = 0; index < this.mWaveCount; index++) {

            // Peak deflection is a quarter of the height minus 4 px, e.g. 46 px for a 200 px tall
            // view.
            float mMaxAmplitude = mHeight / 2f / 2f - 4;
            float progress = 1.0f - index * 1.0f / mWaveCount;
            // With five waves, progress is 1, 0.8, 0.6, 0.4 and 0.2, giving multipliers 1, 0.7,
            // 0.4, 0.1 and -0.2; the last is negative, so that curve is drawn mirrored.
            float normalizedWidth = (1.5f * progress - 0.5f) * mAmplitude * factor;

            /**
             * y=sin(ωx+φ)+k
             *
             * -π/2<=ωx+φ<=π/2（单增）
             *
             * 零点（图象中心点）：x=(kπ-φ)/ω，(kπ-φ)/ω<x<[(k+1)π-φ]/ω（单增）
             *
             * 最大值点：x=(2kπ+π/2-φ)/ω
             *
             * 周期：2π/ω
             *
             */

            mPath.reset();
            // Stepping up to width + density makes the last sample land on the right edge, e.g. x
            // = 0, 2, … 100 for a 100 px view.
            int actualDensity = mWidth + mDensity;
            for (int x = 0; x < actualDensity; x += mDensity) {
                // 使用抛物线缩放Y轴
                double scaling = 1f / (mWidth / 2f) * (x - mWidth / 2f);
                double normalizedParabolaY = 1 - Math.pow(scaling, 2);
                // At the right edge the angle is 180 × frequency / π, about 10.7 radians for
                // 0.1875, which is roughly 1.7 cycles across the width.
                double sinPi = (x * 180) * mFrequency / (mWidth * Math.PI);
                double y = mMaxAmplitude * normalizedParabolaY * normalizedWidth * Math.sin(sinPi + mPhase) + mHeight / 2f;
                if (x == 0) {
                    mPath.moveTo(x, (float) y);
                } else {
                    mPath.lineTo(x, (float) y);
                }
            }
            if (index == 0) {
                mCanvas.drawPath(mPath, mPrimaryPaint);
            } else {
                // Later waves are fainter: progress 0.8 gives alpha 0.87 (221 of 255), and 0.2
                // gives 0.47 (119).
                float alpha = (float) Math.min(1F, (1 + 2 * (progress - 1) / 3F));
                if (index != 0) {
                    mSecondaryPaint.setAlpha((int)(255 * alpha));
                }
                mCanvas.drawPath(mPath, mSecondaryPaint);
            }
        }
        // 移动步长
        mPhase += mPhaseShift;

        getHolder().unlockCanvasAndPost(mCanvas);

    }

    public void setFactor(int factor) {
        // Values below 1, such as 0 or negatives, become 1.
        this.factor = Math.max(factor, 1);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Paints the background once, so the surface is not blank before the first updateDb.
        Canvas mCanvas = holder.lockCanvas();
        if (mCanvas != null) {
            mCanvas.drawColor(backColor);
        }
        holder.unlockCanvasAndPost(mCanvas);
        isCreated = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isCreated = false;
    }

    public void updateDb(int db) {
        // Raising MAX to any louder level keeps the loudest level so far at amplitude 1.
        if (db > MAX) {
            MAX = db;
        } else if (db < MIN) {
            MIN = db;
        }
        // The 0.4 power lifts quiet levels: with MAX at 5000, a level of 2500 gives about 0.76 and
        // 250 gives about 0.30, while 200 gives 0.28, which falls below 0.3 and is flattened to
        // 0.05.
        mAmplitude = (float) Math.pow((float) db / MAX, 0.4F);
        if (mAmplitude < 0.3) {
            mAmplitude = 0.05f;
        }
        doDraw();
    }
}
