/*
 * Chrome client for the feedback web view that holds the DictFeedbackActivity, so its script-alert
 * and load-progress handlers can act on that screen.
 */
package com.altatro.dict.activity.dict;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

class FeedbackChromeClient extends WebChromeClient {
	final DictFeedbackActivity activity;

	static {
		NativeUtil.classes2Ini0(235);
	}

	FeedbackChromeClient(final DictFeedbackActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returning true tells the web view the alert is handled here, and the JsResult must then be
	 * confirmed or cancelled by this code.
	 */
	@Override
	public native boolean onJsAlert(WebView view, String url, String message, JsResult result);

	@Override
	public native void onProgressChanged(WebView view, int newProgress);
}
