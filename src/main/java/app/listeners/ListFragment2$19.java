/*
 * Click listener holding a ListFragment2 and a view captured at construction. The captured view is
 * separate from v, which is the view that was actually clicked.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ListFragment2$19 implements android.view.View.OnClickListener {

    // 当前片段引用
    final ListFragment2 host;

    // 当前视图引用
    final View view;

    static {
        NativeUtil.classes2Ini0(778);
    }

    ListFragment2$19(ListFragment2 host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public native void onClick(View v);
}
