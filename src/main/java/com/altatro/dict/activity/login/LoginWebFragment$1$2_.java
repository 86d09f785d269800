/*
 * Runnable that captures a LoginWebFragment$1 and an error message string, both final, for its
 * natively implemented run method.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginWebFragment$1$2_ implements Runnable {
    final LoginWebFragment$1 this$1;
    final String val$errorMessage;

    static {
        NativeUtil.classes2Ini0(880);
    }

    LoginWebFragment$1$2_(LoginWebFragment$1 loginWebFragment1, String s) {
        this$1 = loginWebFragment1;
        val$errorMessage = s;
    }

    @Override
    public native void run();
}
