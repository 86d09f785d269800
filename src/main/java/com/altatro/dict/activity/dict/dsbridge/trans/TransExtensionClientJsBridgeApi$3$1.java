/*
 * String ValueCallback that keeps its enclosing $3 runnable, so the native handler that receives
 * the value can reach that runnable's bridge and LoadCallback.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

class TransExtensionClientJsBridgeApi$3$1 implements ValueCallback<String> {
    final TransExtensionClientJsBridgeApi$3 parent;

    static {
        NativeUtil.classes2Ini0(1866);
    }

    TransExtensionClientJsBridgeApi$3$1(final TransExtensionClientJsBridgeApi$3 outer) {
        this.parent = outer;
    }

    @Override
    public native void onReceiveValue(String value);
}
