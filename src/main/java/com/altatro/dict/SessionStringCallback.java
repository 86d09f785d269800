/*
 * Implements BaseCallback for String results, with both onResult and onFailure native, behind a
 * static NativeUtil.classes2Ini0 call.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class SessionStringCallback implements BaseCallback<String> {

    static {
        NativeUtil.classes2Ini0(453);
    }
    @Override
    public native void onResult(String result);
    @Override
    public native void onFailure(int statusCode, Exception e);
}
