/*
 * BaseCallback<String> that holds only the owning DictApiClient and no outer listener; its result
 * handler suppresses the ApplySharedPref lint check, which Android Lint raises for
 * SharedPreferences.Editor.commit() where apply() could be used.
 */
package com.altatro.dict;

import android.annotation.SuppressLint;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class DictApiClient$30 implements BaseCallback<String> {
    final DictApiClient this$0;

    static {
        NativeUtil.classes2Ini0(18);
    }

    DictApiClient$30(DictApiClient dictApiClient) {
        this.this$0 = dictApiClient;
    }

    @Override
    @SuppressLint({"ApplySharedPref"})
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception e);
}
