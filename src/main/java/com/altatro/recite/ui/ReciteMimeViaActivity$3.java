/*
 * Comparator that wraps one comparator given at construction; compare is native and runs after the
 * class's NativeUtil.classes3Ini0 setup.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

public final class ReciteMimeViaActivity$3<T> implements Comparator {
    final Comparator first;

    static {
        NativeUtil.classes3Ini0(528);
    }

    public ReciteMimeViaActivity$3(Comparator first) {
        this.first = first;
    }

    @Override
    public final native int compare(Object a, Object b);
}
