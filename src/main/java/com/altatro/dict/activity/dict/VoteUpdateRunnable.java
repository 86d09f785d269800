/*
 * Runnable pairing a VoteCallbackListener with a VoiceAction.Result, so both can be handed
 * together to a thread or executor.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import voice.VoiceAction;

class VoteUpdateRunnable implements Runnable {
	final VoteCallbackListener callback;
	final VoiceAction.Result result;

	static {
		NativeUtil.classes2Ini0(483);
	}

	VoteUpdateRunnable(final VoteCallbackListener callback, final VoiceAction.Result result) {
		this.callback = callback;
		this.result = result;
	}

	@Override
    public native void run();
}
