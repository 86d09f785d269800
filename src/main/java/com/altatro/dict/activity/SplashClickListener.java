/*
 * Click handler for the countdown label that skips the rest of the wait by opening the main
 * screen. Ticks still pending keep running, but their final navigateToMain call returns early
 * because the activity is already finishing.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class SplashClickListener implements View.OnClickListener {
    final SplashActivity activity;

    static {
        NativeUtil.classes2Ini0(304);
    }

    SplashClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateToMain();
    }
}
