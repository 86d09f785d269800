/*
 * A Runnable that keeps an activity and a visibility flag captured when it is built. Its run
 * method is native, so no Java code reads the flag.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteMatureWordsActivity$2 implements Runnable {
    final ReciteMatureWordsActivity this$0;
    final boolean val$visible;

    static {
        NativeUtil.classes3Ini0(581);
    }

    ReciteMatureWordsActivity$2(final ReciteMatureWordsActivity activity, final boolean visible) {
        this$0 = activity;
        val$visible = visible;
    }

    @Override
    public native void run();
}
