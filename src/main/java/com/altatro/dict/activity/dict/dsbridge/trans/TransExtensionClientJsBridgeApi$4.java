/*
 * Runnable capturing a bridge and one argument object, both final from construction, so its native
 * run later works on exactly the value it was given.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class TransExtensionClientJsBridgeApi$4 implements java.lang.Runnable {
    final TransExtensionClientJsBridgeApi api;
    final Object value;

    static {
        NativeUtil.classes2Ini0(1720);
    }

    TransExtensionClientJsBridgeApi$4(final TransExtensionClientJsBridgeApi api, final Object arg) {
        this.api = api;
        this.value = arg;
    }

    @Override
    public native void run();
}
