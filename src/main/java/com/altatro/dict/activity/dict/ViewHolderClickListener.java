/*
 * Click listener tied to one row's ViewHolder rather than to a position, so its handler works with
 * the cached views of that row.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewHolderClickListener implements View.OnClickListener {
	final GlobalVoiceActivity.VoiceAdapter adapter;
	/**
	 * The holder is shared with the row it was built for; if the row is rebound, the holder it
	 * carries is the same object.
	 */
	final GlobalVoiceActivity.VoiceAdapter.ViewHolder holder;

	static {
		NativeUtil.classes2Ini0(826);
	}

	ViewHolderClickListener(final GlobalVoiceActivity.VoiceAdapter adapter,
			final GlobalVoiceActivity.VoiceAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public native void onClick(View v);
}
