/*
 * Another Runnable bound to KeyGuardReciteActivity, with the activity as its only state and a
 * native run method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class KeyGuardReciteActivity$3 implements Runnable {
    final KeyGuardReciteActivity activity;

    static {
        NativeUtil.classes3Ini0(605);
    }

    KeyGuardReciteActivity$3(final KeyGuardReciteActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
