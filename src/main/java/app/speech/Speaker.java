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

    /** Stops what is playing (nothing: no request is ever taken on). */
    public void stop() {
    }

    /** Frees the player (there is none). */
    public void release() {
    }
}
