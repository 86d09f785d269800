/*
 * Callback for a vote request's VoiceVoteUpDown result. It holds the activity and a row position
 * given at construction, so both onResult and onFailure can be tied back to that list entry.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.VoiceVoteUpDown;

import app.codec.BaseCallback;

// Handle voice voting result
class VoteResultListener implements BaseCallback<VoiceVoteUpDown> {
	final GlobalVoiceActivity activity;
	/**
	 * An index into the activity's pronounceList that is fixed when the request is made.
	 */
	final int position;

	static {
		NativeUtil.classes2Ini0(1643);
	}

	VoteResultListener(final GlobalVoiceActivity activity, final int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public native void onResult(final VoiceVoteUpDown result);

	@Override
	public native void onFailure(final int code, final Exception exception);
}
