/*
 * Runnable that builds and shows a dialog asking whether to download the main database. The
 * positive button calls downloadMainDb on the owning LocalStorage with the captured activity. The
 * negative button's handler is empty, so pressing it only closes the dialog.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

class LocalStorage$7 implements Runnable {
    final Activity val$activity;
    final LocalStorage this$0;

    LocalStorage$7(final LocalStorage this$0, final Activity val$activity) {
        this.this$0 = this$0;
        this.val$activity = val$activity;
    }

    @Override
    public void run() {
        // run creates and shows a dialog, so it has to execute on the activity's UI thread, for
        // example through runOnUiThread.
        final AlertDialog dialog = new AlertDialog.Builder(this.val$activity).create();
        dialog.setTitle(this.val$activity.getString(R.string.main_db_download_title));
        dialog.setMessage(this.val$activity.getString(R.string.main_db_download_message));
        dialog.setButton(-1, this.val$activity.getString(R.string.main_db_download_confirm), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialogInterface, final int n) {
                this$0.downloadMainDb(val$activity);
            }
        });
        dialog.setButton(-2, this.val$activity.getString(R.string.main_db_download_cancel), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialogInterface, final int n) {
            }
        });
        dialog.show();
    }
}
