/*
 * Click listener with a ListFragment2 and a view fixed at construction. onClick receives the
 * clicked view separately, so the stored view need not be the one that was clicked.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ListFragment2$20 implements View.OnClickListener {

    // 当前片段实例，用于回调访问
    final ListFragment2 host;

    // 当前视图对象
    final View view;

    static {
        NativeUtil.classes2Ini0(769);
    }

    ListFragment2$20(ListFragment2 host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public native void onClick(View v);
}
