package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class DictMngActivity$14
        implements DialogInterface.OnShowListener {
    final DictMngActivity activity;
    final EditText text;

    static {
        NativeUtil.classes2Ini0(1391);
    }

    DictMngActivity$14(final DictMngActivity activity, final EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public native void onShow(final DialogInterface dialogInterface);
}
