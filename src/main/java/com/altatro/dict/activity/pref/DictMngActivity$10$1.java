package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class DictMngActivity$10$1
        implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final DictMngActivity$10 parent;

    static {
        NativeUtil.classes2Ini0(929);
    }

    DictMngActivity$10$1(final DictMngActivity$10 parent) {
        this.parent = parent;
    }

    @Override
    public native void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color);

    @Override
    public native void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog);
}
