/*
 * Acts as the WebChromeClient for the TransWebBrowserFragment held in this$0. The WebView feeds it
 * load progress from 0 to 100, the page title and the page icon, and each is handled by a native
 * override.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

public final class TransWebBrowserFragment$4 extends WebChromeClient {
	static {
		NativeUtil.classes2Ini0(107);
	}
    final TransWebBrowserFragment this$0;

    TransWebBrowserFragment$4(TransWebBrowserFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onProgressChanged(WebView view, int newProgress);

    @Override
    public native void onReceivedTitle(WebView view, String title);

    @Override
    public native void onReceivedIcon(WebView view, Bitmap icon);
}
