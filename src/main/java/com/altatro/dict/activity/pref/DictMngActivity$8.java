package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictMngActivity$8
        implements View.OnClickListener {
    final DictMngActivity activity;

    static {
        NativeUtil.classes2Ini0(1264);
    }

    DictMngActivity$8(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(final View view);
}
