/*
 * Runnable created with a ListFragment2$8 and an ArrayList of items. The list is stored by
 * reference, so changes made to it before run executes are visible to it.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class ListFragment2$8$1 implements Runnable {

    // 当前外部实例
    final ListFragment2$8 outer;

    // 结果列表
    final ArrayList items;

    static {
        NativeUtil.classes2Ini0(97);
    }

    ListFragment2$8$1(ListFragment2$8 outer, ArrayList items) {
        this.outer = outer;
        this.items = items;
    }

    @Override
    public native void run();
}
