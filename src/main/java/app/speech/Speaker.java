package app.speech;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

/**
 * Plays online-engine speech as it streams in. The streaming engine is not part of this build: the speaker
 * never takes a request on, so TtsManager downloads the audio through DownloadManager instead.
 */
public class Speaker {

    /** Returns whether the speaker took the request on (never: there is no streaming engine). */
    public boolean downloadAudio(String text, String dictId, String cacheKey, ResultCallback onStream,
                                 ResultCallback callback, ResultCallback2<byte[]> onData, String speedKey, String param) {
        return false;
    }

    /** Reports that nothing streamed, so the caller's fallback (a download) runs. */
    public void fetchAudio(String text, String engine, String param, ResultCallback onDone,
                           ResultCallback callback, ResultCallback2<byte[]> onData) {
        if (onDone != null) {
            onDone.onResult(false, "");
        }
    }

    /** Returns whether the speaker took the request on to play it (never: there is no streaming engine). */
    public boolean speak(String text, String engine, ResultCallback onStream, ResultCallback callback) {
        return false;
    }

    /** Reports that no audio was made (there is no streaming engine), so onData gets a failure. */
    public void synthesize(String text, String engine, String rate, String pitch, ResultCallback2<byte[]> onData) {
        if (onData != null) {
            onData.onResult(false, null);
        }
    }

    /** Stops what is playing (nothing: no request is ever taken on). */
    public void stop() {
    }

    /** Frees the player (there is none). */
    public void release() {
    }
}
