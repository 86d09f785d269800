/*
 * Runnable bound to a KeyGuardReciteActivity. The activity reference is its only state, and run is
 * native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class KeyGuardReciteActivity$2 implements Runnable {
    final KeyGuardReciteActivity activity;

    static {
        NativeUtil.classes3Ini0(603);
    }

    KeyGuardReciteActivity$2(final KeyGuardReciteActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
