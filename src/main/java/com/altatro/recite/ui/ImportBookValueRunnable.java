/*
 * Runnable that delivers one result value to ImportBookActivity$5.handleResult on the captured
 * host. The value is typed Object and goes through without any type check here.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportBookValueRunnable implements Runnable {
    public final ImportBookActivity$5 host;
    public final Object value;

    static {
        NativeUtil.classes3Ini0(506);
    }

    @Override public final void run() {
        ImportBookActivity$5.handleResult(host, value);
    }
    public ImportBookValueRunnable(final ImportBookActivity$5 host, final Object value) {
        this.host = host;
        this.value = value;
    }
}
