/*
 * Dialog click handler that forwards any button press to downloadMainDb on the owning
 * LocalStorage, passing the activity captured when the handler was built.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;

class LocalStorage$5 implements DialogInterface.OnClickListener {
    final LocalStorage this$0;
    final Activity val$activity;

    LocalStorage$5(final LocalStorage this$0, final Activity val$activity) {
        this.this$0 = this$0;
        this.val$activity = val$activity;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.this$0.downloadMainDb(this.val$activity);
    }
}
