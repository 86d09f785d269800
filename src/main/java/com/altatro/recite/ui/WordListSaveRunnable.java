/*
 * Runnable that pairs a ReciteWordListActivity$2 host with an ArrayList and one toolbar menu entry
 * for its native run. The list reference is stored, not copied, so changes made to the list before
 * run executes are visible to it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.adapters.ToolbarMenuAdapter;

import java.util.ArrayList;

public final class WordListSaveRunnable implements Runnable {
    public final ToolbarMenuAdapter.ToolbarMenuEntry entry;
    public final ArrayList list;
    public final ReciteWordListActivity$2 host;

    static {
        NativeUtil.classes3Ini0(588);
    }

    @Override public final native void run();
    public WordListSaveRunnable(final ReciteWordListActivity$2 host, final ArrayList list, final ToolbarMenuAdapter.ToolbarMenuEntry entry) {
        this.host = host;
        this.list = list;
        this.entry = entry;
    }
}
