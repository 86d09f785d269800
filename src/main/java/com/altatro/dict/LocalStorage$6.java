/*
 * Dialog click handler that dismisses the dialog and then starts the activity class captured at
 * construction, launched from the captured activity. Because the caller supplies the class, each
 * use can pick where the user goes after the dialog.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class LocalStorage$6 implements DialogInterface.OnClickListener {
    final Class val$afterDownloadFinishClass;
    final Activity val$activity;
    final LocalStorage this$0;

    LocalStorage$6(final LocalStorage this$0, final Activity val$activity, final Class val$afterDownloadFinishClass) {
        this.this$0 = this$0;
        this.val$activity = val$activity;
        this.val$afterDownloadFinishClass = val$afterDownloadFinishClass;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
        this.val$activity.startActivity(new Intent(this.val$activity, this.val$afterDownloadFinishClass));
    }
}
