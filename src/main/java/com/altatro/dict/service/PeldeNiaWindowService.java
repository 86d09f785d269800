/*
 * Watches the night-mode bits of the configuration while the service runs. When they change, it
 * shows the status bar and relaunches DictLoadingActivity with its stored session token and
 * pending URL. After every configuration change the status bar is hidden again. Binding is not
 * supported.
 */
package com.altatro.dict.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import com.altatro.dict.activity.dict.DictLoadingActivity;

import app.codec.DecoderFacade;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PeldeNiaWindowService extends Service {

    private int lastUiMode;

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the night-mode bits are kept, so other uiMode changes never trigger a relaunch.
        lastUiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        Intrinsics.checkNotNull(newConfig, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        super.onConfigurationChanged(newConfig);
        // Night mode changed
        if (lastUiMode != (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK)) {
            DictLoadingActivity.WindowHelper.showStatusBar();
            DictLoadingActivity.launch(DictLoadingActivity.sessionToken, DictLoadingActivity.pendingUrl, this, false, true, false);
            // Recorded after the relaunch, so the next change is compared with the new mode.
            lastUiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        }
        DictLoadingActivity.WindowHelper.hideStatusBar();
    }
}
