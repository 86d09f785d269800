/*
 * TransWebView variant whose owner can route the extension bridge's config-button clicks to an
 * outside ConfigWindowCallback; both constructors defer to the parent, which builds the bridges.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.app.NativeUtil;

import config.ConfigWindowCallback;

public class TransConfigWebView extends TransWebView {
    public TransWebView webView;

    static {
        NativeUtil.classes2Ini0(811);
    }

    public TransConfigWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransConfigWebView(Context context) {
        super(context);
    }


    public void setExtensionCallback(ConfigWindowCallback callback) {
        // Writes into the bridge that TransWebView.init created, so it must follow construction;
        // passing null silences notifyConfigBtnClick again.
        extensionApi.callback = callback;
    }
}
