/*
 * Keeps a single comparator supplied when it is constructed, in a final field; the compare method
 * that uses it is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

public final class ReciteMimeViaActivity$4<T> implements Comparator {
    final Comparator first;

    static {
        NativeUtil.classes3Ini0(530);
    }

    public ReciteMimeViaActivity$4(Comparator first) {
        this.first = first;
    }

    @Override
    public final native int compare(Object a, Object b);
}
