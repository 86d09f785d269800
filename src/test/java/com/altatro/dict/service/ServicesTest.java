package com.altatro.dict.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.TileService;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.View;

import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.dashboard.DictWidgetProvider;
import com.altatro.dict.ui.widget.QuickSearchFullScreenView;
import com.altatro.recite.KeyguardService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import app.codec.Config2;
import app.prefs.BaseApplication;

/** The services and tiles, started the way Android starts them after the program has started. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Before
    public void start() throws Exception {
        StartProgram.start(true);
    }

    @Test
    public void lockScreenReciteServiceRunsInTheForegroundWithItsNotification() {
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        ServiceController<KeyguardService> controller = Robolectric.buildService(KeyguardService.class).create().startCommand(0, 1);
        assertEquals(KeyguardService.NOTIFICATION_ID, shadowOf(controller.get()).getLastForegroundNotificationId());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        // with the foreground setting on, stopping refreshes the dictionary widget
        Intent refresh = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, refresh.getAction());
        assertEquals(DictWidgetProvider.class.getName(), refresh.getComponent().getClassName());
    }

    @Test
    public void dictionarySyncServiceShowsItsProgressNotification() {
        DictSyncService service = Robolectric.buildService(DictSyncService.class).create().get();
        assertEquals(24, shadowOf(service).getLastForegroundNotificationId());
    }

    @Test
    public void recordServiceShowsItsRecordingNotification() {
        SystemRecordService service = Robolectric.buildService(SystemRecordService.class, new Intent(SystemRecordService.ACTION_START))
                .create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void floatingSearchTileTurnsOnWhenOverlaysAreAllowed() {
        ShadowSettings.setCanDrawOverlays(true);
        PeldeniaTile tile = Robolectric.buildService(PeldeniaTile.class).create().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        tile.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertTrue(BaseApplication.preferences.getBoolean(Config2.KEY_QUICK_SEARCH_ENABLED, false));
    }

    @Test
    public void quickSearchFullScreenCloses() {
        QuickSearchSmallViewService service = Robolectric.buildService(QuickSearchSmallViewService.class).get();
        QuickSearchFullScreenView fullScreen = new QuickSearchFullScreenView(RuntimeEnvironment.getApplication());
        fullScreen.setFullScreenViewListener(service);
        ReflectionHelpers.setField(service, "fullScreenView", fullScreen);
        fullScreen.setVisibility(View.VISIBLE);
        fullScreen.exitFullScreen();
        assertEquals(View.GONE, fullScreen.getVisibility());
    }

    /** The system's quick settings, as Android binds a tile service to them: it starts what a tile asks for. */
    static class QuickSettings extends IQSService.Stub {
        @Override public Tile getTile(IBinder token) { return null; }
        @Override public void updateQsTile(Tile tile, IBinder token) { }
        @Override public void updateStatusIcon(IBinder token, Icon icon, String contentDescription) { }
        @Override public void onShowDialog(IBinder token) { }
        @Override public void onStartActivity(IBinder token) { }
        @Override public boolean isLocked() { return false; }
        @Override public boolean isSecure() { return false; }
        @Override public void startUnlockAndRun(IBinder token) { }
        @Override public void onDialogHidden(IBinder token) { }
        @Override public void onStartSuccessful(IBinder token) { }
        @Override public void startActivity(IBinder token, PendingIntent intent) {
            try {
                intent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void quickSearchTileOpensTheQuickSearch() {
        Bundle binding = new Bundle();
        binding.putBinder(TileService.EXTRA_SERVICE, new QuickSettings());
        binding.putBinder(TileService.EXTRA_TOKEN, new Binder());
        QuickSearchTile tile = Robolectric.buildService(QuickSearchTile.class, new Intent().putExtras(binding)).create().bind().get();
        tile.onClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuickSearchActivity.class.getName(), started.getComponent().getClassName());
    }
}
