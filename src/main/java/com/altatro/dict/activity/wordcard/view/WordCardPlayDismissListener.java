/*
 * Dialog dismiss listener bound to a WordCardPlayActivity.CardAdapter; each dismissal reaches its
 * native onDismiss with that adapter at hand.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class WordCardPlayDismissListener implements DialogInterface.OnDismissListener {

	static {
		NativeUtil.classes2Ini0(1284);
	}

	public final WordCardPlayActivity.CardAdapter owner;

	public WordCardPlayDismissListener(WordCardPlayActivity.CardAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final native void onDismiss(DialogInterface dialogInterface);
}
