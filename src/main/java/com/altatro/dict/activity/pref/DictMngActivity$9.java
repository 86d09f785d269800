package com.altatro.dict.activity.pref;

import android.content.Intent;

import androidx.core.app.NativeUtil;

class DictMngActivity$9
        implements Runnable {
    final DictMngActivity activity;
    final /* synthetic */ Intent data;
    final /* synthetic */ int requestCode;
    final /* synthetic */ int resultCode;

    static {
        NativeUtil.classes2Ini0(1267);
    }

    DictMngActivity$9(final DictMngActivity activity, final int requestCode, final int resultCode, final Intent data) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public native void run();
}
