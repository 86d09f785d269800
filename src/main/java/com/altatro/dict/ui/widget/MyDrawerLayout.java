/*
 * A DrawerLayout that forces exact measurement and, in wide layout, closes the drawer without
 * animation and closes an open start drawer when a finger lifts.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.altatro.utils.EuUtil;

public class MyDrawerLayout extends DrawerLayout {

	public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyDrawerLayout(Context context) {
		super(context);
	}

	/**
	 * The animate argument is ignored: closing animates only when EuUtil.isWideLayout() is false.
	 */
	@Override
	public void closeDrawer(int gravity, boolean animate) {
		super.closeDrawer(gravity, !EuUtil.isWideLayout());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// DrawerLayout requires EXACTLY specs, so the size is kept and the mode forced; AT_MOST
		// 1080 becomes EXACTLY 1080. Any exception is swallowed.
		try {
			// Specs that we will use
			int widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
			int heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);

			// Apply the specs
			super.onMeasure(widthSpec, heightSpec);
		} catch (Exception e) {

		}
	}

	/**
	 * 处于open状态时，抬起手指即关闭menu
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// This applies only in wide layout; the one-argument closeDrawer ends up in the override
		// above, so the drawer closes without animation.
		if (isDrawerOpen(Gravity.START) && ev.getAction() == MotionEvent.ACTION_UP && EuUtil.isWideLayout()) {
			this.closeDrawer(Gravity.START);
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
