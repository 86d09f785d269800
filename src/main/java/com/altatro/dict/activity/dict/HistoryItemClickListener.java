/*
 * Click handler for one history row that keeps the adapter, the row's view holder and its item, so
 * the native onClick can act on all three.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ListViewItem;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryRecordActivity.HistoryRecordAdapter adapter;

    public final HistoryRecordActivity.HistoryRecordAdapter.HistoryRecordViewHolder row;

    /**
     * All three fields are final, so this listener always refers to the item it was built with.
     */
    public final ListViewItem item;

    static {
        NativeUtil.classes2Ini0(430);
    }

    public HistoryItemClickListener(final HistoryRecordActivity.HistoryRecordAdapter adapter, final HistoryRecordActivity.HistoryRecordAdapter.HistoryRecordViewHolder holder, final ListViewItem model) {
        this.adapter = adapter;
        row = holder;
        item = model;
    }

    @Override
    public final native void onClick(final View view);
}
