/*
 * Bundles a BaseCallback with a GoldExchangeResponse in final fields so both travel together as
 * one Runnable; run is native, and the static block calls NativeUtil.classes2Ini0 first.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.GoldExchangeResponse;

import app.codec.BaseCallback;

public final class GoldExchangeRunnable implements Runnable {
    public final BaseCallback callback;
    public final GoldExchangeResponse response;

    static {
        NativeUtil.classes2Ini0(756);
    }

    public GoldExchangeRunnable(BaseCallback c, GoldExchangeResponse r) {
        this.callback = c;
        this.response = r;
    }

    @Override
    public final native void run();
}
