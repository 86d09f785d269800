/*
 * ResultCallback tied to a WordCardPlayActivity$8 owner; its native onResult receives a success
 * flag and a message string.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class WordCardPlayResultListener implements ResultCallback {

	static {
		NativeUtil.classes2Ini0(1012);
	}

	public final WordCardPlayActivity$8 owner;

	public WordCardPlayResultListener(WordCardPlayActivity$8 owner) {
		this.owner = owner;
	}

	@Override
	public final native void onResult(boolean success, String msg);
}
