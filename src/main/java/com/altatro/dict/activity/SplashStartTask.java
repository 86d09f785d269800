/*
 * Runnable kept as SplashActivity.startTask; running it loads the launch image through the static
 * bridge, since loadLaunchImage is private to the activity.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class SplashStartTask implements Runnable {
    final SplashActivity activity;

    static {
        NativeUtil.classes2Ini0(300);
    }

    SplashStartTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.access$2400(activity);
    }
}
