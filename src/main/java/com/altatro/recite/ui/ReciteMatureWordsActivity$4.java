/*
 * A Runnable that holds only its owning ReciteMatureWordsActivity. Its run method is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteMatureWordsActivity$4 implements Runnable {
    final ReciteMatureWordsActivity this$0;

    static {
        NativeUtil.classes3Ini0(579);
    }

    ReciteMatureWordsActivity$4(final ReciteMatureWordsActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void run();
}
