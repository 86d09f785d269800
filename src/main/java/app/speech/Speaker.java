package app.speech;

import android.net.Uri;

import com.altatro.dict.DictApiClient;

import app.codec.AppConstants;
import app.codec.BaseCallback;
import app.codec.DictLookup;
import callbacks.ResultCallback;
import callbacks.ResultCallback2;
import strings.StringDecoder;

/**
 * Plays online-engine speech as it streams in: the audio for a text and voice is asked for through the app's
 * client; when none comes, the caller's fallback (TtsManager's download) runs.
 */
public class Speaker {

    /** Asks for the audio of the (encoded) text in the engine's voice, with its settings. */
    private static void request(BaseCallback<byte[]> listener, Object... textAndVoice) {
        DictApiClient.getInstance().getBytes(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), textAndVoice), listener);
    }

    /** Takes the request on: onStream hears whether audio came; it then goes to onData, or is played. */
    public boolean downloadAudio(String text, String dictId, String cacheKey, ResultCallback onStream,
                                 ResultCallback callback, ResultCallback2<byte[]> onData, String speedKey, String param) {
        request(new BaseCallback<byte[]>() {
            @Override
            public void onFailure(int code, Exception ex) {
                onStream.onResult(false, ex.getMessage());
            }

            @Override
            public void onResult(byte[] data) {
                onStream.onResult(true, "");
                if (onData != null) {
                    onData.onResult(true, data);
                } else {
                    DictLookup.playAudio(text, data, callback, speedKey, false, null, param);
                }
            }
        }, Uri.encode(text), dictId, param);
        return true;
    }

    /** The audio goes to onData, or is played; when none comes, onDone hears it so that the caller's fallback runs. */
    public void fetchAudio(String text, String engine, String param, ResultCallback onDone,
                           ResultCallback callback, ResultCallback2<byte[]> onData) {
        request(new BaseCallback<byte[]>() {
            @Override
            public void onFailure(int code, Exception ex) {
                if (onDone != null) {
                    onDone.onResult(false, ex.getMessage());
                }
            }

            @Override
            public void onResult(byte[] data) {
                if (onData != null) {
                    onData.onResult(true, data);
                } else {
                    DictLookup.playAudio(text, data, callback, AppConstants.speechSpeedKey, false, null, param);
                }
            }
        }, Uri.encode(text), engine, param);
    }

    /** Takes the request on to play it: onStream hears whether audio came. */
    public boolean speak(String text, String engine, ResultCallback onStream, ResultCallback callback) {
        return downloadAudio(text, engine, null, onStream, callback, null, AppConstants.speechSpeedKey, null);
    }

    /** Makes the audio of the text in the engine's voice at the rate and pitch; onData gets it, or a failure. */
    public void synthesize(String text, String engine, String rate, String pitch, ResultCallback2<byte[]> onData) {
        request(new BaseCallback<byte[]>() {
            @Override
            public void onFailure(int code, Exception ex) {
                onData.onResult(false, null);
            }

            @Override
            public void onResult(byte[] data) {
                onData.onResult(true, data);
            }
        }, Uri.encode(text), engine, rate, pitch);
    }

    /** Stops what is playing (nothing of its own: what came plays through DictLookup). */
    public void stop() {
    }

    /** Frees the player (it has none of its own). */
    public void release() {
    }
}
