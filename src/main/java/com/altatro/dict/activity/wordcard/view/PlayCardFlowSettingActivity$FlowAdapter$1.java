/*
 * Plain holder for the add row at the end of the flow list; it binds nothing and only keeps the
 * adapter that created it.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class PlayCardFlowSettingActivity$FlowAdapter$1 extends RecyclerView.ViewHolder {

    final PlayCardFlowSettingActivity.FlowAdapter adapter;

    PlayCardFlowSettingActivity$FlowAdapter$1(final PlayCardFlowSettingActivity.FlowAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
