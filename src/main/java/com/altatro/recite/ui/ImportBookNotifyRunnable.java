/*
 * Runnable holding an ImportBookActivity$1 host, set once, for its run method, which is declared
 * native and implemented outside Java.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportBookNotifyRunnable implements Runnable {
    public final ImportBookActivity$1 host;

    static {
        NativeUtil.classes3Ini0(509);
    }

    @Override public final native void run();
    public ImportBookNotifyRunnable(final ImportBookActivity$1 host) {
        this.host = host;
    }
}
