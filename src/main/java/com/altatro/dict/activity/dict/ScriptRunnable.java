/*
 * Carries a script string together with the WebJsBridge it belongs to, for handing to a thread or
 * executor as a Runnable.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ScriptRunnable implements Runnable {
	final DictCommonWebViewActivity.WebJsBridge bridge;
	final String script;

	static {
		NativeUtil.classes2Ini0(684);
	}

	ScriptRunnable(final DictCommonWebViewActivity.WebJsBridge bridge,
			final String script) {
		this.bridge = bridge;
		this.script = script;
	}

	@Override
	public native void run();
}
