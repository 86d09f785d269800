/*
 * Result callback for MainApplication.init on the path where the user has just accepted the
 * privacy terms. It first opens the main screen through the splash activity, then passes the
 * outcome to SplashPrivacyListener.handlePrivacyResult, which closes the privacy screen.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;

import callbacks.ResultCallback;

public final class PrivacyResultCallback implements ResultCallback {
    public final SplashPrivacyListener splashListener;
    public final PrivacyActivity privacyActivity;

    static {
        NativeUtil.classes2Ini0(1729);
    }

    public PrivacyResultCallback(SplashPrivacyListener listener, PrivacyActivity activity) {
        this.splashListener = listener;
        this.privacyActivity = activity;
    }

    @Override
    public final void onResult(boolean success, String message) {
        // Navigating first matters: navigateToMain returns early once the activity is finishing,
        // so if handlePrivacyResult finished the splash first, the main screen would never start.
        splashListener.activity.navigateToMain();
        SplashPrivacyListener.handlePrivacyResult(splashListener, privacyActivity, success, message);
    }
}
