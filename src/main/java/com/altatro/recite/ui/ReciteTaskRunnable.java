package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ReciteTaskRunnable implements Runnable {
    public final ReciteTaskHost$8 callback;

    static {
        NativeUtil.classes3Ini0(372);
    }

    @Override public final native void run();
    public ReciteTaskRunnable(final ReciteTaskHost$8 callback) {
        this.callback = callback;
    }
}
