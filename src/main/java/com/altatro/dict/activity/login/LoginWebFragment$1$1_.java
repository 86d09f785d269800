/*
 * Runnable that keeps a LoginWebFragment$1 reference for its natively implemented run method.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginWebFragment$1$1_ implements Runnable {
    final LoginWebFragment$1 this$1;

    static {
        NativeUtil.classes2Ini0(881);
    }

    LoginWebFragment$1$1_(LoginWebFragment$1 loginWebFragment1) {
        this$1 = loginWebFragment1;
    }

    @Override
    public native void run();
}
