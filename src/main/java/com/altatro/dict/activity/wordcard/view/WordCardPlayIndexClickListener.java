/*
 * Click listener bound to a WordCardPlayActivity$10 owner and a fixed index, so each listener
 * instance stands for one index when its native onClick runs.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardPlayIndexClickListener implements View.OnClickListener {

	static {
		NativeUtil.classes2Ini0(968);
	}

	public final WordCardPlayActivity$10 owner;
	public final int index;

	public WordCardPlayIndexClickListener(WordCardPlayActivity$10 owner, final int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final native void onClick(View view);
}
