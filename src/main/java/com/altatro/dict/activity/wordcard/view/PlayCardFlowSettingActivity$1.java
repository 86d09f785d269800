package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import card.DragCallback;

/**
 * Drag callback tied to one activity. onMove and clearView work on that activity's items.
 */
class PlayCardFlowSettingActivity$1 extends DragCallback {
    final PlayCardFlowSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(1191);
    }

    PlayCardFlowSettingActivity$1(final PlayCardFlowSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder fromCard, RecyclerView.ViewHolder toCard);

    @Override
    public native void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
