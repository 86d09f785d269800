/*
 * Runs in the background and turns clipboard changes into dictionary lookups by opening
 * DictLoadingActivity with the copied text. onCreate registers a ClipboardHelper listener, and
 * each callback is re-posted onto a main-thread handler. There it is filtered, checked against
 * per-kind preferences, the static suppressed flag and whether the app is in the foreground, and
 * only then launched. When RomSettingsHelper.isBrandMatch, a one-second delayed reminder also
 * runs, and it may post a notification that opens a settings screen. suppress and unsuppress give
 * other code a way to skip the next clipboard event, and onDestroy unregisters the listener.
 */
package com.altatro.dict.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictLoadingActivity;
import com.altatro.dict.util.JniApi;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.ByteStringDecoder;

import app.ui.ClipboardHelper;
import app.ui.HostCheck;
import app.ui.NotificationHelper;

import app.media.AppLauncher;
import app.media.RomSettingsHelper;

public class PeldeniaService extends Service {

    /**
     * Bound to the main looper so that clipboard handling and the reminder both run on the UI
     * thread, and so that removeCallbacks can cancel a reminder that is still pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable reminderTask;
    /**
     * Static so callers can set it without a service instance; it is cleared after every handled
     * clipboard event, so suppress() affects only the next one.
     */
    private static boolean suppressed;

    private void scheduleReminder() {
        if (reminderTask == null) {
            createReminderTask(JniApi.getAppContext());
        }
        // Removing before posting keeps at most one pending reminder; calls made within a second
        // push it to one second after the last call.
        handler.removeCallbacks(reminderTask);
        handler.postDelayed(reminderTask, 1000);
    }

    private void createReminderTask(final Context context) {
        reminderTask = () -> {
            final long now = System.currentTimeMillis();
            final long last = BaseApplication.preferences.getLong(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            // The stored timestamp is read under a decoded preference key and defaults to 0 when
            // it is absent, so with no stored value any current time passes the more-than-10000 ms
            // check.
            if ((now - last) > 10000) {
                final Intent intent = RomSettingsHelper.buildSettingsIntent(context);
                // Id 101 is fixed, so reposting replaces the earlier notification instead of
                // stacking another one.
                NotificationHelper.showNotification(context, intent,
                        context.getResources().getString(R.string.peldenia_notification_text),
                        101,
                        NotificationHelper.getDefaultChannelId(),
                        false,
                        true);
            }
        };
    }

    public static void unsuppress() {
        suppressed = false;
    }

    public static void suppress() {
        suppressed = true;
    }

    public static void start(Context context) {
        context.startService(new Intent(context, PeldeniaService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, PeldeniaService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started service only, so there is nothing to bind.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialised before the listener is registered, because the reminder path later reads
        // JniApi.getAppContext().
        JniApi.init(getApplicationContext());

        final PeldeniaService that = this;

        ClipboardHelper.startListening(this, (manualLaunch, text) -> that.handler.post(() -> {
            if ((ClipboardHelper.isIgnoredText(text))) {
                return;
            }

            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(that.getApplicationContext());

            // Picks the preference by the kind of text, all defaulting to true: long text uses
            // KEY_LONG_TEXT_LOOKUP, single-line text uses KEY_SINGLE_LINE_LOOKUP, and anything
            // else also needs more than two characters, so "ab" never triggers. The lookup also
            // requires not suppressed and the app not in the foreground.
            boolean autoSearchEnabled=(
                            (HostCheck.isLongText(text) ? sharedPreferences.getBoolean(Config2.KEY_LONG_TEXT_LOOKUP, true) :
                            (HostCheck.isSingleLineType(text) ? sharedPreferences.getBoolean(Config2.KEY_SINGLE_LINE_LOOKUP , true)
                                    : (text.length()>2 && sharedPreferences .getBoolean(Config2.KEY_TEXT_LOOKUP , true))) )
                            && !PeldeniaService.suppressed && !BaseApplication.isAppInForeground());

            if (autoSearchEnabled) {
                final Intent intent = new Intent(that.getApplicationContext(), DictLoadingActivity.class);
                intent.setAction(AppLauncher.ALT_ACTION);
                intent.putExtra(ByteStringDecoder.decode(new byte[]{},
                        new byte[]{}), text);
                // Needed because the activity is started from a service context, not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                that.startActivity(intent);
                if (RomSettingsHelper.isBrandMatch()) {
                    // Rebuilds the task so it captures the current app context before scheduling.
                    that.createReminderTask(JniApi.getAppContext());
                    that.scheduleReminder();
                }

            }
            // Runs whether or not a lookup was launched, so a suppress() lasts for one clipboard
            // event only.
            PeldeniaService.unsuppress();
        }));
    }

    @Override
    public void onDestroy() {
        // Stops the listener before super, so no callback arrives after the service is torn down.
        ClipboardHelper.stopListening();
        super.onDestroy();
    }


}
