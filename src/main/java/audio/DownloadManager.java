package audio;

import android.media.MediaPlayer;

/** Plays one voice clip at a time from its url and reports the player's state to a listener. */
public class DownloadManager {
    private static DownloadManager instance;
    private MediaPlayer player;
    private PlaybackListener listener;

    public enum PlayState {
        IDLE, PREPARING, PLAYING, STOPPED, ERROR
    }

    public interface PlaybackListener {
        void onStateChanged(PlayState state);
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void play(String url, boolean stopCurrent, PlaybackListener l) {
        if (stopCurrent) {
            stop();
        }
        listener = l;
        player = new MediaPlayer();
        final MediaPlayer mp = player;
        mp.setOnPreparedListener(p -> {
            p.start();
            notifyState(mp, PlayState.PLAYING);
        });
        mp.setOnCompletionListener(p -> {
            notifyState(mp, PlayState.STOPPED);
            release(mp);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            notifyState(mp, PlayState.ERROR);
            release(mp);
            return true;
        });
        try {
            mp.setDataSource(url);
            notifyState(mp, PlayState.PREPARING);
            mp.prepareAsync();
        } catch (Exception e) {
            notifyState(mp, PlayState.ERROR);
            release(mp);
        }
    }

    public void stop() {
        MediaPlayer mp = player;
        if (mp != null) {
            notifyState(mp, PlayState.IDLE);
            release(mp);
        }
    }

    private void notifyState(MediaPlayer mp, PlayState state) {
        if (mp == player && listener != null) {
            listener.onStateChanged(state);
        }
    }

    private void release(MediaPlayer mp) {
        if (mp == player) {
            player = null;
            listener = null;
        }
        mp.release();
    }
}
