/*
 * Quick Settings tile that shows and toggles quick search. onStartListening syncs the tile from
 * the KEY_QUICK_SEARCH_ENABLED preference. In onClick, an inactive tile with overlay permission
 * enables quick search through ProjectionPermissionActivity.setQuickSearchEnabled and turns
 * active. Without the permission it opens PeldeniaPreferenceActivity with the enable extra and
 * stays inactive. An active tile disables quick search and turns inactive.
 */
package com.altatro.dict.service;

import androidx.annotation.RequiresApi;

import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.altatro.dict.activity.pref.PeldeniaPreferenceActivity;
import com.altatro.utils.EuUtil;

import app.prefs.BaseApplication;

import app.codec.Config2;

import app.service.TileHelper;
import app.service.PendingTileHelper;
import app.service.IntentTileHelper;

import app.media.RomSettingsHelper;

@RequiresApi(api = 24)
public class PeldeniaTile extends TileService {



    @Override
    public void onClick() {
        super.onClick();

        final Tile tile = TileHelper.getTile(PeldeniaTile.this);
        // Read before any change; states other than active and inactive, such as unavailable,
        // match no case, so a click does nothing.
        final int state = TileHelper.getTile(PeldeniaTile.this).getState();
        try {

            switch (state) {
                case Tile.STATE_INACTIVE:

                    if(EuUtil.hasOverlayPermission(getApplicationContext())) {   // needs overlay permission
                        // A null activity means setQuickSearchEnabled will not request overlay
                        // permission itself, which is fine because it was checked just above.
                        ProjectionPermissionActivity.setQuickSearchEnabled(true,getApplicationContext(),null,false);
                        tile.setState(Tile.STATE_ACTIVE);
                        tile.updateTile();
                    }
                    else{
                        final Intent intent = new Intent(getApplicationContext(), PeldeniaPreferenceActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Config2.KEY_QUICK_SEARCH_ENABLED,true);
                        if (RomSettingsHelper.isTargetSdkAtLeast34() ) {
                            // From target SDK 34 the launch goes through an immutable
                            // PendingIntent with request code 0; CANCEL_CURRENT replaces any
                            // earlier one.
                            PendingTileHelper.startPendingIntentFromTile(this, PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                        } else {
                            IntentTileHelper.startIntentFromTile(this, intent);
                        }
                    }
                    break;

                case Tile.STATE_ACTIVE:
                    ProjectionPermissionActivity.setQuickSearchEnabled(false, getApplicationContext(),null,false);
                    tile.setState(Tile.STATE_INACTIVE);
                    tile.updateTile();
                    break;
            }
        }catch(Exception e){
            // A failure is only printed, and the tile keeps whatever state it had reached.
            e.printStackTrace();
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        // Defaults to false, so the tile shows inactive until quick search has been enabled.
        final boolean searching = BaseApplication.preferences.getBoolean(Config2.KEY_QUICK_SEARCH_ENABLED, false);
        final Tile tile = TileHelper.getTile(PeldeniaTile.this);
        if (searching) {
            tile.setState(Tile.STATE_ACTIVE);
        } else {
            tile.setState(Tile.STATE_INACTIVE);
        }
        tile.updateTile();
    }

}
