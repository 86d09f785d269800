/*
 * Listens to a bottom sheet of ToolbarMenuAdapter.ToolbarMenuEntry choices for a
 * HistoryRecordActivity. addItems walks a list of history items and passes each DBIndex, with the
 * chosen entry's type, to CustomizeManager.addStudyItemWithFlags, counting the calls that return
 * true. It then hands that count through AppExecutors.instance.runOnMain to showAddedResult, which
 * dismisses the progress dialog and shows a toast with the count.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.codec.CustomizeManager;

import app.adapters.ToolbarMenuAdapter;

import app.media.AppExecutors;

class HistoryRecordActivity$2 implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<ToolbarMenuAdapter.ToolbarMenuEntry> {
    final HistoryRecordActivity activity;

    static {
        NativeUtil.classes2Ini0(908);
    }

    HistoryRecordActivity$2(final HistoryRecordActivity activity) {
        this.activity = activity;
    }

    public static void showAddedResult(HistoryRecordActivity$2 listener, int count) {
        // Skips all UI work once the activity is finishing, so no dialog is touched and no toast
        // appears for a closing screen.
        if (listener.activity.isFinishing()) {
            return;
        }
        listener.activity.dismissBaseProgressDialog();
        Context context = listener.activity;
        EuUtil.showToast(context, String.format(context.getString(R.string.added_count_format), count));
    }

    // Adds every DBIndex of the list to the chosen entry, then reports how many were added.
    public static void addItems(HistoryRecordActivity$2 listener, ArrayList list, ToolbarMenuAdapter.ToolbarMenuEntry entry) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            ListViewItem item = (ListViewItem) list.get(i);
            if (item instanceof DBIndex) {
                // Only the entry at the last list index gets false for both flags. With three
                // items, indices 0 and 1 pass true and index 2 passes false. The test uses the
                // position in the whole list, so entries that are not DBIndex still count toward
                // it.
                boolean notLast = i != list.size() - 1;
                if (CustomizeManager.addStudyItemWithFlags((DBIndex) item, entry.type, -1L, notLast, notLast, false)) {
                    count++;
                }
            }
        }
        // A separate final copy is needed because the lambda can only capture an effectively final
        // local, and count changes inside the loop.
        final int addedCount = count;
        AppExecutors.instance.runOnMain(() -> showAddedResult(listener, addedCount));
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(final ToolbarMenuAdapter.ToolbarMenuEntry item);
}
