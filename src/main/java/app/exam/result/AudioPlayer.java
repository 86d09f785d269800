/*
 * Plays one audio clip at a time through a single shared MediaPlayer reached via getInstance. play
 * records the listener and loads the clip synchronously, retrying with the raw path if that fails;
 * resume starts playback along with a main-thread ticker that reports progress every 300 ms.
 * seekTo is debounced and keeps the current playing or paused state, while pause, completion and
 * release stop the ticker. The prepared flag and currentPath are the shared state that the
 * playback methods check before touching the player.
 */
package app.exam.result;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.altatro.dict.util.JniApi;

import java.io.File;

import app.codec.ByteStringDecoder;

import app.ui.PopupShower;

import app.media.StorageFileUtils;

public class AudioPlayer {
    private static AudioPlayer instance;
    /**
     * Bound to the main looper, so the progress ticker and the debounced seek both run on the UI
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private AudioListener listener;
    private MediaPlayer mediaPlayer;
    /**
     * Only the latest value set within the 200 ms seek delay is applied, because seekTo overwrites
     * it and reposts the task.
     */
    private int seekTarget;
    /**
     * An empty string means no clip; isCurrent and the same-clip shortcut in startPlayback compare
     * against it.
     */
    private String currentPath = "";
    /**
     * True only between a successful prepare and the next reset, and it guards stop, reset,
     * getPosition and getDuration.
     */
    private boolean prepared = false;
    /**
     * Reposts itself every 300 ms until pause, release or completion removes it, and reports
     * progress only while the player is actually playing.
     */
    private final Runnable progressTicker = new Runnable() {
        public void run() {
            if (AudioPlayer.this.mediaPlayer != null && AudioPlayer.this.mediaPlayer.isPlaying()) {
                AudioPlayer.this.dispatchProgress(AudioPlayer.this.mediaPlayer.getDuration(), AudioPlayer.this.mediaPlayer.getCurrentPosition());
            }
            AudioPlayer.mainHandler.postDelayed(this, 300);
        }
    };
    /**
     * Keeps the state the player was in: a playing clip seeks and carries on, while a stopped clip
     * seeks and stays paused.
     */
    private final Runnable seekTask = new Runnable() {
        public void run() {
            if (AudioPlayer.this.mediaPlayer != null) {
                if (AudioPlayer.this.mediaPlayer.isPlaying()) {
                    AudioPlayer.this.mediaPlayer.seekTo(AudioPlayer.this.seekTarget);
                    AudioPlayer.this.resume();
                    return;
                }
                AudioPlayer.this.mediaPlayer.seekTo(AudioPlayer.this.seekTarget);
                AudioPlayer.this.pause();
            }
        }
    };

