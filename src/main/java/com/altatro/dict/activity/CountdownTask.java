/*
 * Timer step for the splash countdown: each run takes one second off, shows the new number on the
 * activity's countdown view and posts itself again one second later. When the count reaches zero
 * it calls navigateToMain instead. Example with 3: the runs show 2, then 1, and the third run hits
 * 0 and leaves, about three seconds after the first post.
 */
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
    public void run() {
        remainingSeconds--;
        if (remainingSeconds <= 0) {
            activity.navigateToMain();
            return;
        }
        activity.countdownView.setText(String.valueOf(remainingSeconds));
        activity.countdownView.postDelayed(this, 1000);
    }
}
