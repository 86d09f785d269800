package app.player3;

/**
 * Listens for the playback progress of a player.
 */
public interface ProgressListener {

    /**
     * @param currentPosition Current playback position
     * @param bufferedPosition Current buffered progress
     */
    void onProgress(long currentPosition, long bufferedPosition);

}
