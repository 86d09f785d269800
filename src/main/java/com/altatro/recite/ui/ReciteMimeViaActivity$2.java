/*
 * Comparator built from two other comparators that are passed to the constructor and kept in final
 * fields. Its compare method is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

public final class ReciteMimeViaActivity$2<T> implements Comparator {
    final Comparator first;
    final Comparator second;

    static {
        NativeUtil.classes3Ini0(536);
    }

    public ReciteMimeViaActivity$2(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final native int compare(Object a, Object b);
}
