/*
 * Result callback taking a boolean and a string, with a native onResult. The stored parent links
 * it back to the SubSettingActivity$2 listener that holds the file.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class SubSettingActivity$2$1 implements ResultCallback {
    final SubSettingActivity$2 parent;

    static {
        NativeUtil.classes3Ini0(558);
    }

    @Override
    public native void onResult(final boolean b, final String s);

    SubSettingActivity$2$1(final SubSettingActivity$2 parent) {
        this.parent = parent;
    }
}
