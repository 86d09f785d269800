package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$10
        implements View.OnClickListener {
    final DictMngActivity activity;
    final /* synthetic */ DicGroupInfo info;
    final /* synthetic */ View view;

    static {
        NativeUtil.classes2Ini0(1275);
    }

    DictMngActivity$10(final DictMngActivity activity, final DicGroupInfo info, final View view) {
        this.activity = activity;
        this.info = info;
        this.view = view;
    }

    @Override
    public native void onClick(final View view);
}
