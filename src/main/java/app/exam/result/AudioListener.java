/*
 * Callbacks a player uses to report completion, failure and playback progress.
 */
package app.exam.result;

public interface AudioListener {
    void onAudioComplete();

    void onError(Exception exception);

    /**
     * AudioPlayer calls this with the clip duration first and the current position second.
     */
    void progressChanged(int duration, int position);
}
