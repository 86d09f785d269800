/*
 * Lets this edit text scroll its own content inside a scrolling parent. On ACTION_DOWN it asks the
 * parent not to intercept. It gives the gesture back when the first move pushes past an edge the
 * text cannot scroll beyond. customTouchEvent turns this off so events pass straight to the
 * superclass.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 
 *解决ScrollView中放置EDITTEXT.不能滚动的问题
 * 
 * 
 */
public class ScrollableEditText extends CustomActionMenuEditText {
	public ScrollableEditText(Context context) {
			this(context,null);
	}

	public ScrollableEditText(@NotNull Context context, @Nullable AttributeSet attrs) {
		this(context,attrs,android.R.attr.editTextStyle);
	}

	public ScrollableEditText(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs,defStyleAttr);
	}

	/**
	 * Action of the previous event, so the edge check runs only on the first move after a down.
	 */
	private int lastAction=-1;
	private float startY;
	private boolean customTouchEvent = true;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (!customTouchEvent) {
			return super.dispatchTouchEvent(event);
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startY=event.getY();
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (lastAction == MotionEvent.ACTION_DOWN) {
					// A positive delta is the finger moving down the screen; with the content
					// already at its top, the parent is allowed to take the gesture. A 20 px drag
					// down on unscrolled text gives up true.
					boolean up = event.getY() - startY > 0 //向上滑动
							&& !canScrollVertically(-1);
					boolean down = event.getY() - startY < 0 //向下滑动
							&& !canScrollVertically(1);

					if (getParent() != null) {
						getParent().requestDisallowInterceptTouchEvent(!up && !down);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			// The end of a gesture always restores the parent's interception.
			case MotionEvent.ACTION_CANCEL:
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(false);
				}
				break;
			default:
				break;
		}
		// Recorded after the switch, so the next event compares against this one.
		lastAction=event.getAction();
		return super.dispatchTouchEvent(event);
	}

	protected final boolean getCustomTouchEvent() {
		return this.customTouchEvent;
	}

	protected final void setCustomTouchEvent(boolean customTouchEvent) {
		this.customTouchEvent = customTouchEvent;
	}
}
