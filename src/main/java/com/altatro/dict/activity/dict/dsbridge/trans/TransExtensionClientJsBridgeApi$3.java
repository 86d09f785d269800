/*
 * Runnable pairing a bridge with a LoadCallback, both final from construction, so a result can be
 * delivered later. The $3$1 value callback holds this runnable to reach both fields.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

import ui.callback.LoadCallback;

class TransExtensionClientJsBridgeApi$3 implements java.lang.Runnable {
    final TransExtensionClientJsBridgeApi api;
    final LoadCallback callback;

    static {
        NativeUtil.classes2Ini0(1719);
    }

    TransExtensionClientJsBridgeApi$3(final TransExtensionClientJsBridgeApi api, final LoadCallback loadCallback) {
        this.api = api;
        this.callback = loadCallback;
    }

    @Override
    public native void run();
}
