package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictMngActivity$7
        implements View.OnClickListener {
    final DictMngActivity activity;

    static {
        NativeUtil.classes2Ini0(1271);
    }

    DictMngActivity$7(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(final View view);
}
