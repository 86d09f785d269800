/*
 * Click listener bound to one DailyItemFragment at construction. Each click on its view reaches
 * the native onClick, which returns nothing to the view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

// 点击监听器
class DailyItemFragment$4 implements android.view.View.OnClickListener {

    // 片段引用
    final DailyItemFragment fragment;

    static {
        NativeUtil.classes2Ini0(850);
    }

    DailyItemFragment$4(DailyItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
