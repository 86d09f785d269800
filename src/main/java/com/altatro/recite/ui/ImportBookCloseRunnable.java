/*
 * Runnable that calls ImportBookActivity$5.handleFailure on the captured host when it runs and
 * holds nothing else.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportBookCloseRunnable implements Runnable {
    public final ImportBookActivity$5 host;

    static {
        NativeUtil.classes3Ini0(505);
    }

    @Override public final void run() {
        ImportBookActivity$5.handleFailure(host);
    }
    public ImportBookCloseRunnable(final ImportBookActivity$5 host) {
        this.host = host;
    }
}
