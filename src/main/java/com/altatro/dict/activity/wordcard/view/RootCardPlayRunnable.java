/*
 * Runnable holding a RootCardView$1 callback and a CardEventListener, both fixed at construction,
 * for its native run method to use.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;

public final class RootCardPlayRunnable implements Runnable {

	static {
		NativeUtil.classes2Ini0(1008);
	}

	public final RootCardView$1 owner;
	public final BaseCardView.CardEventListener listener;

	public RootCardPlayRunnable(final RootCardView$1 owner, final BaseCardView.CardEventListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public final native void run();
}
