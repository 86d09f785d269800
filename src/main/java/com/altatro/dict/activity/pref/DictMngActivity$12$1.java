package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictMngActivity$12$1
        implements DialogInterface.OnClickListener {
    final DictMngActivity$12 parent;

    static {
        NativeUtil.classes2Ini0(1026);
    }

    DictMngActivity$12$1(final DictMngActivity$12 parent) {
        this.parent = parent;
    }

    @Override
    public native void onClick(final DialogInterface dialogInterface, final int n);
}
