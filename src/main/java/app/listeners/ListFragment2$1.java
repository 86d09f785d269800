/*
 * Click listener bound to one ListFragment2. Clicks on its view call the native onClick with the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ListFragment2$1 implements android.view.View.OnClickListener {

    // 当前片段引用
    final ListFragment2 host;

    static {
        NativeUtil.classes2Ini0(325);
    }

    ListFragment2$1(ListFragment2 host) {
        this.host = host;
    }

    @Override
    public native void onClick(View v);
}
