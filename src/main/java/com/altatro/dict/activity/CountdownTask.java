package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class CountdownTask implements Runnable {
    final SplashActivity activity;
    final int initialSeconds;
    int remainingSeconds;

    static {
        NativeUtil.classes2Ini0(305);
    }

    CountdownTask(SplashActivity activity, int seconds) {
        this.activity = activity;
        this.initialSeconds = seconds;
        this.remainingSeconds = seconds;
    }

    @Override
    public native void run();
}
