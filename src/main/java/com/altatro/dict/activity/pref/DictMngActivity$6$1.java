package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.service.DictDownloadService;

class DictMngActivity$6$1
        implements DictDownloadService.DownloadListener2 {
    final DictMngActivity$6 parent;

    static {
        NativeUtil.classes2Ini0(622);
    }

    DictMngActivity$6$1(final DictMngActivity$6 parent) {
        this.parent = parent;
    }

    @Override
    public native void ԯ();

    @Override
    public native void ՠ();

    @Override
    public native void ֈ(int first, int second);
}
