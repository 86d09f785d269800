/*
 * Runnable tied to one word-list response callback, which it keeps in a final field; its run body
 * is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SharedBookDetailActivity$2$1 implements Runnable {
    final SharedBookDetailActivity$2 listener;

    static {
        NativeUtil.classes3Ini0(150);
    }

    SharedBookDetailActivity$2$1(final SharedBookDetailActivity$2 listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
