/*
 * Implements VoiceRecognizer for a networked recognition service: audio arrives through
 * onAudioData, and JSON replies become RecognizerCallback results. Each instance holds a
 * WebSocket, a SignalR HubConnection and an OkHttpClient, plus flags for connection, reconnect and
 * stop state. The static helpers take the recognizer as an argument and work directly on its
 * fields: handleMessage parses a reply and forwards it to listener, stopHub shuts the hub down,
 * and reportNetworkError reports a failure. The lifecycle, connection, signing and result-parsing
 * methods are native.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.microsoft.signalr.HubConnection;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.DecoderFacade;

import app.ui.NativeFileBridge;

import com.altatro.dict.voicerecognize.VoiceRecognizer;

import app.media.Language;

import io.reactivex.rxjava3.core.Single;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import org.json.JSONObject;

public class SodaVoiceRecognizer implements VoiceRecognizer {
    public final static int STATE_CONNECTING = 1;

    public final static int ERROR_CODE_MAX_NORMAL = 20999;
    /**
     * reportNetworkError passes ERROR_CODE_NETWORK to notifyState as its state argument. This code
     * and ERROR_CODE_AUTH sit just above ERROR_CODE_MAX_NORMAL.
     */
    public final static int ERROR_CODE_NETWORK = 21000;
    public final static int ERROR_CODE_AUTH = 21001;

    private final static int MAX_RETRY_DELAY_MS = 1000;

    private final static String sessionKey;

    /**
     * Static, so it is shared by every instance; each constructor call overwrites it from
     * preferences, falling back to 1 when no value is stored.
     */
    public static int recognizeMode;

    private RecognizerCallback listener;
    private WebSocket webSocket;
    private HubConnection hubConnection;
    private boolean needResultDetail;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    private volatile boolean connected = false;
    private boolean autoReconnect = true;
    private boolean stopping = false;
    String serverUrl = DecoderFacade.decode(new byte[]{}, new byte[]{});
    private String deviceId;

    private Language audioInput;
    private Language audioOutput;

    private OkHttpClient httpClient;

    static {
        NativeUtil.classes3Ini0(253);
        sessionKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
        recognizeMode = 1;
    }

    /**
     * Sets the shared recognizeMode before any instance state. The client gets 3000 ms connect,
     * read and write timeouts, and configureClient is not applied to this builder.
     */
    SodaVoiceRecognizer(Language audioInput,Language audioOutput){
        super();

        recognizeMode = BaseApplication.preferences.getInt(Config2.encodedText124, 1);
        deviceId = EuUtil.getDeviceId(JniApi.getAppContext());
        this.audioInput = audioInput;
        this.audioOutput = audioOutput;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        httpClient = builder.connectTimeout(3000L, unit).readTimeout(3000L, unit).writeTimeout(3000L, unit).build();
    }

    /**
     * Blocks the caller for up to 3 seconds while the hub stops. Any error, including the timeout,
     * is printed and swallowed. The finally block runs even when hubConnection is null, so
     * afterwards hubConnection is always null and stopping is false.
     */
    public static void stopHub(SodaVoiceRecognizer recognizer) {
        try {
            HubConnection hubConnection = recognizer.hubConnection;
            if (hubConnection != null) {
                // stopping stays true only for the duration of the blocking stop.
                recognizer.stopping = true;
                hubConnection.stop().timeout(3, TimeUnit.SECONDS).blockingAwait();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            recognizer.hubConnection = null;
            recognizer.stopping = false;
        }
    }
    private final static int STATE_IDLE = 0;
    private final static int STATE_RECOGNIZING = 2;
    public final static int STATE_STOPPED = 3;

    /**
     * Parses one reply and calls listener only when the reply has the expected key. Any exception
     * is caught and dropped with no callback: a parse failure (for example, the message "abc"), a
     * missing field, or a null listener. source is not read.
     */
    public static void handleMessage(SodaVoiceRecognizer recognizer, String message, String source) {
        try {
            JSONObject data = new JSONObject(message);
            if (data.has(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                String text = data.getString(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                // The result counts as final only when this field equals the expected marker
                // exactly; any other value is delivered as a partial result.
                boolean isFinal = data.getString(DecoderFacade.decode(new byte[]{},
                        new byte[]{}))
                        .equals(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                // The language argument is always empty here. The detail object is built only when
                // needResultDetail is set and is null otherwise.
                recognizer.listener.onResult(text, "", isFinal, recognizer.needResultDetail ? recognizer.parseResult(data) : null);
            }
        } catch (Exception ex) {
            // malformed or incomplete messages are ignored
        }
    }

    /**
     * The URI is built before Single.just runs, so a malformed serverUrl throws URISyntaxException
     * to the caller instead of reaching a subscriber through onError.
     */
    public static Single<String> openConnection(SodaVoiceRecognizer recognizer) throws URISyntaxException {
        return Single.just(NativeFileBridge.hostHeaderValue(new URI(recognizer.serverUrl)));
    }

    /**
     * Shows the same network-error string twice: once as a toast, and once as the message passed
     * to notifyState with result true.
     */
    public static void reportNetworkError(SodaVoiceRecognizer recognizer) {
        EuUtil.showToast(JniApi.getAppContext(), R.string.stringNetworkError);
        recognizer.notifyState(ERROR_CODE_NETWORK, JniApi.getAppContext().getString(R.string.stringNetworkError), true);
    }

    /**
     * Changes only the given builder's DNS resolver to DictApiClient.httpDns; the caller must
     * still build the client.
     */
    public static void configureClient(OkHttpClient.Builder builder) {
        builder.dns(DictApiClient.httpDns);
    }


    public static void onAudioLevel(String s, Float aFloat, Float aFloat2, Float aFloat3) {

    }

    @Override
    public native void onStart();

    @Override
    public native void onResult(RecognizerCallback listener);

    @Override
    public native void onStop();

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onAudioData(byte[] buffer);

    @Override
    public native void setActive(boolean active);

    public native void setLanguages(Language input,Language output);

    public native Language getAudioInput();

    public native Language getAudioOutput();

    public native void setRecognizeMode(int mode);

    public static native String encodeKey(String data);

    private native String signPayload(String value, String secret);

    private native void connect();

    private native void disconnect();

    private native void handleError(Throwable error);

    /**
     * result is a boxed Boolean, so callers may pass null as well as true or false.
     */
    private native void notifyState(int state, String message, Boolean result);

    private native void release();

    private native EuAITranscribeRecognizeResultHelper.SodaRecognizeResult parseResult(JSONObject data);
}
