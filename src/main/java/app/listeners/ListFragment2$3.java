/*
 * Runnable that pairs a ListFragment2 with an int position fixed at construction. The native run
 * therefore acts on the position captured when the runnable was created.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

class ListFragment2$3 implements Runnable {

    // 当前片段引用
    final ListFragment2 fragment;

    final int position;

    static {
        NativeUtil.classes2Ini0(322);
    }

    ListFragment2$3(ListFragment2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public native void run();
}
