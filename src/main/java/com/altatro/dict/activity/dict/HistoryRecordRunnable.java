/*
 * Holds a HistoryRecordActivity$2 listener, a list of records and a toolbar menu entry, all final,
 * for its native run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.adapters.ToolbarMenuAdapter;

public final class HistoryRecordRunnable implements Runnable {
    public final HistoryRecordActivity$2 listener;
    /**
     * A raw ArrayList kept by reference, not copied, so changes made after construction are seen
     * when run executes.
     */
    public final ArrayList records;
    public final ToolbarMenuAdapter.ToolbarMenuEntry entry;

    static {
        NativeUtil.classes2Ini0(245);
    }

    public HistoryRecordRunnable(HistoryRecordActivity$2 listener, ArrayList records, ToolbarMenuAdapter.ToolbarMenuEntry entry) {
        this.listener = listener;
        this.records = records;
        this.entry = entry;
    }

    @Override
    public final native void run();
}
