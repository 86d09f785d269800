/*
 * WebView client for PurchaseWebActivity that extends the inner PurchaseWebViewClient. It
 * overrides page start, page finish, load errors, form resubmission and URL interception, each
 * with a native handler.
 */
package com.altatro.dict.activity.pref;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

class PurchaseWebActivity$3 extends PurchaseWebActivity.PurchaseWebViewClient {
    final PurchaseWebActivity this$0;

    static {
        NativeUtil.classes2Ini0(1699);
    }

    PurchaseWebActivity$3(final PurchaseWebActivity activity) {
        // activity.super() is required because PurchaseWebViewClient is an inner class; it binds
        // this object to that activity, which is also stored as this$0.
        activity.super();
        this$0 = activity;
    }

    @Override
    public native void onFormResubmission(WebView view, Message dontResend, Message resend);

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon);

    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    /**
     * Returning true stops the WebView from loading the URL itself; false lets it load normally.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
