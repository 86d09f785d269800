/*
 * Runnable that captures a LoginWebFragment$1 and an action string, both final, for its natively
 * implemented run method.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginWebFragment$1$1 implements Runnable {
    final LoginWebFragment$1 this$1;
    final String val$action;

    static {
        NativeUtil.classes2Ini0(877);
    }

    LoginWebFragment$1$1(LoginWebFragment$1 loginWebFragment1, String s) {
        this$1 = loginWebFragment1;
        val$action = s;
    }

    @Override
    public native void run();
}
