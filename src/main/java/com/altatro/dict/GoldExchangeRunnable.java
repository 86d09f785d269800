package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.GoldExchangeResponse;

import app.codec.ResultListener;

public final class GoldExchangeRunnable implements Runnable {
    public final ResultListener callback;
    public final GoldExchangeResponse response;

    static {
        NativeUtil.classes2Ini0(756);
    }

    public GoldExchangeRunnable(ResultListener c, GoldExchangeResponse r) {
        this.callback = c;
        this.response = r;
    }

    @Override
    public final native void run();
}