    private AudioPlayer() {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // The listener is told only when the clip had a positive duration; the player is
                // then reset and marked unprepared, so the next play loads again.
                if (!(AudioPlayer.this.listener == null || mp.getDuration() <= 0)) {
                    AudioPlayer.this.listener.onAudioComplete();
                }
                AudioPlayer.mainHandler.removeCallbacks(AudioPlayer.this.progressTicker);
                AudioPlayer.this.mediaPlayer.stop();
                AudioPlayer.this.mediaPlayer.reset();
                AudioPlayer.this.prepared = false;
            }
        });
        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false lets MediaPlayer go on to call the completion listener after an
                // error.
                mp.reset();
                AudioPlayer.this.prepared = false;
                return false;
            }
        });
    }

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /**
     * The MediaPlayer itself is kept, so the singleton can still be used afterwards; forgetting
     * the path means a later play of the same clip loads it again.
     */
    public void release() {
        mainHandler.removeCallbacks(this.progressTicker);
        mainHandler.removeCallbacks(this.seekTask);
        if (this.prepared) {
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
        }
        this.prepared = false;
        this.currentPath = "";
        this.listener = null;
    }

    /**
     * Returns 0 while nothing is prepared, instead of asking the player.
     */
    public int getPosition() {
        return (this.mediaPlayer == null || !this.prepared) ? 0 : this.mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return (this.mediaPlayer == null || !this.prepared) ? 0 : this.mediaPlayer.getDuration();
    }

    /**
     * True when no clip is prepared, and also when a prepared clip is paused.
     */
    public boolean isStopped() {
        return !this.prepared 
        		||( this.mediaPlayer.isPlaying()==false);
    }

    /**
     * Any exception thrown by the player is swallowed and reported as not playing.
     */
    public boolean isPlaying() {
        try {
            if (this.mediaPlayer != null) {
                return this.mediaPlayer.isPlaying();
            }
        } catch (Exception e) {
        }
        return false;
    }

    public boolean isCurrent(String resid) {
        return this.currentPath.equals(resid);
    }

    /**
     * The ticker is removed even when nothing is playing.
     */
    public void pause() {
        mainHandler.removeCallbacks(this.progressTicker);
        if (this.prepared && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
    }

    /**
     * An empty resource is ignored completely, and the earlier listener is kept.
     */
    public void play(String res, AudioListener l) {
        if (!TextUtils.isEmpty(res)) {
            this.listener = l;
            startPlayback(res);
        }
    }

    private void startPlayback(String res) {
        if (!TextUtils.isEmpty(res)) {
            // A paused clip with the same path and a known duration continues from its position
            // instead of loading again.
            if (this.currentPath.equals(res) && isStopped() && this.mediaPlayer.getDuration() > 0) {
                resume();
                return;
            }
            this.currentPath = res;
            if (this.prepared) {
                this.mediaPlayer.stop();
                this.mediaPlayer.reset();
            }
            String absolutePath = res;
            // Paths that start with the decoded prefix are mapped to a stored local audio file,
            // but only when that file exists; otherwise the raw value is used.
            if (res.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                absolutePath = StorageFileUtils.getAudioFileName(res).getAbsolutePath();
                if (!new File(absolutePath).exists()) {
                    absolutePath = res;
                }
            }
            if (!TextUtils.isEmpty(res)) {
                try {
                    this.mediaPlayer.reset();
                    this.mediaPlayer.setDataSource(absolutePath);
                    // prepare is synchronous, so loading blocks the calling thread until the
                    // source is ready.
                    this.mediaPlayer.prepare();
                    this.prepared = true;
                    resume();
                } catch (Exception e) {
                    this.mediaPlayer.reset();
                    fallbackPlay(res);
                    PopupShower.showToast(JniApi.getAppContext(), e.getMessage(), 1);
                }
            }
        }
    }

    /**
     * Starts the player directly without the progress ticker; on failure the path is cleared only
     * when a listener exists to be told of the error.
     */
    private void fallbackPlay(String res) {
        try {
            this.mediaPlayer.setDataSource(res);
            this.mediaPlayer.prepare();
            this.prepared = true;
            this.mediaPlayer.start();
            this.currentPath = res;
        } catch (Exception e) {
            this.prepared = false;
            PopupShower.showToast(JniApi.getAppContext(), e.getMessage(), 1);
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onError(e);
                this.currentPath = "";
            }
        }
    }

    /**
     * Returns false only when there is no player; the seek itself runs 200 ms later, and each new
     * call cancels the pending one.
     */
    public boolean seekTo(int target) {
        if (this.mediaPlayer == null) {
            return false;
        }
        this.seekTarget = target;
        mainHandler.removeCallbacks(this.seekTask);
        mainHandler.postDelayed(this.seekTask, 200);
        return true;
    }

    /**
     * An unprepared player first loads currentPath again; a player that is already playing returns
     * without restarting the ticker.
     */
    public void resume() {
        if (!this.prepared) {
            startPlayback(this.currentPath);
        } else if (this.mediaPlayer.isPlaying()) {
            return;
        }
        mainHandler.removeCallbacks(this.progressTicker);
        mainHandler.postDelayed(this.progressTicker, 300);
        this.mediaPlayer.start();
    }

    /**
     * Passes the duration first and the position second, in the order
     * AudioListener.progressChanged expects.
     */
    private void dispatchProgress(int max, int current) {
        if (this.listener != null) {
            this.listener.progressChanged(max, current);
        }
    }
}
