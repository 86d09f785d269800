/*
 * Runnable holding one TransExtensionClientJsBridgeApi, kept final from construction, so its
 * native run can later act on that same bridge.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class TransExtensionClientJsBridgeApi$2 implements java.lang.Runnable {
    final TransExtensionClientJsBridgeApi api;

    static {
        NativeUtil.classes2Ini0(1722);
    }

    TransExtensionClientJsBridgeApi$2(final TransExtensionClientJsBridgeApi api) {
        this.api = api;
    }

    @Override
    public native void run();
}
