/*
 * Click listener that keeps a WordCardPlayActivity$10 owner for its native onClick to use on each
 * tap.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardPlayMenuClickListener implements View.OnClickListener {

	static {
		NativeUtil.classes2Ini0(971);
	}

	public final WordCardPlayActivity$10 owner;

	public WordCardPlayMenuClickListener(WordCardPlayActivity$10 owner) {
		this.owner = owner;
	}

	@Override
	public final native void onClick(View view);
}
