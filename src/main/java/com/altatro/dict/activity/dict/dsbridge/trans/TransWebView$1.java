/*
 * String ValueCallback that wraps another ValueCallback together with its TransWebView, so native
 * code sees each result along with the view and the callback it was built for.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

class TransWebView$1 implements ValueCallback<String> {
    final TransWebView view;
    final ValueCallback callback;

    static {
        NativeUtil.classes2Ini0(1341);
    }

    TransWebView$1(final TransWebView view, final ValueCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public native void onReceiveValue(String value);
}
