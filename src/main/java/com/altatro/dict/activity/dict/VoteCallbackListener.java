/*
 * Listener for a VoiceAction result. It keeps a VoiceClickListener so the result handler Ϳ can
 * reach its adapter, row position and view holder.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import voice.VoiceAction;

class VoteCallbackListener implements VoiceAction.Listener {
	final VoiceClickListener listener;

	static {
		NativeUtil.classes2Ini0(1698);
	}

	VoteCallbackListener(final VoiceClickListener listener) {
		this.listener = listener;
	}

	@Override
	public native void Ϳ(VoiceAction.Result result);
}
