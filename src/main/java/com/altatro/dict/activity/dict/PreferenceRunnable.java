/*
 * Runnable that reaches the fragment and preferences only through its parent
 * PreferenceClickListener; run is declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class PreferenceRunnable implements Runnable {
    final PreferenceClickListener parent;

    static {
        NativeUtil.classes2Ini0(402);
    }

    PreferenceRunnable(final PreferenceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public native void run();
}
