/*
 * Receives an export request from the export dialog and hands it to native onExport with the
 * ReciteWordListActivity$18 host available. The request is two ints, four boolean flags, a start
 * and a count.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

public final class WordListExportCallback implements OnExportCallback {
    public final ReciteWordListActivity$18 host;

    static {
        NativeUtil.classes3Ini0(441);
    }

    @Override public final native void onExport(final int type, final int format, final boolean first, final boolean second, final boolean third, final boolean fourth, final int start, final int count);

    public WordListExportCallback(final ReciteWordListActivity$18 host) {
        this.host = host;
    }
}
