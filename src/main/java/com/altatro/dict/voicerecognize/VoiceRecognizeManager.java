/*
 * Coordinates one voice-input session: it owns an audio-capture object, a RecognizerCallback that
 * receives recognition results, errors and end events, and the languages, session data and
 * listeners set by callers. The constructor builds the capture object, may turn on its debug mode,
 * applies the languages, and can prepare capture right away. Starting, stopping, cancelling,
 * feeding audio, language changes and listener binding are all native methods on this instance and
 * share its fields. The static init takes an Activity and a ResultCallback.
 */
package com.altatro.dict.voicerecognize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.util.JniApi;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;

import app.listeners.RecognitionResultCallback;

import app.ui.VoiceActivityDetector;

import app.chat.audio.AudioCaptureBase;
import com.altatro.dict.voicerecognize.VoiceRecognizer;
import app.chat.audio.RecordListener;

import app.media.Language;

import callbacks.ResultCallback;

public class VoiceRecognizeManager {
    /**
     * Boxed Boolean, but it starts as false rather than null.
     */
    private Boolean isRecognizing = false;
    private AudioCaptureBase recognizer;
    private boolean detailEnabled = false;
    private Intent launchIntent;
    private Context context;
    private String sessionId;
    private Language inputStream;
    private Language outputStream;
    private VoiceActivityDetector.SpeechListener speechConfig;
    /**
     * Both result caches start as empty strings rather than null, so they can be compared or
     * appended to before any result arrives.
     */
    private String lastPartialResult = "";
    private String lastFinalResult = "";
    private VoiceRecognizer recognizeListener;
    private RecordListener sessionHandler;
    private RecognitionResultCallback audioSource;


    /**
     * Created once with the manager and never reassigned. All three handlers are native and can
     * reach the manager's fields because this is an inner anonymous class.
     */
    private final RecognizerCallback callback = new RecognizerCallback() {
        static {
            NativeUtil.classes3Ini0(418);
        }

        @Override
        public native void onError(int errorCode, String errorMessage);

        @Override
        public native void onResult(String result, String language, boolean isFinal,
                EuAITranscribeRecognizeResultHelper.SodaRecognizeResult resultDetail);

        @Override
        public native void onEnd();
    };

    static {
        NativeUtil.classes3Ini0(252);
    }

    /**
     * The inputStream and outputStream parameters shadow the fields, and this constructor never
     * assigns those fields itself; only setLanguages, called further down, can set them.
     */
    public VoiceRecognizeManager(
            Context context, Language inputStream,
            Language outputStream, boolean autoStart, boolean enableDetail
    ) {
        detailEnabled = enableDetail;
        this.context = context;
        // Anonymous AudioCaptureBase whose audio, level, text, error, progress and record-start
        // hooks are all native; it is created before any language is applied.
        recognizer = new AudioCaptureBase() {
            static {
                NativeUtil.classes3Ini0(419);
            }

            @Override
            protected native void onAudioChunk(byte[] buffer);

            @Override
            protected native void onLevel(Integer level);

            @Override
            protected native void onTextResults(String[] text);

            @Override
            protected native void onErrorCode(Integer code, String message);

            @Override
            protected native void onProgress(Integer... values);

            @Override
            protected native void onRecordStart();
        };
        // Debug mode is read from preferences, defaulting to false, and applied only when the
        // feature flag is set; otherwise setDebugMode is never called.
        if (FeatureFlags.hasFlagStringC(BaseApplication.appContext)) {
            boolean isDebug = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
            recognizer.setDebugMode(isDebug);
        }
        // Must run before the autoStart branch, which reads the inputStream field rather than the
        // parameter.
        setLanguages(inputStream, outputStream);

        if (autoStart) {
            // Passes a null language code when the inputStream field is still null after
            // setLanguages.
            AudioCaptureBase.prepare(
                    JniApi.getAppContext(),
                    this.inputStream == null ? null : this.inputStream.getCode()
            );
        }

    }

    public native void startWithIntent(Intent intent, String sessionData);

    public native boolean isRunning();

    public native void feedAudio(byte[] audioData);

    private native VoiceRecognizer createSessionListener(boolean detail);

    public native void setSessionHandler(RecordListener handler);

    public native void setAudioSource(RecognitionResultCallback audioSource);

    public native void cancel();

    private native Boolean getRecognizing();

    public native void startWithConfig(VoiceActivityDetector.SpeechListener config);

    public native float getAudioLevel();

    private native SodaVoiceRecognizer getSodaRecognizer();

    private native Language pickLanguage(Language primary, Language fallback);

    private native VoiceRecognizer createListener(boolean detail);

    private native void bindListener(VoiceRecognizer listener);

    private native void releaseListener(VoiceRecognizer listener);

    public native void setLanguages(Language inputLanguage, Language outputLanguage);

    public static native void init(Activity activity, ResultCallback callback);

    private native boolean hasActiveSession();

    public native void start();

    public native void stop();

    /**
     * Overload of stop that takes a cancel flag; the no-argument stop takes none.
     */
    public native void stop(boolean cancel);

    public native void startWithTitle(String title);

    public native void reset();

    public native void setSessionId(String id);

    public native void submitText(String text);

    public native void setEnabled(boolean enabled);
}
