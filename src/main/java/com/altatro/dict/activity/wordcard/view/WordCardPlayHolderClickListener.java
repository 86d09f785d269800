/*
 * Click listener holding a CardAdapter and one BaseViewHolder, both fixed at construction, so the
 * native onClick has the adapter and that row's holder together.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public final class WordCardPlayHolderClickListener implements View.OnClickListener {

	static {
		NativeUtil.classes2Ini0(689);
	}

	public final WordCardPlayActivity.CardAdapter owner;
	public final BaseViewHolder holder;

	public WordCardPlayHolderClickListener(WordCardPlayActivity.CardAdapter owner, BaseViewHolder holder) {
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public final native void onClick(View view);
}
