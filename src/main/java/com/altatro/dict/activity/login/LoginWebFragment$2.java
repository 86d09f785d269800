/*
 * ResultCallback that keeps its LoginWebFragment; its natively implemented onResult receives a
 * success flag and a result string.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class LoginWebFragment$2 implements ResultCallback {
    final LoginWebFragment this$0;

    static {
        NativeUtil.classes2Ini0(73);
    }

    LoginWebFragment$2(LoginWebFragment loginwebfragment) {
        this$0 = loginwebfragment;
    }

    @Override
    public native void onResult(boolean success, String result);
}
