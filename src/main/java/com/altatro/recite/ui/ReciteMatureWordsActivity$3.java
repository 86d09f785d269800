/*
 * A Runnable holding an activity and a visibility flag, both fixed at construction. Its run method
 * is native, with no Java body to show how the flag is used.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteMatureWordsActivity$3 implements Runnable {
    final ReciteMatureWordsActivity this$0;
    final boolean val$visible;

    static {
        NativeUtil.classes3Ini0(578);
    }

    ReciteMatureWordsActivity$3(final ReciteMatureWordsActivity activity, final boolean visible) {
        this$0 = activity;
        val$visible = visible;
    }

    @Override
    public native void run();
}
