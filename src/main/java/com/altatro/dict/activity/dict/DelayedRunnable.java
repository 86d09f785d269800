/*
 * Runnable that holds one ExplainFragment; run is declared native, and the class initializer calls
 * NativeUtil.classes2Ini0 first.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class DelayedRunnable implements Runnable{
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(834);
    }

    DelayedRunnable(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
