/*
 * Click listener holding only its ListFragment2. Each click calls the native onClick with the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ListFragment2$21 implements View.OnClickListener {

    // 当前片段实例，用于回调访问
    final ListFragment2 host;

    static {
        NativeUtil.classes2Ini0(785);
    }

    ListFragment2$21(ListFragment2 host) {
        this.host = host;
    }

    @Override
    public native void onClick(View v);
}
