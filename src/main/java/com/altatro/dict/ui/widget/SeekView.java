/*
 * A vertical index bar that draws the labels in b in equal-height slots and reports the label
 * under the finger. The touch Y maps to a slot index. A change of slot updates choose, redraws the
 * highlight and notifies the listener. onLetterChanged moves the highlight from outside without
 * notifying anyone, and reset clears it.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.utils.EuUtil;

import strings.StringDecoder;

/**
 * SideSeek
 */
public class SeekView extends View {
	OnLetterChangedListener onTouchingLetterChangedListener;
	// 字母
	public static String[] b = new String[]{};
	/**
	 * Index into b of the highlighted label; -1 means none.
	 */
	int choose = -1;// 选中
	Paint paint = new Paint();// 画笔

	public SeekView(Context context) {
		super(context);
	}

	public SeekView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SeekView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void onLetterChangedInternal(int newChoose){
		choose = newChoose;// 重新选中
		invalidate();
		onTouchingLetterChanged(b[newChoose]);
	}

	private void onTouchingLetterChanged(String str) {
		if (onTouchingLetterChangedListener != null) {
			onTouchingLetterChangedListener.onTouchingLetterChanged(str);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float v = event.getY();
		final int oldChoose = choose;
		// Height 260 with 26 labels and y 55 gives floor(5.5) = 5; touches above or below the view
		// give out-of-range indexes that the checks below ignore.
		final int cChoose = (int) Math.floor(v / getHeight() * b.length);// Y坐标占整个View的比例*b[]数组的长度 == 代表b[]的第n个字母

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Staying in the same slot does not notify again.
				if (oldChoose != cChoose && cChoose >= 0 && cChoose < b.length) {
					onLetterChangedInternal(cChoose);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (oldChoose != cChoose && cChoose >= 0 && cChoose < b.length) {
					onLetterChangedInternal(cChoose);
				}
				break;
			case MotionEvent.ACTION_UP:
				break;
		}
		// Consumes every event so the whole gesture arrives; super.dispatchTouchEvent is never
		// called, so onTouchEvent and click listeners are not run.
		return true;
	}

	/**
	 * OnLetterChangedListener监听器
	 */
	public void setOnLetterChangedListener(
			OnLetterChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 绘制背景色
		canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
		int height = getHeight();// 获取对应高度
		int width = getWidth();// 获取对应宽度
		// Integer division, so any leftover pixels stay empty at the bottom.
		int singleHeight = height / b.length;

		for (int i = 0; i < b.length; i++) {

			paint.setColor(Color.WHITE);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setAntiAlias(true);
			paint.setTextSize(EuUtil.sp2px(this.getContext(), 12));

			// The highlighted label is larger, recoloured and fake-bold.
			if (i == choose) {
				paint.setTextSize(EuUtil.sp2px(this.getContext(), 14));
				paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
				paint.setFakeBoldText(true);
			}
			// x坐标等于中间-字符宽度的一半.
			float xPos = width / 2 - paint.measureText(b[i]) / 2;
			// The baseline sits at the bottom of slot i: singleHeight 10 and i 2 give y 30.
			float yPos = singleHeight * i + singleHeight;

			// 绘制字母
			canvas.drawText(b[i], xPos, yPos, paint);
			// Clears the highlight settings so the next label starts plain.
			paint.reset();// 重置画笔
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	/**
	 * 向外公开的方法
	 */
	public void onLetterChanged(String s) {
		// s must be non-empty; it is matched by its first character, uppercased.
		s = s.substring(0, 1).toUpperCase();//取出
		if (choose >= 0 && s.equals(b[choose]))
			return;
		// Does not notify the listener; an unmatched letter leaves choose unchanged.
		for (int i = 0; i < b.length; i++) {
			if (s.equals(b[i])) {
				choose = i;
				invalidate();
				return;
			}
		}

	}

	/**
     * 重新计算实际转换的dp宽度
     */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
			paint.setTextSize(EuUtil.sp2px(this.getContext(), 12));
			// For wrap_content the width becomes exact: first label width at 12 sp plus 10 times
			// the density truncated to int, so density 2.75 adds 20 px.
			widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) paint.measureText(b[0]) + (int) getContext().getResources().getDisplayMetrics().density * 10, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Clears the highlight without notifying the listener.
	 */
	public void reset() {
		choose = -1;
		invalidate();
	}

	/**onTouchingLetterChangedListener 监听器
	 * (自定义监听器)
	 */
	public interface OnLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

}
