/*
 * Receives the outcome of the privacy consent request for the splash screen. A refusal finishes
 * the splash and nothing more happens. An acceptance starts MainApplication.init with a
 * PrivacyResultCallback, which opens the main screen and then calls back into handlePrivacyResult.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.MainApplication;

import callbacks.ResultCallback2;

class SplashPrivacyListener implements ResultCallback2<PrivacyActivity> {
    final SplashActivity activity;

    static {
        NativeUtil.classes2Ini0(307);
    }

    SplashPrivacyListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the privacy screen when one was passed, which may be null. It finishes the splash
     * only when init reported success and consent now reads back as accepted.
     */
    public static void handlePrivacyResult(SplashPrivacyListener listener, PrivacyActivity privacyActivity, boolean accepted, String message) {
        if (privacyActivity != null) {
            privacyActivity.finish();
        }
        if (accepted && listener.activity.isPrivacyAccepted()) {
            listener.activity.finish();
        }
    }

    @Override
    public void onResult(boolean success, PrivacyActivity obj) {
        // A declined or failed consent ends the splash without running init.
        if (!success) {
            activity.finish();
            return;
        }
        MainApplication.init(activity, new PrivacyResultCallback(this, obj));
    }
}
