/*
 * Draws a TextView over a rounded background filled with a vertical gradient from startColor to
 * endColor, with a thin white rectangle inset inside it. The colors come from decoded strings at
 * construction. When an AttributeSet is supplied, the styled attributes replace them, with white
 * as the fallback for each. onDraw builds the rectangles and the gradient from the measured size
 * on the first draw and reuses them afterwards.
 */
package com.altatro.dict.ui.widget;

import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.altatro.dict.R;

import app.codec.DecoderFacade;

@SuppressLint("AppCompatCustomView")
public class CoverTextView extends TextView {

	int startColor ;
	int endColor ;

	public CoverTextView(Context context) {
		super(context);
		startColor = Color.parseColor(DecoderFacade.decode(new byte[]{},new byte[]{}));
		endColor = Color.parseColor(DecoderFacade.decode(new byte[]{},new byte[]{}));

		init(context, null);
	}

	public CoverTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		startColor = Color.parseColor(DecoderFacade.decode(new byte[]{},new byte[]{}));
		endColor = Color.parseColor(DecoderFacade.decode(new byte[]{},new byte[]{}));
		init(context, attrs);
	}

	public CoverTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		startColor = Color.parseColor(DecoderFacade.decode(new byte[]{},new byte[]{}));
		endColor = Color.parseColor(DecoderFacade.decode(new byte[]{},new byte[]{}));
		init(context, attrs);
	}

	public static int dip2px(Context ctx, double dip) {
		final float scale = ctx.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 6 dip gives
		// 15.75 + 0.5 = 16.25, which becomes 16.
		return (int) (dip * scale + 0.5);
	}

	Paint bgPaint = new Paint();
	Paint borderPaint = new Paint();

	void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			// Only reached when the view is inflated with attributes. Each missing attribute
			// becomes opaque white, not the decoded color set in the constructor.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.coverTextViewAttrs);
			startColor = a.getColor(R.styleable.coverTextViewAttrs_styleableStartColor, 0xFFFFFFFF);
			endColor = a.getColor(R.styleable.coverTextViewAttrs_styleableEndColor, 0xFFFFFFFF);
			a.recycle();
		}
		bgPaint.setColor(startColor);
		bgPaint.setAntiAlias(true);
		borderPaint.setColor(0xFFFFFFFF);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(dip2px(context, 1.0));
	}

	int dp10 = 0;
	RectF bgRect;
	Rect borderRect;

	@Override
	protected void onDraw(Canvas canvas) {
		// dp10 holds 6 dip in pixels, for example 16 at density 2.625. The corner radius below is
		// half of it by integer division (8), and the border sits 16 pixels in from every edge.
		if (dp10 == 0) dp10 = dip2px(getContext(), 6);
		// Built once from the size measured at the first draw. The gradient spans from the top to
		// the bottom of that height, with MIRROR tiling beyond it.
		if (bgRect == null) {
			bgRect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
			bgPaint.setShader(new LinearGradient(0, 0, 0, bgRect.bottom, startColor, endColor, Shader.TileMode.MIRROR));
			//vertical
		}
		canvas.drawRoundRect(bgRect, dp10 / 2, dp10 / 2, bgPaint);
		if (borderRect == null) {
			borderRect = new Rect(dp10, dp10, getMeasuredWidth() - dp10, getMeasuredHeight() - dp10);
		}
		canvas.drawRect(borderRect, borderPaint);
		// Text is drawn last so it lies above the background and the border.
		super.onDraw(canvas);
	}
}
