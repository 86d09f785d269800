/*
 * ActionCallback holding a WordCardPlayActivity.CardAdapter and the WordCardVoice it was made for,
 * so its native onAction has that card at hand when it fires.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import app.wordcard.callback.WordCardVoice;

import actions.ActionCallback;

public final class WordCardPlayActionListener implements ActionCallback {

	static {
		NativeUtil.classes2Ini0(707);
	}

	public final WordCardPlayActivity.CardAdapter owner;
	public final WordCardVoice voice;

	public WordCardPlayActionListener(WordCardPlayActivity.CardAdapter owner, WordCardVoice voice) {
		this.owner = owner;
		this.voice = voice;
	}

	@Override
	public final native void onAction(final Object data);
}
