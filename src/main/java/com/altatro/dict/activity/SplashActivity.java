/*
 * Launch screen and its startup flow. onCreate binds the logo and countdown views, then either
 * starts MainApplication.init at once, when privacy is already accepted, or asks for consent
 * first. On the direct path, init's callback runs startTask, which loads the next cached ad image.
 * A usable image stays for a three-second countdown; tapping the countdown skips it, and tapping
 * the image opens the ad. Without an image the app goes straight on. navigateToMain is the single
 * exit; its isFinishing guard lets the timer, the skip tap and the callbacks all call it while
 * only the first call starts MainTabActivity.
 */
package com.altatro.dict.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;

import app.base.BaseActivity;

import app.callbacks.SplashOptionClickListener;
import app.ui.AdCache;
import app.ui.ConfirmListener;
import app.ui.DictHelper;

public class SplashActivity extends BaseActivity implements ConfirmListener {
    /**
     * Built in onCreate before init starts, because SplashResultListener runs it as soon as init
     * reports back.
     */
    Runnable startTask;
    ImageView logoView;
    TextView countdownView;

    /** How long the launch image stays when its ad names no display time. */
    static final int COUNTDOWN_SECONDS = 3;

    static {
        NativeUtil.classes2Ini0(937);
    }

    /**
     * Both click entry points forward to handleDialogAction, so they behave the same.
     */
    public static void onAdItemClick(SplashActivity activity, AdCache.AdItem adItem, View view) {
        activity.handleDialogAction(adItem, view);
    }

    public static void onAdItemViewClick(SplashActivity activity, AdCache.AdItem adItem, View view) {
        activity.handleDialogAction(adItem, view);
    }

    /**
     * Static bridge that lets SplashStartTask reach the private loadLaunchImage.
     */
    static void access$2400(SplashActivity activity) {
        activity.loadLaunchImage();
    }

    final boolean isPrivacyAccepted() {
        return PrivacyActivity.isPrivacyAccepted(this);
    }

    private void showPrivacyDialog() {
        PrivacyActivity.requestPrivacyAccess(this, new SplashPrivacyListener(this));
    }

    private void startCountdown() {
        // Shows the full count right away; the first tick comes one second later and shows one
        // less.
        updateCountdownText(COUNTDOWN_SECONDS);
        countdownView.setVisibility(View.VISIBLE);
        countdownView.postDelayed(new CountdownTask(this, COUNTDOWN_SECONDS), 1000);
    }

    private void updateCountdownText(int seconds) {
        countdownView.setText(String.valueOf(seconds));
    }

    void navigateToMain() {
        if (isFinishing()) {
            return;
        }
        Intent intent = MainTabActivity.Companion.getLaunchIntent(this);
        // Carries over any extras the launch intent brought, so data the app was started with
        // reaches MainTabActivity.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void doConfirmAction(int action) {
        // The action value is not looked at; any confirmation starts the init step.
        checkPermissions();
    }

    private void loadLaunchImage() {
        AdCache.AdItem adItem = AdCache.getInstance(this).nextAd();
        // With no ad queued, or with its image file gone from disk, no countdown is shown and the
        // main screen opens at once.
        if (adItem == null || !adItem.getImageFile().exists()) {
            navigateToMain();
            return;
        }
        logoView.setImageBitmap(BitmapFactory.decodeFile(adItem.getImageFile().getPath()));
        logoView.setOnClickListener(new SplashOptionClickListener(this, adItem));
        startCountdown();
    }

    private void checkPermissions() {
        // SplashResultListener ignores success and message, so the launch image step follows init
        // whether it succeeded or not.
        MainApplication.init(this, new SplashResultListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        logoView = findViewById(R.id.logo);
        countdownView = findViewById(R.id.countdown);
        countdownView.setOnClickListener(new SplashClickListener(this));
        startTask = new SplashStartTask(this);
        // Consent already stored goes straight to init; otherwise the privacy dialog runs first,
        // and its listener starts init itself.
        if (isPrivacyAccepted()) {
            checkPermissions();
        } else {
            showPrivacyDialog();
        }
    }

    @Override
    public void doCancelAction() {
        // Cancelling leaves the app without opening the main screen.
        finish();
    }

    private void handleDialogAction(AdCache.AdItem adItem, View view) {
        // Opens the main screen first and then passes the ad's model to DictHelper.handleAdClick.
        navigateToMain();
        DictHelper.handleAdClick(this, adItem.getModel());
    }
}
