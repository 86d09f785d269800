/*
 * Provides the application object plus static helpers for start-up, launcher shortcuts, a shared
 * typeface and restarting the app. On creation it pre-initialises analytics from two string
 * resources. init and initIfNeeded both lead to initInBackground. That method initialises JNI on
 * the caller's thread and then, only in the special environment, runs a worker thread that
 * migrates storage and sets up several subsystems. The worker then posts the success callback to
 * the UI thread and carries on with broadcasts, session setup, shortcuts and notification
 * channels. A shared enabled flag in BaseApplication, set on the UI thread, makes later calls
 * report success at once instead of repeating the work.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Typeface;

import com.altatro.daily.NewDailyApi;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.SplashActivity;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.util.CheckInUtils;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.receiver.ScreenStateReceiver;
import com.altatro.utils.EuUtil;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.Config2;
import app.codec.DecoderFacade;

import app.ui.HostCheck;
import app.ui.NotificationHelper;
import app.ui.ReminderScheduler;

import callbacks.ResultCallback;

import app.media.LocalHttpServer;
import app.media.ShortcutHelper;

public class MainApplication extends BaseApplication {

    /**
     * A process-wide flag reached only through the two static accessors below; it is separate from
     * the BaseApplication enabled flag that initInBackground checks.
     */
    private static boolean isInitialized = false;

    public static boolean isInitialized() {
        return isInitialized;
    }

    public static void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    /**
     * Starts null, is filled on the first getTypeface call and is then reused for the life of the
     * process.
     */
    private static Typeface typeface;

    /**
     * Decoded once, when the class is loaded.
     */
    public static final String tag = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base class has done its own setup and passes the two string resource ids
        // that initSocialSdk also receives later.
        preInitAnalytics(this, R.string.stringRes2131822177, R.string.stringId2131822178);
    }

    public MainApplication() {
    }

    /**
     * Adds five shortcuts, all opening SplashActivity with a decoded extra, and publishes them
     * together. It does nothing when FeatureFlags reports that shortcuts are unsupported.
     */
    public static void createShortcuts(final Context appContext) {
        if (!FeatureFlags.supportsShortcuts(appContext)) {
            return;
        }
        final ShortcutHelper shortcutHelper = ShortcutHelper.getInstance().setContext(appContext);

        // The stored preference picks the first shortcut: the search variant when it is true, the
        // quick variant otherwise (the default). Both variants use the same search icon.
        if (BaseApplication.preferences.getBoolean(Config2.encodedText88, false)) {
            ShortcutInfo shortcutInfo = ShortcutHelper.getInstance().buildShortcut(DecoderFacade.decode(new byte[]{},
                            new byte[]{}),
                    R.string.stringShortcutSearch,
                    R.drawable.drawableShortcutSearch,
                    new Intent[] {
                            shortcutHelper.createIntent(SplashActivity.class).putExtra(
                                    DecoderFacade.decode(new byte[]{},
                                            new byte[]{}),
                                    DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    }
            );
            // showSmallWindow needs an Activity. When initInBackground calls this method it passes
            // the application context, so the small window is not shown on that path.
            if (appContext instanceof Activity) {
                QuickSearchSmallViewService.showSmallWindow((Activity) appContext);
            }
            shortcutHelper.addShortcut(shortcutInfo);
        } else {
            shortcutHelper.addShortcut(ShortcutHelper.getInstance()
                    .buildShortcut(DecoderFacade.decode(new byte[]{},
                                    new byte[]{}),
                            R.string.stringShortcutQuick,
                            R.drawable.drawableShortcutSearch,
                            new Intent[] {
                                    shortcutHelper.createIntent(SplashActivity.class).putExtra(
                                            DecoderFacade.decode(new byte[]{},
                                                    new byte[]{}),
                                            DecoderFacade.decode(new byte[]{}, new byte[]{}))
                            }
                    ));
        }
        // The deck, clip, note and settings shortcuts are added whatever the preference is, so one
        // of the two first shortcuts plus these four makes five.
        shortcutHelper.addShortcut(ShortcutHelper.getInstance()
                .buildShortcut(DecoderFacade.decode(new byte[]{},
                                new byte[]{}),
                        R.string.stringTabDeck,
                        R.drawable.drawableGlyph59,
                        new Intent[] {
                                shortcutHelper.createIntent(SplashActivity.class).putExtra(
                                        DecoderFacade.decode(new byte[]{},
                                                new byte[]{}),
                                        DecoderFacade.decode(new byte[]{}, new byte[]{}))
                        }
                ));

        shortcutHelper.addShortcut(ShortcutHelper.getInstance()
                .buildShortcut(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        R.string.stringShortcutClip,
                        R.drawable.drawableShortcutClip,
                        new Intent[] {
                                shortcutHelper.createIntent(SplashActivity.class).putExtra(DecoderFacade.decode(
                                                new byte[]{},
                                                new byte[]{}),
                                        DecoderFacade.decode(new byte[]{}, new byte[]{}))
                        }
                ));
        shortcutHelper.addShortcut(ShortcutHelper.getInstance()
                .buildShortcut(DecoderFacade.decode(new byte[]{},
                                new byte[]{}),
                        R.string.stringShortcutNote,
                        R.drawable.drawableShortcutNote,
                        new Intent[] {
                                shortcutHelper.createIntent(SplashActivity.class).putExtra(DecoderFacade.decode(
                                                new byte[]{},
                                                new byte[]{}),
                                        DecoderFacade.decode(new byte[]{}, new byte[]{}))
                        }
                ));
        shortcutHelper.addShortcut(ShortcutHelper.getInstance()
                .buildShortcut(DecoderFacade.decode(new byte[]{},
                                new byte[]{}),
                        R.string.stringTabSettings,
                        R.drawable.drawableShortcutExtra,
                        new Intent[] {
                                shortcutHelper.createIntent(SplashActivity.class).putExtra(DecoderFacade.decode(
                                                new byte[]{},
                                                new byte[]{}),
                                        DecoderFacade.decode(new byte[]{}, new byte[]{}))
                        }
                ));

        // Called once, after every addShortcut call, so all five shortcuts go out together.
        shortcutHelper.publishShortcuts();
    }

    /**
     * Uses double-checked locking, so the asset is loaded at most once. The context is used only
     * on the call that creates the font and is ignored after that.
     */
    public static Typeface getTypeface(Context context) {
        if (typeface == null) {
            synchronized (MainApplication.class) {
                // Checked again inside the lock, because another thread may have created the font
                // while this one was waiting.
                if (typeface == null) {
                    typeface = Typeface.createFromAsset(context.getAssets(), DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }
        return typeface;
    }


    private static void sendScreenStateBroadcast(Context appContext) {
        Intent intent = new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Setting the component makes the intent explicit, so it goes only to ScreenStateReceiver.
        // Reminders are refreshed after it has been sent.
        intent.setComponent(new ComponentName(appContext, ScreenStateReceiver.class));
        appContext.sendBroadcast(intent);
        ReminderScheduler.refreshAllReminders(appContext);
    }

    public static boolean isHomeTabSelected() {
        // Because && short-circuits, tabController is read only when isDebugMode is true;
        // otherwise the result is false.
        return isDebugMode && MainTabActivity.tabController.getCurrentTabId() == R.id.resId2131298050;
    }

    private static void initInBackground(final Activity activity, ResultCallback resultCallback) {
        // When setup has already finished, the callback is told success at once, with an empty
        // message rather than the null used on the first run, and nothing else runs.
        if (BaseApplication.isUmengEnabled) {
            if (resultCallback != null)
                resultCallback.onResult(true, "");
            return;
        }

        // The worker and every later call use the application-wide context, not the Activity
        // itself; the Activity is still needed to post back to the UI thread.
        final Context appContext = activity.getApplicationContext();

        // JNI setup runs on the caller's thread before the environment check. Outside the special
        // environment the method stops here and starts no worker.
        FeatureFlags.initJni(appContext);
        if (!FeatureFlags.isSpecialEnv(appContext)) {
            return;
        }

        // The thread is given a decoded name. Its steps run in order: storage migration first,
        // then EU, daily API and image-loader setup, then the launch count.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                LocalStorage.sharedInstance().migrateV2(appContext);

                EuUtil.initialize(appContext);

                NewDailyApi.initApi(appContext);

                BaseApplication.initImageLoader(appContext);

                HostCheck.incrementLaunchCount();

                // The flag is set and the callback fired on the UI thread, as soon as the first
                // steps are done. The steps below are still running on the worker when the caller
                // hears success.
                activity.runOnUiThread(() -> {
                    BaseApplication.isUmengEnabled = true;
                    if (resultCallback != null)
                        resultCallback.onResult(true, null);
                });

                // Any exception from social SDK setup or from the start-up completion hook is
                // swallowed, so the broadcasts, shortcuts and channels after it still run.
                try {
                    BaseApplication.initSocialSdk(appContext, R.string.stringRes2131822177, R.string.stringId2131822178);
                    BaseApplication.onStartupComplete();
                } catch (Exception e) {
                }

                sendScreenStateBroadcast(appContext);
                BaseApplication.sendInstallBroadcast(appContext);

                DictApiClient dictApi = DictApi.getInstance();
                // The dictionary session is prepared on this worker thread, before the shortcuts
                // are created.
                dictApi.prepareSession();

                createShortcuts(appContext);

                CheckInUtils.registerSyncReceiver(appContext);
                LocalHttpServer.startIfEnabled(true);

                NotificationHelper.createDefaultChannels(appContext);
            }
        }, DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        thread.start();

    }


    // Restarts the application from its launcher, so a changed start-up setting takes effect.
    public static void resetApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Ending the process right after the relaunch is requested means static state, such as the
        // cached typeface and the enabled flags, is rebuilt from scratch.
        System.exit(0);
    }

    public static void initIfNeeded(final Activity activity) {
        // If JniApi already holds an app context, set-up is treated as done and nothing runs; this
        // variant takes no callback.
        if (JniApi.getAppContext() != null) {
            return;
        }
        initInBackground(activity, null);
    }

    public static void init(final Activity activity, final ResultCallback resultCallback) {
        // Always delegates. Repeat calls are cut short inside initInBackground by the shared
        // enabled flag, not here.
        initInBackground(activity, resultCallback);
    }
}
