/*
 * Draws a ring chart. A full circle is drawn in the track color, then one filled wedge per segment
 * going clockwise from the top, then a center disc that leaves only a ring of ringWidth.
 * setSegments turns fractions into degree sweeps and redraws. onMeasure sizes the view and clamps
 * radius and ringWidth before onDraw uses them.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.dict.R;

public class CircleRatioView extends View {
	private int[] sweepAngles;

	private int[] colors;

	Paint paint;
	RectF bounds;

	private float ringWidth = 0;
	private float radius = 0;
	private int trackColor = 0;
	private int centerColor = 0;
	/**
	 * 270 degrees is twelve o'clock in canvas arc angles, so the first segment starts at the top.
	 */
	private int startAngle = 270;

	public CircleRatioView(Context context) {
		super(context);
		paint = new Paint();
		bounds = new RectF();
	}

	public CircleRatioView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.x3);
		// Defaults of 20 dp and 50 dp, converted to pixels, apply when the attributes are absent.
		ringWidth = 20 * getResources().getDisplayMetrics().density;
		ringWidth = a.getDimension(R.styleable.x3_A3, ringWidth);
		radius = 50 * getResources().getDisplayMetrics().density;
		radius = a.getDimension(R.styleable.x3_z3, radius);
		trackColor = a.getColor(R.styleable.x3_y3, 0xFFF2F2F2);
		centerColor = a.getColor(R.styleable.x3_B3, 0xFFFFFFFF);
		paint = new Paint();
		bounds = new RectF();
		a.recycle();
	}

	/**
	 * Reads no styled attributes, so radius, ringWidth and both colors stay zero.
	 */
	public CircleRatioView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
		bounds = new RectF();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);

		paint.setColor(trackColor);
		int x = canvas.getWidth() / 2;
		int y = canvas.getHeight() / 2;
		canvas.drawCircle(x, y, radius, paint);
		bounds.left = x - radius;
		bounds.top = y - radius;
		bounds.right = x + radius;
		bounds.bottom = y + radius;

		// Each wedge begins where the previous one ended, so sweeps of 90 and 180 cover 270 to 360
		// and 360 to 540.
		int curStart = startAngle;
		if (sweepAngles != null) {
			for (int i = 0; i < sweepAngles.length; i++) {
				paint.setColor(colors[i]);
				canvas.drawArc(bounds, curStart, sweepAngles[i], true, paint);

				curStart += sweepAngles[i];
			}
		}
		// the inner circle turns the pie into a ring
		paint.setColor(centerColor);
		canvas.drawCircle(x, y, radius - ringWidth, paint);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		if (widthSpecMode == MeasureSpec.AT_MOST) {
			widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) radius * 2,
					MeasureSpec.EXACTLY);
		}
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightSpecMode == MeasureSpec.AT_MOST) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) radius * 2,
					MeasureSpec.EXACTLY);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int w4 = getMeasuredWidth() / 2;
		int h4 = getMeasuredHeight() / 2;
		// Radius shrinks to fit the smaller half-dimension, and ringWidth is capped at half that
		// radius. For example, a 60 px wide box gives a radius of at most 30 and a ring of at most
		// 15.
		float minR = w4 < h4 ? w4 : h4;
		radius = minR < radius ? minR : radius;
		ringWidth = ringWidth > radius / 2f ? radius / 2f : ringWidth;

		paint.setColor(trackColor);
		paint.setAntiAlias(true);
	}

	public void setSegments(int[] cs, float[] rs) {

		if (cs == null || rs == null) {
			return;
		}

		int sum = 0;
		for (float f : rs) {
			sum += f;
		}
		// Returns with nothing changed when the sum exceeds 1. Otherwise each fraction becomes a
		// truncated degree count, so 0.25 gives 90. cs needs at least as many entries as rs, since
		// onDraw indexes colors by segment.
		if (sum > 1) {
			return;
		}
		colors = cs;
		sweepAngles = new int[rs.length];
		int i = 0;
		for (float f : rs) {
			sweepAngles[i++] = (int) (360 * f);
		}
		postInvalidate();
	}


}
