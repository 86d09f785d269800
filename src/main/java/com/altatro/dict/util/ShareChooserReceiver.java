/*
 * Handles the share chooser callback broadcast. Intents with a null or different action, or with
 * no chosen component, are ignored. Otherwise the share result is reported under the MORE channel.
 * Only when the feature flag check passes and a user is logged in does it go on to ask the
 * download manager to refresh share state.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.AccountManager;
import com.altatro.dict.DownloadManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import strings.StringDecoder;

import app.prefs.FeatureFlags;

import app.ui.ShareHelper;

/**
 * 接收分享选择器回调的广播。
 */
public class ShareChooserReceiver extends BroadcastReceiver {

    // 回调广播的 Action。
    public static final String SHARE_ACTION = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SHARE_ACTION.equals(intent.getAction())) {
            return;
        }
        ComponentName component = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (component == null) {
            // 没有选中的目标组件时不处理。
            return;
        }
        // 统一按 MORE 渠道处理分享结果。
        ShareHelper.broadcastShareResult(SHARE_MEDIA.MORE);
        // The share result has already been broadcast at this point, so a failed flag or login
        // check only skips the refresh.
        if (!FeatureFlags.isAnyFlagCOrD(context) || !AccountManager.isLoggedIn()) {
            return;
        }
        DownloadManager.getInstance().refreshShareState();
    }
}
