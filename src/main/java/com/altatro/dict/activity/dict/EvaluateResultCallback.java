/*
 * Result callback tied to a WebJsBridge, through which it reaches the bridge's activity and its
 * web view.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

import app.codec.DecoderFacade;

class EvaluateResultCallback implements ResultCallback {
	final DictCommonWebViewActivity.WebJsBridge bridge;

	static {
		NativeUtil.classes2Ini0(685);
	}

	EvaluateResultCallback(final DictCommonWebViewActivity.WebJsBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public native void onResult(final boolean success, final String result);

	// Runs a script in the activity's web view
	public static void evaluateResult(final EvaluateResultCallback c) {
		// The null callback means the script's return value is discarded; the web view is reached
		// through the bridge's getActivity.
		c.bridge.getActivity().webView.evaluateJavascript(DecoderFacade.decode(new byte[]{},
				new byte[]{}), null);
	}
}
