/*
 * Drag callback for the flow settings list: onMove swaps the two entries in the activity's items
 * list and reports the move to the adapter, and clearView turns swiping back on for the row that
 * onItemTouch locked when the drag began.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import card.DragCallback;

import java.util.Collections;

class PlayCardFlowSettingActivity$1 extends DragCallback {
    final PlayCardFlowSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(1191);
    }

    PlayCardFlowSettingActivity$1(final PlayCardFlowSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder fromCard, RecyclerView.ViewHolder toCard) {
        int from = fromCard.getAdapterPosition();
        int to = toCard.getAdapterPosition();
        // The add row after the items is no place for an item.
        if (to >= PlayCardFlowSettingActivity.access$000(activity).size()) {
            return false;
        }
        Collections.swap(PlayCardFlowSettingActivity.access$000(activity), from, to);
        // List and screen change the same way: dragging row 0 onto row 1 swaps items 0 and 1, then
        // notifyItemMoved(0, 1) animates that same swap.
        PlayCardFlowSettingActivity.access$100(activity).notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ((PlayCardFlowSettingActivity.FlowViewHolder) viewHolder).slideLayout.setCanSwipe(true);
    }
}
