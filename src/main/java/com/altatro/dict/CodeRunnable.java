/*
 * Carries a single int code into a Runnable. The native run method is what acts on it.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class CodeRunnable implements Runnable {
    public final int code;

    static {
        // registers this class's native methods
        NativeUtil.classes2Ini0(728);
    }

    public CodeRunnable(int code) {
        this.code = code;
    }

    @Override
    public final native void run();
}
