/*
 * Click listener holding a WordCardPlayActivity$10 owner and an index fixed when the listener is
 * built, for its native onClick to use on each tap.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardPlayIndexAltClickListener implements View.OnClickListener {

	static {
		NativeUtil.classes2Ini0(975);
	}

	public final WordCardPlayActivity$10 owner;
	public final int index;

	public WordCardPlayIndexAltClickListener(WordCardPlayActivity$10 owner, final int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final native void onClick(View view);
}
