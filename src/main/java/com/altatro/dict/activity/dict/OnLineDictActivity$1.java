/*
 * Lets the user reorder the online dictionary list by dragging. An ItemTouchHelper calls onMove,
 * which swaps the two entries in the activity's list and reports the move to the activity's
 * adapter, so the data and the display change together.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import card.DragCallback;

import java.util.Collections;

class OnLineDictActivity$1 extends DragCallback {
    final OnLineDictActivity activity;

    static {
        NativeUtil.classes2Ini0(253);
    }

    OnLineDictActivity$1(final OnLineDictActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Both the list and the adapter are fetched through the activity's accessors on each call, so
     * after loadDicts replaces them the swap reaches the current pair. Returning true tells
     * ItemTouchHelper that the move was accepted.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Collections.swap(OnLineDictActivity.access$2000(activity), from, to);
        OnLineDictActivity.access$2400(activity).notifyItemMoved(from, to);
        return true;
    }

}
