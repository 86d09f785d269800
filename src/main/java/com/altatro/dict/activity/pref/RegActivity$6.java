package com.altatro.dict.activity.pref;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

/**
 * WebViewClient that keeps the RegActivity and the WebView it serves. The page-finished and
 * load-error callbacks are native. Only these two are overridden, so every other WebViewClient
 * callback keeps the platform default.
 */
class RegActivity$6 extends WebViewClient {
    final RegActivity activity;
    final WebView webView;

    static {
        NativeUtil.classes2Ini0(1646);
    }

    RegActivity$6(final RegActivity activity, final WebView webView) {
        super();
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public native void onPageFinished(WebView view, String url);

    /**
     * The platform calls this three-argument form from API level 23 on, for errors on the main
     * page and on subresources.
     */
    @Override
    public native void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
}
