/*
 * Click listener holding a WordCardPlayActivity.CardAdapter and one WordCardVoice, both final, so
 * its native onClick knows which card's data the tap belongs to.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.wordcard.callback.WordCardVoice;

public final class WordCardPlayItemClickListener implements View.OnClickListener {
	public final WordCardPlayActivity.CardAdapter owner;
	public final WordCardVoice voice;

	static {
		NativeUtil.classes2Ini0(1902);
	}

	public WordCardPlayItemClickListener(final WordCardPlayActivity.CardAdapter owner, final WordCardVoice voice) {
		this.owner = owner;
		this.voice = voice;
	}

	@Override
	public final native void onClick(final View view);
}
