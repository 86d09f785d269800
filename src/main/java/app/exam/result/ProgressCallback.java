/*
 * Receives a playback position and a duration, in that order.
 */
package app.exam.result;

public interface ProgressCallback {
    void onProgress(int position, int duration);
}
