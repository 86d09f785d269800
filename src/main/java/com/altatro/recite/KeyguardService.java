/*
 * Runs a started, unbound service that keeps a ScreenStateReceiver registered and, when the
 * foreground preference is on, keeps a persistent notification up. onCreate registers the receiver
 * and may call startForeground. onDestroy undoes both, unregistering the same receiver instance
 * held in the field. The foreground preference comes from the default shared preferences and
 * defaults to true. It is read again in onDestroy to decide whether to refresh the widget. The
 * static buildNotification makes a minimum-priority notification that opens ReciteSettingActivity,
 * while the service itself builds its notification through NotificationHelper.
 */
package com.altatro.recite;

import org.jetbrains.annotations.Nullable;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.receiver.ScreenStateReceiver;
import com.altatro.recite.ui.ReciteSettingActivity;

import app.codec.Config2;
import app.codec.DecoderFacade;

import app.ui.NotificationHelper;

import app.media.RomSettingsHelper;

public class KeyguardService extends Service {
    public static final int NOTIFICATION_ID = 21;
    private ScreenStateReceiver screenStateReceiver;
    private boolean foregroundEnabled;

    @Override
    public void onCreate() {
        super.onCreate();
        screenStateReceiver = new ScreenStateReceiver();
        // The filter matches a single action, the string returned by DecoderFacade.decode.
        IntentFilter filter = new IntentFilter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // When targeting API 34 or later, a runtime receiver must state whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from the system and this app.
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            registerReceiver(screenStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            registerReceiver(screenStateReceiver, filter);
        }
        // A missing preference counts as true, so foreground mode is the default.
        foregroundEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(Config2.keyForegroundService, true);
        //如果处于前台模式
        if (foregroundEnabled && JniApi.getAppContext() != null) {
            // If startForeground throws, the error is only printed. The service then keeps running
            // without a notification, and the receiver stays registered.
            try {
                if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                    // On API 34 targets a foreground service must pass a type; it uses the
                    // special-use type here.
                    startForeground(NOTIFICATION_ID, NotificationHelper.buildNotification(this, NOTIFICATION_ID), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                }
                else {
                    startForeground(NOTIFICATION_ID, NotificationHelper.buildNotification(this, NOTIFICATION_ID));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public static Notification buildNotification(Context ctx) {
        Notification.Builder builder = new Notification.Builder(ctx);
        builder.setContentTitle(ctx.getString(R.string.stringRes2131820949));
        builder.setContentText(ctx.getString(R.string.stringContentText));

        // The icon is chosen by comparing the channel string resource with a decoded string. On a
        // match it uses the fixed notify icon; otherwise pickByFeature chooses between the two
        // drawables.
        if (ctx.getString(R.string.stringAppChannel).equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            builder.setSmallIcon(R.drawable.drawableNotifyIcon);
        }
        else {
            builder.setSmallIcon(NotificationHelper.pickByFeature(R.drawable.drawableId2131231424, R.drawable.drawableNotifyIcon));
        }
        builder.setPriority(Notification.PRIORITY_MIN);
        Intent launchIntent = new Intent(ctx, ReciteSettingActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the settings screen in a fresh task, and
        // EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
        launchIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        // Request code 2 keeps this PendingIntent apart from others aimed at the same activity.
        // FLAG_IMMUTABLE is required for apps targeting API 31 or later.
        PendingIntent openIntent = PendingIntent.getActivity(
                ctx,
                2,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT |
                        PendingIntent.FLAG_IMMUTABLE
        );
        builder.setContentIntent(openIntent);
        return builder.build();
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This always pairs with onCreate, because the receiver is registered there without any
        // condition.
        unregisterReceiver(screenStateReceiver);
        //取消前台模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        else {
            stopForeground(true);
        }
        stopSelf();

        // The preference is read again, so a change made while the service ran decides whether the
        // widget is refreshed.
        foregroundEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(Config2.keyForegroundService, true);
        if (foregroundEnabled) {
            QuickSearchActivity.refreshWidget(this);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // With START_STICKY, the system recreates the service after killing it and may call this
        // with a null intent. The result of the super call is ignored.
        return START_STICKY;
    }

}
