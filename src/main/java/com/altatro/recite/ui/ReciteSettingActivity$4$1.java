/*
 * A Runnable holding a ReciteSettingActivity$4 callback and a string value captured at creation.
 * Its run method is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteSettingActivity$4$1 implements Runnable {
    final ReciteSettingActivity$4 this$1;
    final String val$value;

    static {
        NativeUtil.classes3Ini0(240);
    }

    ReciteSettingActivity$4$1(final ReciteSettingActivity$4 callback, final String value) {
        this$1 = callback;
        val$value = value;
    }

    @Override
    public native void run();
}
