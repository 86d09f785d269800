/*
 * Dialog button handler that only dismisses the dialog it belongs to, whichever button was
 * pressed.
 */
package com.altatro.dict;

import android.content.DialogInterface;

class LocalStorage$10 implements DialogInterface.OnClickListener {
    final LocalStorage this$0;

    LocalStorage$10(final LocalStorage this$0) {
        this.this$0 = this$0;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
