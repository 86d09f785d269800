package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class DictMngActivity$2
        implements DialogInterface.OnMultiChoiceClickListener {
    final DictMngActivity activity;
    final /* synthetic */ ArrayList keys;
    final /* synthetic */ ArrayList names;

    static {
        NativeUtil.classes2Ini0(944);
    }

    DictMngActivity$2(final DictMngActivity activity, final ArrayList keys, final ArrayList names) {
        this.activity = activity;
        this.keys = keys;
        this.names = names;
    }

    @Override
    public native void onClick(final DialogInterface dialogInterface, final int n, final boolean b);
}
