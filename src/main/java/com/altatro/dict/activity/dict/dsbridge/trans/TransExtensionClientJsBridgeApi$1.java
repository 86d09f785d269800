/*
 * Runnable holding one TransExtensionClientJsBridgeApi, so its native run can act on that bridge
 * whenever the runnable is posted and executed.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class TransExtensionClientJsBridgeApi$1 implements java.lang.Runnable {
    final TransExtensionClientJsBridgeApi api;

    static {
        NativeUtil.classes2Ini0(1721);
    }

    TransExtensionClientJsBridgeApi$1(final TransExtensionClientJsBridgeApi api) {
        this.api = api;
    }

    @Override
    public native void run();
}
