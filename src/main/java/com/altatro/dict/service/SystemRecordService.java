/*
 * Runs a foreground service that owns one voice-recognition session and an optional floating
 * overlay for it. A client in the same process binds, gets the instance through LocalBinder, hands
 * over its Activity, a VoiceRecognizeManager and a RecordToggleListener, then calls
 * startRecognition with a RecognizeRequest. That call picks a start mode, sets the recording flag
 * and promotes the service with a notification, rolling everything back if promotion fails. The
 * floating view calls back into the service to return to the app or to toggle recording.
 * stopRecording clears the flag, and stopServiceIfIdle then drops the foreground state and stops
 * the service only when nothing is recording.
 */
package com.altatro.dict.service;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.altatro.R;
import com.altatro.dict.activity.AiTranscribeActivity;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.RecognizeFloatingView;
import com.altatro.dict.ui.widget.ReturnActivityCallback;
import com.altatro.dict.voicerecognize.VoiceRecognizeManager;
import com.altatro.utils.EuUtil;

import java.util.Objects;

import app.prefs.FeatureFlags;

import strings.StringDecoder;

import app.ui.VoiceActivityDetector;
import app.ui.NotificationHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The service also acts as the floating view's callback, so taps on the overlay arrive in onReturn
 * and onToggleRecord.
 */
public final class SystemRecordService extends Service implements ReturnActivityCallback {
    public static final String ACTION_START = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_STOP = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_TOGGLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the static intent factory; the static createIntent below simply delegates to it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The same id goes to the notification helper and to every startForeground call, so each new
     * promotion replaces the one visible notification instead of adding another.
     */
    private static final int NOTIFY_ID = 23;
    /**
     * Set only in startRecognition, from the request's autoStart value, and cleared when promotion
     * fails; showFloatingView does nothing while it is false.
     */
    private boolean floatingEnabled;
    private RecordToggleListener toggleListener;
    /**
     * Guards against a second session: startRecognition refuses to start while it is true, and
     * stopServiceIfIdle refuses to stop the service.
     */
    private boolean recording;
    /**
     * Supplied by the bound client and kept as a plain reference; it is needed to create the
     * floating view and decides which screen the notification reopens.
     */
    private Activity activity;
    private RecognizeFloatingView floatingView;
    private VoiceRecognizeManager recognizer;
    private final IBinder binder = new LocalBinder();

    /**
     * Receives toggle taps from the floating view through onToggleRecord; when no listener is set,
     * those taps are dropped.
     */
    public interface RecordToggleListener {
        void onToggleRecord();
    }

    /**
     * Builds the foreground notification from two string resources; the content intent is attached
     * only on request, so without it tapping the notification opens nothing.
     */
    private final Notification buildNotification(int titleRes, int textRes, boolean withContentIntent) {
        Notification notification = NotificationHelper.buildNotificationWithText(this, NOTIFY_ID, getString(titleRes), getString(textRes));
        if (withContentIntent) {
            notification.contentIntent = PendingIntent.getActivity(this, 2, createActivityIntent(), 201326592);
        } else {
            // Cleared explicitly so that no pending intent is carried over from whatever the
            // helper returned.
            notification.contentIntent = null;
        }
        return notification;
    }

    /**
     * Prefers the class of the currently set activity, so tapping the notification or the
     * overlay's return action goes back to that same screen type; otherwise falls back to the
     * companion's feature-flag choice.
     */
    private final Intent createActivityIntent() {
        Intent intent;
        if (this.activity != null) {
            Activity activity = this.activity;
            intent = new Intent(this, activity.getClass());
        } else {
            intent = Companion.createIntent(this);
        }
        // Flags are ORed onto any existing ones; in the fallback path the companion already set
        // this same value, so the OR changes nothing there.
        intent.setFlags(intent.getFlags() | 268566528);
        return intent;
    }

