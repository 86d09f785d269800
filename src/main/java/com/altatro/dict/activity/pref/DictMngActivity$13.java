package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$13
        implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final DicGroupInfo info;

    static {
        NativeUtil.classes2Ini0(1278);
    }

    DictMngActivity$13(final DictMngActivity activity, final DicGroupInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public native void onClick(final DialogInterface dialogInterface, final int n);
}
