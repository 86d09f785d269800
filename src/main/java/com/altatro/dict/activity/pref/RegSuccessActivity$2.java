/*
 * WebViewClient that keeps a RegSuccessActivity and its WebView; URL interception and
 * page-finished handling are native. The returned boolean decides navigation: true stops the
 * WebView loading the URL itself, false lets it load normally.
 */
package com.altatro.dict.activity.pref;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class RegSuccessActivity$2 extends WebViewClient {
    final RegSuccessActivity activity;
    final WebView webView;

    static {
        NativeUtil.classes2Ini0(1040);
    }

    RegSuccessActivity$2(final RegSuccessActivity activity, final WebView webView) {
        super();
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    @Override
    public native void onPageFinished(WebView view, String url);
}
