/*
 * Retry handler for the storage-unavailable dialog. It recomputes the storage path. If main
 * storage is now usable, it dismisses the dialog and reports success to the callback. Otherwise it
 * shows the unavailable dialog again with the same context and callback, so the user can keep
 * retrying.
 */
package com.altatro.dict;

import android.content.Context;
import android.content.DialogInterface;

import callbacks.ResultCallback;

class LocalStorage$4 implements DialogInterface.OnClickListener {
    final LocalStorage this$0;
    final Context val$context;
    final ResultCallback val$resultCallback;

    LocalStorage$4(final LocalStorage this$0, final ResultCallback val$resultCallback, final Context val$context) {
        this.this$0 = this$0;
        this.val$resultCallback = val$resultCallback;
        this.val$context = val$context;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.this$0.checkStoragePath();
        if (LocalStorage.mainStorageSuccess()) {
            dialogInterface.dismiss();
            this.val$resultCallback.onResult(true, null);
        } else {
            this.this$0.showStorageUnavailableDialog(this.val$context, this.val$resultCallback);
        }
    }
}
