/*
 * Click listener holding a row position and that row's ViewHolder. VoteCallbackListener keeps a
 * reference to it, so a VoiceAction result can reach the same adapter, position and views.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class VoiceClickListener implements View.OnClickListener {
	final GlobalVoiceActivity.VoiceAdapter adapter;
	final int position;
	final GlobalVoiceActivity.VoiceAdapter.ViewHolder holder;

	static {
		NativeUtil.classes2Ini0(827);
	}

	VoiceClickListener(final GlobalVoiceActivity.VoiceAdapter adapter, final int position,
					   final GlobalVoiceActivity.VoiceAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public native void onClick(View v);
}
