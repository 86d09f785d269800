/*
 * Runnable that carries one text string and the enclosing QuickSearchActivity$11$1_ listener into
 * its native run method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class QuickSearchActivity$11$1_$1 implements Runnable {
    final QuickSearchActivity$11$1_ outer;
    final String text;

    static {
        NativeUtil.classes2Ini0(666);
    }

    QuickSearchActivity$11$1_$1(final QuickSearchActivity$11$1_ outer, final String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public native void run();

}
