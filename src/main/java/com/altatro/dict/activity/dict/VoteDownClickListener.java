/*
 * Click listener for the vote-down area of one voice row, holding the adapter and the row position
 * it was built for.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class VoteDownClickListener implements View.OnClickListener {
	final GlobalVoiceActivity.VoiceAdapter adapter;
	final int position;

	static {
		NativeUtil.classes2Ini0(828);
	}

	VoteDownClickListener(final GlobalVoiceActivity.VoiceAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public native void onClick(View v);
}
