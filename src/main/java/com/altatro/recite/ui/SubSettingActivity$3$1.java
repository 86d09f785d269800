/*
 * Runnable holding a granted flag next to its enclosing SubSettingActivity$3 callback. The run
 * method is native and reads only what the constructor stored.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SubSettingActivity$3$1 implements Runnable {
    final SubSettingActivity$3 parent;

    final boolean granted;

    static {
        NativeUtil.classes3Ini0(106);
    }

    @Override
    public native void run();

    SubSettingActivity$3$1(final SubSettingActivity$3 parent, final boolean granted) {
        this.parent = parent;
        this.granted = granted;
    }
}