    public static final Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    /**
     * Returns false instead of throwing when promotion fails, and stops the service in that case,
     * so callers must treat false as the end of the session.
     */
    private final boolean startForegroundNotification(int titleRes, int textRes, boolean withContentIntent, boolean mediaProjection) {
        try {
            Notification buildNotification = buildNotification(titleRes, textRes, withContentIntent);
            // 32: media projection, 128: microphone
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(NOTIFY_ID, buildNotification, mediaProjection ? 32 : 128);
                return true;
            }
            startForeground(NOTIFY_ID, buildNotification);
            return true;
        } catch (Exception e) {
            // A failed promotion leaves the service running in the background only, so it is
            // stopped at once rather than left half started.
            stopSelf();
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /**
     * The refresh is posted to the view's own queue rather than run inline, so it happens on the
     * view's thread after this callback returns.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.post(new Runnable() {
                @Override
                public final void run() {
                    SystemRecordService.refreshFloatingView(SystemRecordService.this);
                }
            });
        }
    }

    /**
     * The view is read again after the attached check; both reads guard the case where it was
     * never created or was detached before the posted refresh ran.
     */
    private static final void refreshFloatingView(SystemRecordService systemRecordService) {
        RecognizeFloatingView recognizeFloatingView = systemRecordService.floatingView;
        if (recognizeFloatingView == null || !recognizeFloatingView.isAttachedToWindow()) {
            return;
        }
        RecognizeFloatingView recognizeFloatingView2 = systemRecordService.floatingView;
        if (recognizeFloatingView2 != null) {
            recognizeFloatingView2.updateView(true);
        }
    }

    /**
     * Hides the overlay first so it is gone when the app's screen comes forward.
     */
    @Override
    public void onReturn() {
        hideFloatingView();
        startActivity(createActivityIntent());
    }

    @Override
    public void onToggleRecord() {
        RecordToggleListener recordToggleListener = this.toggleListener;
        if (recordToggleListener != null) {
            recordToggleListener.onToggleRecord();
        }
    }

    /**
     * Only the action string matters here. With the start action the title asks the user to play
     * audio, with the toggle action the text offers a stop and the media-projection foreground
     * type is used, and every action except start adds a content intent. A null intent gives a
     * null action and so the defaults for all four choices.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        startForegroundNotification(Objects.equals(action, ACTION_START) ? R.string.if_playmusic_to_record : R.string.record_foreground_speech, Objects.equals(action, ACTION_TOGGLE) ? R.string.record_stop : R.string.record_content, !Objects.equals(action, ACTION_START), Objects.equals(action, ACTION_TOGGLE));
        return 2;
    }

    /**
     * The floating view is created from this activity only on its first show, so setting a
     * different activity later does not rebuild an existing view.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setRecognizer(VoiceRecognizeManager voiceRecognizeManager) {
        this.recognizer = voiceRecognizeManager;
    }

    public final boolean getRecording() {
        return this.recording;
    }

    public final boolean isFloatingShowing() {
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        return recognizeFloatingView != null && recognizeFloatingView.isShow();
    }

    /**
     * Creates the view lazily, once, and only while an activity is known; without an activity and
     * with no earlier view nothing is shown.
     */
    public final void showFloatingView() {
        if (this.floatingEnabled) {
            if (this.floatingView == null && this.activity != null) {
                Activity activity = this.activity;
                RecognizeFloatingView newFloatingView = new RecognizeFloatingView(activity);
                newFloatingView.setCallback(this);
                this.floatingView = newFloatingView;
            }
            RecognizeFloatingView recognizeFloatingView = this.floatingView;
            if (recognizeFloatingView != null) {
                // The view's record state is synced before each show because recording may have
                // changed while it was hidden.
                recognizeFloatingView.updateRecordState(this.recording);
                recognizeFloatingView.show();
            }
        }
    }

    public final void hideFloatingView() {
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.hide();
        }
    }

    public final void setToggleListener(RecordToggleListener recordToggleListener) {
        this.toggleListener = recordToggleListener;
    }

