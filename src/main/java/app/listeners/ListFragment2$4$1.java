/*
 * Runnable created with a ListFragment2$4 and a string array. The array reference is stored rather
 * than copied, so later writes to its elements are seen when run executes.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

class ListFragment2$4$1 implements Runnable {

    // 当前外部实例
    final ListFragment2$4 outer;

    // 字符串数组
    final String[] strings;

    static {
        NativeUtil.classes2Ini0(734);
    }

    ListFragment2$4$1(ListFragment2$4 outer, String[] strings) {
        this.outer = outer;
        this.strings = strings;
    }

    @Override
    public native void run();
}
