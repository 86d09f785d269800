/*
 * Touch listener that holds a fragment, a view and a start point, all fixed at construction.
 * Android calls onTouch with each touch event on the view it is set on, and the native body has
 * these fields as its only instance state.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

// 触摸监听
class DailyItemFragment$3 implements android.view.View.OnTouchListener {

    // 当前 Fragment 实例
    final DailyItemFragment fragment;

    // 当前视图对象
    final View view;

    /**
     * startX and startY hold the point given to the constructor and never change afterwards.
     */
    final float startX;

    final float startY;

    static {
        NativeUtil.classes2Ini0(849);
    }

    DailyItemFragment$3(DailyItemFragment fragment, View view, float startX, float startY) {
        this.fragment = fragment;
        this.view = view;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
