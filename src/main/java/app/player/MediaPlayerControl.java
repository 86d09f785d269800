/*
 * Defines how callers drive a media player: give it sources, prepare it, control transport and
 * output levels, query its state, attach a media session, and release it. The player sends events
 * back through OnEventListener, which is registered together with a Language source in
 * setDataSourceWithListener. sendCommand sends a generic command keyed by a numeric event id.
 */
package app.player;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.SurfaceHolder;

import java.io.IOException;

import strings.StringDecoder;

import app.media.Language;

public interface MediaPlayerControl {
    /**
     * Both key constants are computed by StringDecoder when the interface is initialized.
     */
    String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    void prepare();
    boolean isPlaying();
    void prepareAsync() throws IllegalStateException, IOException;
    void setDataSourceUris(String[] uris) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException;
    int getDuration();
    void setLooping(boolean looping);
    String getDataSource();
    void pause();
    void setMuted(boolean muted);
    void seekTo(int position);
    void reset();
    boolean isLooping();
    void start();
    void setVolume(float volume);
    void stop();
    void release();
    void setMediaSession(MediaSessionCompat mediaSession);
    float getVolume();
    void setStereoVolume(float left, float right);
    int getCurrentPosition();
    void resume();
    void setDisplay(SurfaceHolder surfaceHolder);
    float getPlaybackSpeed();
    void setPlaybackSpeed(float speed,boolean playSound);
    void setDataSourceWithListener(Language language,OnEventListener listener);
    <T> void sendCommand(long eventId, Object value,T extra);
    void finish();
    void setAudioStreamType(int audioStreamType);
    int getAudioSessionId();
    int getVideoHeight();
    void releaseResources();
    float getPlaybackRate();
    void finishPlayback();
    int getVideoWidth();
    boolean isMuted();
    /**
     * Receives an event id, two string payloads and a boolean flag from the player.
     */
    interface OnEventListener {
         void onEvent(long eventId, String eventString, String eventExtra, boolean customEvent);
    }

}
