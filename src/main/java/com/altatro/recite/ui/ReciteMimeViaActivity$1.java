/*
 * Comparator with no state of its own; compare is native, and class loading first calls
 * NativeUtil.classes3Ini0.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

public final class ReciteMimeViaActivity$1<T> implements Comparator {
    static {
        NativeUtil.classes3Ini0(535);
    }

    public ReciteMimeViaActivity$1() {
        super();
    }

    @Override
    public final native int compare(Object a, Object b);
}
