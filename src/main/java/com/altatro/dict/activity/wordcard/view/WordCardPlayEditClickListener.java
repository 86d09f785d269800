/*
 * Click listener that keeps a WordCardPlayActivity.CardAdapter so its native onClick can act on it
 * when the attached view is tapped.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardPlayEditClickListener implements View.OnClickListener {

	static {
		NativeUtil.classes2Ini0(702);
	}

	public final WordCardPlayActivity.CardAdapter owner;

	public WordCardPlayEditClickListener(WordCardPlayActivity.CardAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final native void onClick(View view);
}
