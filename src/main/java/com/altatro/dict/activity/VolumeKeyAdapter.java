package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.media.VolumeKeyHandler;

public final class VolumeKeyAdapter implements VolumeKeyHandler.VolumeKeyListener {
    final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1663);
    }

    VolumeKeyAdapter(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onVolumeUp();

    @Override
    public native void onVolumeDown();
}
