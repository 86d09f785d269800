package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$12
        implements DialogInterface.OnClickListener {
    final DictMngActivity activity;
    final /* synthetic */ EditText text;
    final /* synthetic */ DicGroupInfo info;
    final /* synthetic */ View view;

    static {
        NativeUtil.classes2Ini0(1281);
    }

    DictMngActivity$12(final DictMngActivity activity, final EditText text, final DicGroupInfo info, final View view) {
        this.activity = activity;
        this.text = text;
        this.info = info;
        this.view = view;
    }

    @Override
    public native void onClick(final DialogInterface dialogInterface, final int n);
}
