package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

import java.util.ArrayList;

class DictMngActivity$4
        implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final /* synthetic */ ArrayList keys;
    final /* synthetic */ DicGroupInfo group;

    static {
        NativeUtil.classes2Ini0(940);
    }

    DictMngActivity$4(final DictMngActivity activity, final ArrayList keys, final DicGroupInfo group) {
        this.activity = activity;
        this.keys = keys;
        this.group = group;
    }

    @Override
    public native void onClick(final DialogInterface dialogInterface, final int n);
}
