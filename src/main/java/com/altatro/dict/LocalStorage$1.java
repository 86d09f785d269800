/*
 * Installs the positive button's click handler once the dialog is shown, so that pressing the
 * button cannot close the dialog while storage is unavailable. When storage is available, the
 * handler dismisses the dialog. It then either reports success to the supplied callback or, when
 * there is no callback, starts a scan for the main database package on the captured activity.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

import app.ui.ToastHelper;

import callbacks.ResultCallback;

class LocalStorage$1 implements DialogInterface.OnShowListener {
    final Activity val$activity;
    final ResultCallback val$callback;
    final AlertDialog val$dialog;
    final LocalStorage this$0;

    LocalStorage$1(final LocalStorage this$0, final AlertDialog dialog, final Activity val$activity, final ResultCallback val$callback) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
        this.val$activity = val$activity;
        this.val$callback = val$callback;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Setting the listener on the button itself in onShow replaces the dialog's automatic
        // dismiss, so only this handler decides when the dialog closes.
        this.val$dialog.getButton(-1).setOnClickListener(new View.OnClickListener(){
            public void onClick(View paramView) {
                // Storage is checked on every press, so the user can mount or free storage and
                // press again without reopening the dialog.
                if (!LocalStorage.storageAvailable()) {
                    ToastHelper.showToastRes(val$activity, R.string.storage_unavailable, Toast.LENGTH_LONG);
                    return;
                }
                val$dialog.dismiss();
                if (val$callback != null) {
                    val$callback.onResult(true, "");
                    return;
                }
                try {
                    // ScanMainDbTask is an inner class and needs the owning LocalStorage to be
                    // created; any exception from starting it is printed and the click ends.
                    this$0.new ScanMainDbTask(val$activity).execute(new Void[0]);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        });
    }
}
