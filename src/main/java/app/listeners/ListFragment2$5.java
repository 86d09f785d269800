/*
 * Runnable holding only a ListFragment2. Its native run takes no arguments beyond that stored
 * fragment.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

class ListFragment2$5 implements Runnable {

    // 当前片段引用
    final ListFragment2 host;

    static {
        NativeUtil.classes2Ini0(330);
    }

    ListFragment2$5(ListFragment2 host) {
        this.host = host;
    }

    @Override
    public native void run();
}