    /**
     * Silently ignored until the floating view exists.
     */
    public final void updateContent(String line1, String line2) {
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.updateContent(line1, line2);
        }
    }

    /**
     * Returns true only when a session is started and the service is in the foreground; every
     * false path dismisses the activity's progress dialog, if it has one, and shows a toast.
     */
    public final boolean startRecognition(RecognizeRequest recognizeRequest) {
        VoiceRecognizeManager voiceRecognizeManager = this.recognizer;
        // A missing recognizer is reported with the same busy message as a running session, so
        // setRecognizer must be called before this.
        if (this.recording || voiceRecognizeManager == null) {
            Activity activity = this.activity;
            com.altatro.dict.activity.BaseActivity baseActivity = activity instanceof com.altatro.dict.activity.BaseActivity ? (com.altatro.dict.activity.BaseActivity) activity : null;
            if (baseActivity != null) {
                baseActivity.dismissBaseProgressDialog();
            }
            EuUtil.showToast(this, R.string.speak_to_record_voice_busy);
            return false;
        } else if (recognizeRequest.titleAlias() != null || recognizeRequest.configAlias() != null) {
            // Mode priority: intent with title first, then config, then title alone if enabled.
            // For example, a request with a title, no intent, no config and enabled false reaches
            // the final else and is rejected.
            if (recognizeRequest.intentAlias() == null || recognizeRequest.titleAlias() == null) {
                if (recognizeRequest.configAlias() != null) {
                    voiceRecognizeManager.startWithConfig(recognizeRequest.configAlias());
                } else if (recognizeRequest.isEnabledAlias()) {
                    voiceRecognizeManager.startWithTitle(recognizeRequest.titleAlias());
                } else {
                    Activity activity2 = this.activity;
                    com.altatro.dict.activity.BaseActivity baseActivity = activity2 instanceof com.altatro.dict.activity.BaseActivity ? (com.altatro.dict.activity.BaseActivity) activity2 : null;
                    if (baseActivity != null) {
                        baseActivity.dismissBaseProgressDialog();
                    }
                    EuUtil.showToast(this, R.string.speak_to_record_not_available);
                    return false;
                }
            } else {
                voiceRecognizeManager.startWithIntent(recognizeRequest.intentAlias(), recognizeRequest.titleAlias());
            }
            // The flag is set before promotion so the overlay and other callers see a running
            // session; the failure branch below undoes it.
            this.recording = true;
            this.floatingEnabled = recognizeRequest.isAutoStartAlias();
            // showFloating decides whether the notification gets a content intent, and a request
            // carrying an intent is promoted with the media-projection type rather than the
            // microphone type.
            if (!startForegroundNotification(recognizeRequest.titleResAlias(), recognizeRequest.messageResAlias(), recognizeRequest.isShowFloatingAlias(), recognizeRequest.intentAlias() != null)) {
                this.recording = false;
                this.floatingEnabled = false;
                // The recognizer was already started above, so it is stopped with cancel set to
                // true to discard the session.
                voiceRecognizeManager.stop(true);
                RecognizeFloatingView recognizeFloatingView = this.floatingView;
                if (recognizeFloatingView != null) {
                    recognizeFloatingView.updateRecordState(this.recording);
                }
                Activity activity3 = this.activity;
                com.altatro.dict.activity.BaseActivity baseActivity = activity3 instanceof com.altatro.dict.activity.BaseActivity ? (com.altatro.dict.activity.BaseActivity) activity3 : null;
                if (baseActivity != null) {
                    baseActivity.dismissBaseProgressDialog();
                }
                EuUtil.showToast(this, R.string.speak_to_record_not_available);
                return false;
            }
            RecognizeFloatingView recognizeFloatingView2 = this.floatingView;
            if (recognizeFloatingView2 != null) {
                recognizeFloatingView2.updateRecordState(this.recording);
            }
            return true;
        } else {
            Activity activity4 = this.activity;
            com.altatro.dict.activity.BaseActivity baseActivity = activity4 instanceof com.altatro.dict.activity.BaseActivity ? (com.altatro.dict.activity.BaseActivity) activity4 : null;
            if (baseActivity != null) {
                baseActivity.dismissBaseProgressDialog();
            }
            EuUtil.showToast(this, R.string.speak_to_record_not_available);
            return false;
        }
    }

    /**
     * Clears the flag even without a recognizer, but leaves the service in the foreground; call
     * stopServiceIfIdle afterwards to end it.
     */
    public final void stopRecording(boolean cancel) {
        this.recording = false;
        VoiceRecognizeManager voiceRecognizeManager = this.recognizer;
        if (voiceRecognizeManager != null) {
            voiceRecognizeManager.stop(cancel);
        }
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.updateRecordState(this.recording);
        }
    }

    /**
     * Does nothing during a session, so calling it before stopRecording has no effect.
     */
    public final void stopServiceIfIdle() {
        if (this.recording) {
            return;
        }
        // The int overload of stopForeground is used from API 24 on and the boolean overload below
        // it.
        if (Build.VERSION.SDK_INT >= 24) {
            stopForeground(1);
        } else {
            stopForeground(true);
        }
        stopSelf();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The feature flag decides between the transcription screen and the main tab screen as the
         * default target.
         */
        public final Intent createIntent(Context context) {
            Intent intent = new Intent(context, FeatureFlags.hasFlagStringE(context) ? AiTranscribeActivity.class : MainTabActivity.class);
            intent.setFlags(268566528);
            return intent;
        }
    }

    /**
     * Immutable value object describing one recognition start: what to recognize (title, intent or
     * config), the notification texts, and the overlay options.
     */
    public static final class RecognizeRequest {
        private final boolean autoStart;
        private final VoiceActivityDetector.SpeechListener config;
        private final boolean enabled;
        private final Intent intent;
        private final int messageRes;
        private final boolean showFloating;
        private final String title;
        private final int titleRes;

        /**
         * The mask 255 has all eight bits set, so every field takes its default: null title,
         * intent and config, enabled and autoStart false, showFloating true, and the two
         * record_foreground string resources.
         */
        public RecognizeRequest() {
            this(null, null, false, null, 0, 0, false, false, 255, null);
        }

        /**
         * Each set mask bit keeps the source object's value instead of the argument; for example,
         * mask 254 keeps every field except title, which comes from the argument.
         */
        public static RecognizeRequest copy$default(RecognizeRequest recognizeRequest, String title, Intent intent, boolean enabled, VoiceActivityDetector.SpeechListener config, int titleRes, int messageRes, boolean autoStart, boolean showFloating, int mask, Object obj) {
            if ((mask & 1) != 0) {
                title = recognizeRequest.title;
            }
            if ((mask & 2) != 0) {
                intent = recognizeRequest.intent;
            }
            if ((mask & 4) != 0) {
                enabled = recognizeRequest.enabled;
            }
            if ((mask & 8) != 0) {
                config = recognizeRequest.config;
            }
            if ((mask & 16) != 0) {
                titleRes = recognizeRequest.titleRes;
            }
            if ((mask & 32) != 0) {
                messageRes = recognizeRequest.messageRes;
            }
            if ((mask & 64) != 0) {
                autoStart = recognizeRequest.autoStart;
            }
            if ((mask & 128) != 0) {
                showFloating = recognizeRequest.showFloating;
            }
            return recognizeRequest.copy(title, intent, enabled, config, titleRes, messageRes, autoStart, showFloating);
        }

        public final String component1() {
            return this.title;
        }

        public final Intent component2() {
            return this.intent;
        }

        public final boolean component3() {
            return this.enabled;
        }

        public final VoiceActivityDetector.SpeechListener component4() {
            return this.config;
        }

        public final int component5() {
            return this.titleRes;
        }

        public final int component6() {
            return this.messageRes;
        }

        public final boolean component7() {
            return this.autoStart;
        }

        public final boolean component8() {
            return this.showFloating;
        }

        public final RecognizeRequest copy(String title, Intent intent, boolean enabled, VoiceActivityDetector.SpeechListener config, int titleRes, int messageRes, boolean autoStart, boolean showFloating) {
            return new RecognizeRequest(title, intent, enabled, config, titleRes, messageRes, autoStart, showFloating);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecognizeRequest)) {
                return false;
            }
            RecognizeRequest recognizeRequest = (RecognizeRequest) obj;
            return Objects.equals(this.title, recognizeRequest.title) && Objects.equals(this.intent, recognizeRequest.intent) && this.enabled == recognizeRequest.enabled && Objects.equals(this.config, recognizeRequest.config) && this.titleRes == recognizeRequest.titleRes && this.messageRes == recognizeRequest.messageRes && this.autoStart == recognizeRequest.autoStart && this.showFloating == recognizeRequest.showFloating;
        }

        /**
         * Folds the eight fields in declaration order with a multiplier of 31, counting null
         * references as 0, matching the fields that equals compares.
         */
        @Override
        public int hashCode() {
            String title = this.title;
            int hashCode = (title == null ? 0 : title.hashCode()) * 31;
            Intent intent = this.intent;
            int hashCode2 = ((hashCode + (intent == null ? 0 : intent.hashCode())) * 31 + Boolean.hashCode(this.enabled)) * 31;
            VoiceActivityDetector.SpeechListener speechListener = this.config;
            return ((((hashCode2 + (speechListener != null ? speechListener.hashCode() : 0)) * 31 + this.titleRes) * 31 + this.messageRes) * 31 + Boolean.hashCode(this.autoStart))
                    * 31 + Boolean.hashCode(this.showFloating);
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.intent
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.titleRes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.messageRes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.autoStart
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showFloating + ")";
        }

        public RecognizeRequest(String title, Intent intent, boolean enabled, VoiceActivityDetector.SpeechListener config, int titleRes, int messageRes, boolean autoStart, boolean showFloating) {
            this.title = title;
            this.intent = intent;
            this.enabled = enabled;
            this.config = config;
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            this.autoStart = autoStart;
            this.showFloating = showFloating;
        }

        /**
         * Each set mask bit replaces the argument with its default; for example, mask 48 sets bits
         * 16 and 32, so titleRes and messageRes fall back to record_foreground_speech and
         * record_foreground_hint while the other arguments are used as given.
         */
        public RecognizeRequest(String title, Intent intent, boolean enabled, VoiceActivityDetector.SpeechListener config, int titleRes, int messageRes, boolean autoStart, boolean showFloating, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : intent, (mask & 4) != 0 ? false : enabled, (mask & 8) != 0 ? null : config, (mask & 16) != 0 ? R.string.record_foreground_speech : titleRes, (mask & 32) != 0 ? R.string.record_foreground_hint : messageRes, (mask & 64) != 0 ? false : autoStart, (mask & 128) != 0 ? true : showFloating);
        }

        public final boolean isAutoStartAlias() {
            return this.autoStart;
        }

        public final boolean isShowFloatingAlias() {
            return this.showFloating;
        }

        public final int messageResAlias() {
            return this.messageRes;
        }

        public final String titleAlias() {
            return this.title;
        }

        public final Intent intentAlias() {
            return this.intent;
        }

        public final boolean isEnabledAlias() {
            return this.enabled;
        }

        public final VoiceActivityDetector.SpeechListener configAlias() {
            return this.config;
        }

        public final int titleResAlias() {
            return this.titleRes;
        }
    }

    /**
     * Returned from onBind so a client in the same process can reach this instance directly
     * through getService.
     */
    public final class LocalBinder extends Binder {
        public LocalBinder() {
        }

        public final SystemRecordService getService() {
            return SystemRecordService.this;
        }
    }
}
