/*
 * Callback for the voice data fetch that GlobalVoiceActivity starts in ຠ, holding the activity so
 * the result or a failure toast lands on that screen.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.model.VoiceData;
import com.altatro.utils.EuUtil;

import app.codec.BaseCallback;

// Receives the voice data result
class VoiceLoadListener implements BaseCallback<VoiceData> {
	final GlobalVoiceActivity activity;

	static {
		NativeUtil.classes2Ini0(1642);
	}

	VoiceLoadListener(final GlobalVoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onResult(final VoiceData result);

	@Override
	public void onFailure(final int code, final Exception exception) {
		EuUtil.showToast(activity, R.string.load_failed);
	}
}
