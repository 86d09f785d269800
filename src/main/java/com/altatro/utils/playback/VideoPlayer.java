package com.altatro.utils.playback;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

/**
 * Plays one media url and reports its state the way the listeners expect:
 * 1 idle, 2 buffering, 3 ready, 4 ended.
 */
public class VideoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** Receives the player's state changes. */
    public static class PlayerListener {
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }

    private final MediaPlayer player = new MediaPlayer();
    private PlayerListener listener;
    private String url;
    private int state = STATE_IDLE;
    private boolean playWhenReady;

    public VideoPlayer() {
        player.setOnPreparedListener(mp -> {
            setState(STATE_READY);
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> setState(STATE_ENDED));
        player.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_IDLE);
            return true;
        });
    }

    private void setState(int newState) {
        state = newState;
        if (listener != null) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void play(String url) {
        this.url = url;
        this.playWhenReady = true;
        try {
            player.reset();
            player.setDataSource(url);
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            setState(STATE_IDLE);
        }
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public void pause() {
        playWhenReady = false;
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        playWhenReady = true;
        if (state == STATE_READY && !player.isPlaying()) {
            player.start();
        }
    }

    public int playbackState() {
        return state;
    }

    public String currentUrl() {
        return url;
    }

    public void release() {
        player.release();
    }
}
