package app.player3;

import android.view.SurfaceHolder;

/**
 * Represents a player which is capable of playing audio/video tracks.
 */
public interface Player {

    void setOnVideoSizeChanged(VideoSizeListener listener);

    /**
     * @return the playback position
     */
    int getCurrentPosition();

    /**
     * @return the duration
     */
    long getDuration();

    /**
     * @return the buffered position
     */
    long getBufferedPosition();

    /**
     * @return true if currently playing, false otherwise
     */
    boolean isPlaying();

    /**
     * @return the width of the video
     */
    int getVideoWidth();

    /**
     * @return the height of the video
     */
    int getVideoHeight();

    void setSpeed(float f);

    void seekTo(int msec);

    void release();

    void setDataSource(final String path);

    void setDisplay(SurfaceHolder sh);

    void setLooping(boolean isLooping);

    Player withErrorListener(ErrorListener errorListener);

    Player withVideoSizeListener(VideoSizeListener videoSizeListener);

    Player withBufferingListener(BufferingListener bufferingListener);

    void selectTrack(int trackId, boolean enabled);

}
