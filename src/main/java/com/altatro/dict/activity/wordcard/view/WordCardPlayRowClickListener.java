/*
 * Click listener pairing a WordCardPlayActivity.CardAdapter with one WordCardVoice, so its native
 * onClick has both the adapter and that card at hand.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.wordcard.callback.WordCardVoice;

public final class WordCardPlayRowClickListener implements View.OnClickListener {

	static {
		NativeUtil.classes2Ini0(737);
	}

	public final WordCardPlayActivity.CardAdapter owner;
	public final WordCardVoice voice;

	public WordCardPlayRowClickListener(WordCardPlayActivity.CardAdapter owner, WordCardVoice voice) {
		this.owner = owner;
		this.voice = voice;
	}

	@Override
	public final native void onClick(View view);
}
