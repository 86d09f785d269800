/*
 * Quick Settings tile that opens QuickSearchActivity in a new task on every tap and keeps no state
 * of its own. From target SDK 34 the intent is wrapped in an immutable PendingIntent with request
 * code 0, replacing any earlier one; otherwise the plain intent is handed to
 * QuickSearchIntentHelper.
 */
package com.altatro.dict.service;

import androidx.annotation.RequiresApi;

import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.TileService;

import com.altatro.dict.activity.dict.QuickSearchActivity;

import app.service.QuickSearchPendingHelper;
import app.service.QuickSearchIntentHelper;

import app.media.RomSettingsHelper;

@RequiresApi(api = 24)
public class QuickSearchTile extends TileService {


    @Override
    public void onClick() {
        super.onClick();


        final Intent intent = new Intent(getApplicationContext(), QuickSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            QuickSearchPendingHelper.startPendingIntentFromQuickTile(this, PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            QuickSearchIntentHelper.startIntentFromQuickTile(this, intent);
        }

    }
}
