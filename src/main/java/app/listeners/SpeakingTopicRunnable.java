/*
 * Runnable bound to a SpeakingTopicListActivity, so work for that activity can be posted or
 * scheduled; run is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

public final class SpeakingTopicRunnable implements Runnable {
	public final SpeakingTopicListActivity activity;

	static {
		NativeUtil.classes2Ini0(516);
	}

	public SpeakingTopicRunnable(SpeakingTopicListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final native void run();
}
