/*
 * Runnable capturing a bridge, one argument object and a TransConfigWebView, all final from
 * construction, so its native run can apply that argument to that specific config view.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class TransExtensionClientJsBridgeApi$5 implements java.lang.Runnable {
    final TransExtensionClientJsBridgeApi api;
    final Object value;
    final TransConfigWebView view;

    static {
        NativeUtil.classes2Ini0(1718);
    }

    TransExtensionClientJsBridgeApi$5(final TransExtensionClientJsBridgeApi api, final Object arg, final TransConfigWebView configView) {
        this.api = api;
        this.value = arg;
        this.view = configView;
    }

    @Override
    public native void run();
}
