/*
 * Callback for MainApplication.init on the path where consent was stored earlier. Whatever success
 * and message it gets, it runs the activity's startTask, so the launch image step always follows
 * init.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

class SplashResultListener implements ResultCallback {
    final SplashActivity activity;

    static {
        NativeUtil.classes2Ini0(302);
    }

    SplashResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message) {
        activity.startTask.run();
    }
}
