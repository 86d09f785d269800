/*
 * Runnable that holds a StudyListClickListener and, through it, the bridge, word array and int
 * that listener stores.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class StudyListUpdateRunnable implements Runnable {
	final StudyListClickListener listener;

	static {
		NativeUtil.classes2Ini0(247);
	}

	StudyListUpdateRunnable(final StudyListClickListener listener) {
		this.listener = listener;
	}

	@Override
	public native void run();
}
