/*
 * Turns repeated button presses into single, double or triple click callbacks by counting
 * MSG_DELAY_CLICK messages on a main-thread Handler, and forwards one broadcast action to the
 * listener as a connection change. registerHeadsetReceiver must run first: it creates the handler
 * and registers the receiver, and until then postMessage and dispatchMessage do nothing. The
 * nested HeadSetPrefs singleton reads and writes the stored flags. unregisterHeadsetReceiver
 * removes the receiver and drops all queued messages.
 */
package com.altatro.dict.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;

import app.media.RomSettingsHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeadSetHelper {

    public static final int MSG_SINGLE_CLICK = 0;
    public static final int MSG_DOUBLE_CLICK = 1;
    public static final int MSG_TRIPLE_CLICK = 2;
    /**
     * Code posted for each press; kept apart from the three result codes so clearPendingMessages
     * can remove each kind.
     */
    public static final int MSG_DELAY_CLICK = 100;

    @NotNull
    public static final HeadSetPrefs prefs = new HeadSetPrefs();

    @NotNull
    private Context context;

    @Nullable
    private Handler handler;
    /**
     * Presses counted in the current burst; reset to zero only when one of the three result
     * messages is handled.
     */
    private int clickCount;
    @Nullable
    private HeadSetListener listener;
    /**
     * Stops the same receiver from being registered twice by repeated calls.
     */
    private boolean registered;
    @NotNull
    private final BroadcastReceiver headsetReceiver;

    public HeadSetHelper(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.context = context;
        this.headsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                HeadSetHelper helper = HeadSetHelper.this;
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                // The cheap hash test runs first and the full equals check follows, so a different
                // action with the same hash does not reach the listener.
                if (action.hashCode() == -549244379) {
                    String targetAction = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    if (action.equals(targetAction)) {
                        HeadSetListener currentListener = listener;
                        if (currentListener != null) {
                            currentListener.onHeadsetConnectionChanged();
                        }
                    }
                }
            }
        };
    }

    /**
     * Removes queued presses and pending results so only the most recently scheduled result can
     * fire.
     */
    private final void clearPendingMessages() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeMessages(MSG_DELAY_CLICK);
            mainHandler.removeMessages(MSG_SINGLE_CLICK);
            mainHandler.removeMessages(MSG_DOUBLE_CLICK);
            mainHandler.removeMessages(MSG_TRIPLE_CLICK);
        }
    }

    public final void registerHeadsetReceiver() {
        if (handler == null) {
            Looper mainLooper = context.getMainLooper();
            handler = new Handler(mainLooper) {
                @Override
                public void handleMessage(Message msg) {
                    Intrinsics.checkNotNullParameter(msg, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    switch (msg.what) {
                        // Each press restarts the wait; the final count decides which click is reported.
                        case MSG_DELAY_CLICK:
                            // Trace: a first press makes the count 1 and schedules a single click
                            // after 500 ms; a second press within that time cancels it and
                            // schedules a double after 1000 ms; a third schedules a triple after
                            // 1500 ms. A fourth press matches no branch, so the pending triple
                            // still fires and resets the count.
                            clickCount++;
                            if (clickCount == 1) {
                                clearPendingMessages();
                                sendEmptyMessageDelayed(MSG_SINGLE_CLICK, 500L);
                            } else if (clickCount == 2) {
                                clearPendingMessages();
                                sendEmptyMessageDelayed(MSG_DOUBLE_CLICK, 1000L);
                            } else if (clickCount == 3) {
                                clearPendingMessages();
                                sendEmptyMessageDelayed(MSG_TRIPLE_CLICK, 1500L);
                            }
                            break;
                        case MSG_SINGLE_CLICK:
                            // The count is reset before the callback, so a press arriving
                            // afterwards starts a new burst.
                            clickCount = 0;
                            if (listener != null) {
                                listener.onSingleClick();
                            }
                            break;
                        case MSG_DOUBLE_CLICK:
                            clickCount = 0;
                            if (listener != null) {
                                listener.onDoubleClick();
                            }
                            break;
                        case MSG_TRIPLE_CLICK:
                            clickCount = 0;
                            if (listener != null) {
                                listener.onTripleClick();
                            }
                            break;
                    }
                }
            };
        }

        if (!registered) {
            registered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // Targets of SDK 34 or later must declare an export flag; not exported limits the
            // receiver to broadcasts from inside the app.
            if (RomSettingsHelper.isTargetSdkAtLeast34()) {
                context.registerReceiver(headsetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(headsetReceiver, filter);
            }
        }
    }

    /**
     * Queues the code on the main looper; callers pass MSG_DELAY_CLICK once per press to drive the
     * counting.
     */
    public final void postMessage(int what) {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.sendEmptyMessage(what);
        }
    }

    /**
     * Runs handleMessage directly on the calling thread, skipping the queue and any delay.
     */
    public final void dispatchMessage(@NotNull Message msg) {
        Intrinsics.checkNotNullParameter(msg, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.handleMessage(msg);
        }
    }

    public final void setListener(@NotNull HeadSetListener listener) {
        Intrinsics.checkNotNullParameter(listener, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.listener = listener;
    }

    /**
     * Any exception, such as unregistering a receiver that is not registered, is caught and
     * printed; queued messages are removed only when unregistering succeeds.
     */
    public final void unregisterHeadsetReceiver() {
        try {
            context.unregisterReceiver(headsetReceiver);
            Handler mainHandler = handler;
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface HeadSetListener {
        void onDoubleClick();
        void onHeadsetConnectionChanged();
        void onSingleClick();
        void onTripleClick();
    }

    public static final class HeadSetPrefs {

        private HeadSetPrefs() {
        }

        public final boolean isEnabled() {
            return BaseApplication.preferences.getBoolean(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    false
            );
        }

        /**
         * In the special environment this always returns true whatever is stored; otherwise it
         * returns the stored flag, false when absent.
         */
        public final boolean isHeadsetPlugged(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            if (FeatureFlags.isSpecialEnv(context)) {
                return true;
            }
            return BaseApplication.preferences.getBoolean(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    false
            );
        }

        public final void setEnabled(boolean flag) {
            BaseApplication.preferences.edit().putBoolean(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    flag
            ).apply();
        }
    }

    /**
     * Static accessors that give code outside the instance read and write access to the click
     * count, the listener and clearPendingMessages.
     */
    public static final void access$setClickCount$p(HeadSetHelper helper, int value) {
        helper.clickCount = value;
    }

    public static final int access$getClickCount$p(HeadSetHelper helper) {
        return helper.clickCount;
    }

    public static final HeadSetListener access$getListener$p(HeadSetHelper helper) {
        return helper.listener;
    }

    public static final void access$clearPendingMessages(HeadSetHelper helper) {
        helper.clearPendingMessages();
    }
}
