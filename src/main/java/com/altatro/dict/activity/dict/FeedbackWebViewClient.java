/*
 * Web view client for the feedback page. It holds the DictFeedbackActivity so that URL
 * interception, page-finished and load-error callbacks can act on that screen.
 */
package com.altatro.dict.activity.dict;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class FeedbackWebViewClient extends WebViewClient {
	final DictFeedbackActivity activity;

	static {
		NativeUtil.classes2Ini0(236);
	}

	FeedbackWebViewClient(final DictFeedbackActivity activity) {
		this.activity = activity;
	}

	/**
	 * A true return stops the web view from loading the URL itself.
	 */
	@Override
	public native boolean shouldOverrideUrlLoading(WebView view, String url);

	@Override
	public native void onPageFinished(WebView view, String url);

	/**
	 * Receives load failures as an error code, description and failing URL.
	 */
	@Override
	public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
