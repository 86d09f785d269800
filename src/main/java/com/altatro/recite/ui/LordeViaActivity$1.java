/*
 * A WebViewClient tied to the stats activity that created it. Its handlers for a finished page
 * load and for URL overrides are both native methods, and they act on the stored activity.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class LordeViaActivity$1 extends WebViewClient {
    /**
     * The field is final and set only in the constructor, so every page event is handled against
     * the activity that created this client.
     */
    final LordeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(75);
    }

    LordeViaActivity$1(LordeViaActivity lordeViaActivity) {
        this.activity = lordeViaActivity;
    }

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
