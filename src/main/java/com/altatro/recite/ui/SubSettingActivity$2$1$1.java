/*
 * Runnable holding a granted flag next to its enclosing SubSettingActivity$2$1 instance. The run
 * method is native and works only with what the constructor stored.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class SubSettingActivity$2$1$1 implements Runnable {
    final SubSettingActivity$2$1 parent;
    final boolean granted;

    static {
        NativeUtil.classes3Ini0(371);
    }

    @Override
    public native void run();

    SubSettingActivity$2$1$1(final SubSettingActivity$2$1 parent, final boolean granted) {
        this.parent = parent;
        this.granted = granted;
    }
}
