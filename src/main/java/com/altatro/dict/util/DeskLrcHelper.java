/*
 * Shows a floating lyrics window above other apps, wires its buttons to a DeskLrcControlListener
 * and switches the window between locked and unlocked states. Lock state lives in shared
 * preferences behind the static DeskLrcSettings object, which every instance shares along with the
 * cached notification text in lyricsText. refreshDeskLrc is the main entry point: from the screen
 * flag, the app's foreground state and the stored flags it decides whether to show, recreate or
 * dismiss the window. Locking needs a logged-in account and registers a receiver, keyed on the
 * cached notification text, whose broadcast unlocks the window again.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.DeskLrcView;

import com.altatro.dict.AccountManager;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;

import app.ui.PopupShower;

import app.media.RomSettingsHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeskLrcHelper {

    /**
     * Single shared instance; the private constructor means every helper reads and writes the same
     * preferences through this object.
     */
    @NotNull
    public static final DeskLrcSettings settings = new DeskLrcSettings();

    @NotNull
    private final Context context;
    @Nullable
    private DeskLrcView lrcView;
    @Nullable
    private DeskLrcControlListener controlListener;
    @Nullable
    private DeskLrcView.OnLockDeskLrcListener lockListener;
    @Nullable
    private BroadcastReceiver screenReceiver;
    /**
     * Show type this helper was built for, compared with the global DeskLrcView.lrcShowType to
     * tell whether the current window belongs to this helper.
     */
    private int showType;
    /**
     * Read from preferences once at construction; setTranslationEnabled later changes only this
     * field, not the stored value.
     */
    private boolean translationEnabled;


    /**
     * Lazily filled by getLockNotificationText and shared by all instances, so the text is built
     * at most once while it stays non-null.
     */
    @Nullable
    private static String lyricsText;

    public DeskLrcHelper(@NotNull Context context, int initialShowType) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.context = context;
        this.showType = initialShowType;
        this.translationEnabled = BaseApplication.preferences.getBoolean(
                DecoderFacade.decode(new byte[]{}, new byte[]{}),
                false
        );
    }

    /**
     * True when the screen is off, or when the lock preference is false; with the screen on and
     * the preference true it returns false, which makes canShowDeskLrc reject.
     */
    private final boolean isUnlockRequired(boolean screenOff) {
        return screenOff || !settings.isDeskLockPref();
    }

    /**
     * True only with the screen on and a different global show type: showType 1, lrcShowType 2,
     * screenOff false gives true, and refreshDeskLrc and setLyric then do nothing.
     */
    private final boolean isShowTypeMismatch(boolean screenOff) {
        return (showType != DeskLrcView.lrcShowType) && !screenOff;
    }

    /**
     * Without overlay permission it asks the current activity (if any), shows a hint toast, writes
     * false to a stored flag and returns false, leaving lrcView untouched; otherwise it shows the
     * view, stores it and wires its buttons.
     */
    private final boolean showFloatWindow() {
        if (!DeskLrcView.checkFloatWindowPermission(JniApi.getAppContext())) {
            if (BaseApplication.getCurrentActivity() != null) {
                DeskLrcView.askForFloatWindowPermission(BaseApplication.getCurrentActivity());
            }
            PopupShower.showToast(
                    JniApi.getAppContext(),
                    context.getString(R.string.floatWindowPermissionHint),
                    0
            );
            BaseApplication.preferences.edit().putBoolean(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    false
            ).apply();
            return false;
        }

        DeskLrcView view = DeskLrcView.show(JniApi.getAppContext(), showType);
        lrcView = view;
        DeskLrcView deskLrcView = lrcView;
        if (deskLrcView != null) {
            // The listener is read at this moment, so setControlListener must be called before the
            // window is shown; with no listener the buttons get no handlers. Each handler calls
            // showControl first so the controls stay visible after a tap.
            final DeskLrcControlListener listener = controlListener;
            if (listener != null) {
                deskLrcView.preLineButton.setOnClickListener(v -> {
                    deskLrcView.showControl();
                    listener.onPreLine();
                });
                deskLrcView.nextLineButton.setOnClickListener(v -> {
                    deskLrcView.showControl();
                    listener.onNextLine();
                });
                deskLrcView.playButton.setOnClickListener(v -> {
                    deskLrcView.showControl();
                    Intrinsics.checkNotNull(v);
                    listener.onPlayClick(v);
                });
                deskLrcView.switchTranslation.setOnClickListener(v -> {
                    deskLrcView.showControl();
                    Intrinsics.checkNotNull(v);
                    listener.onSwitchTranslation(v);
                });
                // Goes through lockDesk so the login check also applies to the on-screen lock
                // button.
                deskLrcView.lockButton.setOnClickListener(v -> {
                    deskLrcView.showControl();
                    lockDesk();
                });
            }
        }
        return true;
    }

    /**
     * Does nothing when no view has been created.
     */
    private final void showLockNotification(String notification, DeskLrcView.OnLockDeskLrcListener listener) {
        DeskLrcView deskLrcView = lrcView;
        if (deskLrcView != null) {
            deskLrcView.lockDeskLrcNotification(notification, listener);
        }
    }

    /**
     * The receiver object is made once and reused, but each call registers it again. Its filter
     * action is the lock notification text, so a broadcast with that action unlocks the window
     * with its controls shown.
     */
    private final void registerScreenReceiver() {
        if (screenReceiver == null) {
            screenReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(intent, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    onReceiverUnlock();
                }
            };
        }
        // Targets of SDK 34 or later must declare an export flag; not exported means only
        // broadcasts from inside the app reach the receiver.
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            context.registerReceiver(screenReceiver, new IntentFilter(settings.getLockNotificationText()), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(screenReceiver, new IntentFilter(settings.getLockNotificationText()));
        }
    }

    /**
     * Counterpart of isShowTypeMismatch: true only with the screen off and differing show types.
     */
    private final boolean isShowTypeChanged(boolean screenOff) {
        return (showType != DeskLrcView.lrcShowType) && screenOff;
    }

    /**
     * Replaces lrcView with whatever DeskLrcView.show returns, without attaching button handlers
     * to it.
     */
    private final void createDeskView() {
        lrcView = DeskLrcView.show(JniApi.getAppContext(), showType);
    }

    /**
     * When no account is logged in it only shows a toast and changes no state. Otherwise the order
     * is: persist the lock, lock the view, show the notification with lockListener, then listen
     * for the unlock broadcast.
     */
    public final void lockDesk() {
        if (!AccountManager.isLoggedIn()) {
            PopupShower.showToastRes(context, R.string.loginRequiredHint, 0);
            return;
        }
        DeskLrcSettings deskLrcSettings = DeskLrcHelper.settings;
        deskLrcSettings.setDeskLock(true);
        DeskLrcView deskLrcView = lrcView;
        if (deskLrcView != null) {
            deskLrcView.lockDesk();
        }
        showLockNotification(deskLrcSettings.getLockNotificationText(), lockListener);
        registerScreenReceiver();
    }

    /**
     * All four checks must pass: the persisted flag is set, the window was not canceled, the app
     * is in the background, and isUnlockRequired holds.
     */
    public final boolean canShowDeskLrc(boolean screenOff) {
        return settings.isDeskLockPersisted()
                && !DeskLrcView.isCanceled
                && !BaseApplication.isAppInForeground()
                && isUnlockRequired(screenOff);
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    public final boolean isTranslationEnabled() {
        return translationEnabled;
    }

    /**
     * Entry point for the unlock broadcast; true asks the view to show its controls.
     */
    public final void onReceiverUnlock() {
        unlockDesk(true);
    }

    /**
     * Returns at once on a show-type mismatch. When showing is allowed and the screen is off with
     * another show type, the old global window is dismissed and cleared so a new one is made for
     * this type. A missing view is created through showFloatWindow (returning early without
     * permission) and then set to the stored lock state. When showing is not allowed but a window
     * is up, it is dismissed.
     */
    public final void refreshDeskLrc(boolean screenOff) {
        if (!isShowTypeMismatch(screenOff)) {
            if (canShowDeskLrc(screenOff)) {
                if (isShowTypeChanged(screenOff)) {
                    lrcView = null;
                    DeskLrcView deskView = DeskLrcView.mDeskView;
                    if (deskView != null) {
                        deskView.disMiss();
                    }
                    DeskLrcView.clearLrcView();
                }
                if (lrcView == null) {
                    boolean shown = showFloatWindow();
                    if (!shown) {
                        return;
                    }
                    if (settings.isDeskLockPref()) {
                        lockDesk();
                    } else {
                        unlockDesk(false);
                    }
                }
                DeskLrcView currentView = lrcView;
                if (currentView != null) {
                    Intrinsics.checkNotNull(currentView);
                    currentView.setTranslationVisible(showType);
                    // The play button icon follows the screen flag: pause icon when the screen is
                    // off, play icon otherwise.
                    if (screenOff) {
                        DeskLrcView view = lrcView;
                        Intrinsics.checkNotNull(view);
                        ImageView play = (ImageView) view.playButton;
                        if (play != null) {
                            play.setImageResource(R.drawable.pauseIcon);
                        }
                    } else {
                        DeskLrcView view = lrcView;
                        Intrinsics.checkNotNull(view);
                        ImageView play = (ImageView) view.playButton;
                        if (play != null) {
                            play.setImageResource(R.drawable.playIcon);
                        }
                    }
                    createDeskView();
                }
            } else if (DeskLrcView.isShow) {
                DeskLrcView currentView = lrcView;
                if (currentView != null) {
                    currentView.disMiss();
                }
            }
        }
    }

    /**
     * Must be set before the window is first shown, because showFloatWindow captures the listener
     * when it wires the buttons.
     */
    public final void setControlListener(@NotNull DeskLrcControlListener listener) {
        Intrinsics.checkNotNullParameter(listener, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        controlListener = listener;
    }

    public final void setLockListener(@NotNull DeskLrcView.OnLockDeskLrcListener listener) {
        Intrinsics.checkNotNullParameter(listener, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        lockListener = listener;
    }

    /**
     * shouldRefresh is passed as the screen flag of the mismatch check, so with true the lyric is
     * applied whatever the show type; nothing happens without a view.
     */
    public final void setLyric(@NotNull String lyric, boolean shouldRefresh) {
        Intrinsics.checkNotNullParameter(lyric, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (!isShowTypeMismatch(shouldRefresh)) {
            DeskLrcView view = lrcView;
            if (view != null) {
                view.setLRC(lyric);
            }
        }
    }

    public final void setTranslationEnabled(boolean enabled) {
        this.translationEnabled = enabled;
    }

    /**
     * The stored lock is cleared before the view is touched, so the preference reads unlocked even
     * when no view exists.
     */
    public final void unlockDesk(boolean shouldShowControl) {
        settings.setDeskLock(false);
        DeskLrcView view = lrcView;
        if (view != null) {
            view.unlockDesk(shouldShowControl);
        }
    }

    /**
     * No-op when the receiver was never created by lockDesk.
     */
    public final void unregisterScreenReceiver() {
        BroadcastReceiver receiver = screenReceiver;
        if (receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
    }

    public static final class DeskLrcSettings {

        private DeskLrcSettings() {
        }

        /**
         * Builds the text once from a decoded prefix plus the action suffix string, then reads it
         * back from lyricsText; later calls return the cached value.
         */
        @NotNull
        public final String getLockNotificationText() {
            String existingText = getLyricsText();
            if (existingText == null) {
                if (FeatureFlags.isSpecialEnv(JniApi.getAppContext())) {
                    String base = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    setLyricsText(base + JniApi.getAppContext().getString(R.string.deskLrcActionSuffix));
                } else {
                    String base = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    setLyricsText(base + JniApi.getAppContext().getString(R.string.deskLrcActionSuffix));
                }
            }
            String lyricsTextValue = getLyricsText();
            Intrinsics.checkNotNull(lyricsTextValue);
            return lyricsTextValue;
        }

        /**
         * Defaults to false when the key is absent; read by isUnlockRequired and by refreshDeskLrc
         * to pick lock or unlock for a new window.
         */
        public final boolean isDeskLockPref() {
            return BaseApplication.preferences.getBoolean(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    false
            );
        }

        public final void setDeskLock(boolean locked) {
            BaseApplication.preferences.edit().putBoolean(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    locked
            ).apply();
        }

        public final void setDeskLockPersisted(boolean persisted) {
            BaseApplication.preferences.edit().putBoolean(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    persisted
            ).apply();
        }

        /**
         * Defaults to false when absent; canShowDeskLrc requires it to be true before any window
         * is shown.
         */
        public final boolean isDeskLockPersisted() {
            return BaseApplication.preferences.getBoolean(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    false
            );
        }
    }

    public interface DeskLrcControlListener {
        void onLineSelected(@NotNull View view);
        void onNextLine();
        void onPlayClick(@NotNull View view);
        void onPreLine();
        void onSwitchTranslation(@NotNull View view);
    }

    public static final String getLyricsText() {
        return lyricsText;
    }

    public static final void setLyricsText(String str) {
        lyricsText = str;
    }
}
