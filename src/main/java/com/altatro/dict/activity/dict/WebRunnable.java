/*
 * Runnable storing a DictCommonWebViewActivity$WebJsBridge$3 owner in a final field for use by its
 * natively implemented run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class WebRunnable implements java.lang.Runnable {
    static {
        NativeUtil.classes2Ini0(1630);
    }

    public WebRunnable(DictCommonWebViewActivity$WebJsBridge$3 owner) {
        this.owner = owner;
    }
    @Override
    final public native void run();
    public final DictCommonWebViewActivity$WebJsBridge$3 owner;
}
