/*
 * Runnable built around a QuickSearchActivity$11 and a results string array. It carries both into
 * run, which is a native method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class QuickSearchActivity$11$1 implements Runnable {
    final QuickSearchActivity$11 outer;
    final String[] results;

    static {
        NativeUtil.classes2Ini0(1579);
    }

    QuickSearchActivity$11$1(final QuickSearchActivity$11 outer, final String[] results) {
        this.outer = outer;
        this.results = results;
    }

    @Override
    public native void run();

}
