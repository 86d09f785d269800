/*
 * Another dialog button listener bound to a RegActivity, with its own native onClick and its own
 * class-setup index.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class RegActivity$8 implements DialogInterface.OnClickListener {
    final RegActivity activity;

    static {
        NativeUtil.classes2Ini0(1636);
    }

    RegActivity$8(final RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
