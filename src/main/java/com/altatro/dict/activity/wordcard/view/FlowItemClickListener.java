/*
 * Click listener for a flow row's edit view: it keeps the adapter and row holder it was built with
 * and forwards each click to FlowAdapter.onEditClick, which opens the duration dialog only for
 * custom steps.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FlowItemClickListener implements View.OnClickListener {

	static {
		NativeUtil.classes2Ini0(1009);
	}

	public final PlayCardFlowSettingActivity.FlowAdapter adapter;
	public final PlayCardFlowSettingActivity.FlowViewHolder holder;

	public FlowItemClickListener(PlayCardFlowSettingActivity.FlowAdapter adapter, PlayCardFlowSettingActivity.FlowViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		PlayCardFlowSettingActivity.FlowAdapter.onEditClick(adapter, holder, view);
	}
}
