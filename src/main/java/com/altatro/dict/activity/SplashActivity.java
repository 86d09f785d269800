package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.base.BaseActivity;

import app.ui.AdCache;
import app.ui.ConfirmListener;

public class SplashActivity extends BaseActivity implements ConfirmListener {
    Runnable startTask;
    ImageView logoView;
    TextView countdownView;

    static {
        NativeUtil.classes2Ini0(937);
    }

    public static void onAdItemClick(SplashActivity activity, AdCache.AdItem adItem, View view) {
        activity.handleDialogAction(adItem, view);
    }

    public static void onAdItemViewClick(SplashActivity activity, AdCache.AdItem adItem, View view) {
        activity.handleDialogAction(adItem, view);
    }

    static void access$2400(SplashActivity activity) {
        activity.loadLaunchImage();
    }

    final native boolean isPrivacyAccepted();

    private native void showPrivacyDialog();

    private native void startCountdown();

    private native void updateCountdownText(int seconds);

    native void navigateToMain();

    @Override
    public native void doConfirmAction(int action);

    private native void loadLaunchImage();

    private native void checkPermissions();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void doCancelAction();

    private native void handleDialogAction(AdCache.AdItem adItem, View view);
}
