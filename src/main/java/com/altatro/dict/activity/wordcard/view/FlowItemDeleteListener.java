/*
 * Click listener for a flow row's delete view: it forwards each click, with the adapter and holder
 * fixed at construction, to FlowAdapter.onDeleteClick, which removes the row at the holder's
 * current position unless that is NO_POSITION.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FlowItemDeleteListener implements View.OnClickListener {

	static {
		NativeUtil.classes2Ini0(1011);
	}

	public final PlayCardFlowSettingActivity.FlowAdapter adapter;
	public final PlayCardFlowSettingActivity.FlowViewHolder holder;

	public FlowItemDeleteListener(PlayCardFlowSettingActivity.FlowAdapter adapter, PlayCardFlowSettingActivity.FlowViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		PlayCardFlowSettingActivity.FlowAdapter.onDeleteClick(adapter, holder, view);
	}
}
