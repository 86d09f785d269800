/*
 * Touch listener on a flow row's text: it forwards every event to FlowAdapter.onItemTouch, which
 * on ACTION_DOWN turns off the row's swipe and starts a drag. It returns that method's result,
 * which is always false, so the event is not consumed here.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class FlowItemTouchListener implements View.OnTouchListener {

	static {
		NativeUtil.classes2Ini0(1007);
	}

	public final PlayCardFlowSettingActivity.FlowAdapter adapter;
	public final PlayCardFlowSettingActivity.FlowViewHolder holder;

	public FlowItemTouchListener(PlayCardFlowSettingActivity.FlowAdapter adapter, PlayCardFlowSettingActivity.FlowViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		return PlayCardFlowSettingActivity.FlowAdapter.onItemTouch(adapter, holder, view, motionEvent);
	}
}
