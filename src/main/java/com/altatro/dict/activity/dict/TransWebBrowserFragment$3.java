/*
 * Acts as the WebViewClient for a TransWebBrowserFragment held in this$0. The WebView asks
 * shouldOverrideUrlLoading about each navigation, reports HTTP error responses and signals when a
 * page finishes loading, and every one of these overrides is native.
 */
package com.altatro.dict.activity.dict;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class TransWebBrowserFragment$3 extends WebViewClient {
	static {
		NativeUtil.classes2Ini0(108);
	}

	final TransWebBrowserFragment this$0;

	TransWebBrowserFragment$3(TransWebBrowserFragment this$0) {
		this.this$0 = this$0;
	}

	/**
	 * Returning true stops the WebView from loading the request itself, and returning false lets
	 * the load go ahead.
	 */
	@Override
	public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

	@Override
	public native void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

	@Override
	public native void onPageFinished(WebView view, String url);
}
