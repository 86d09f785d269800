/*
 * A chrome client that ignores load progress and accepts every JavaScript alert without a dialog:
 * confirming the result and returning true lets the page's script continue at once.
 */
package com.altatro.epubkit.ui.view;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ReaderWebChromeClient extends WebChromeClient {
    ReaderWebChromeClient() {
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }
}
