package app.playback;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.altatro.utils.EuUtil;

import java.util.HashMap;

import strings.StringDecoder;

import app.player2.ExoMediaPlayer;
import app.player3.BufferingListener;
import app.player3.ErrorListener;
import app.player3.Player;
import app.player3.ProgressListener;
import app.player3.SizeListener;
import app.player3.VideoSizeListener;

/**
 * Wraps a player and adds clip playback (a start and end range inside the media),
 * progress polling and replaying the clip a set number of times.
 * <p>
 * A shared controller is returned by {@link #getInstance()}; a separate controller
 * per resource can be obtained by saying
 *
 * <code>
 * PlaybackController.getInstanceFor(resource).play(resource, true)
 * </code>
 */
public class PlaybackController implements Player {
    private static PlaybackController sharedInstance;
    private static HashMap<String, PlaybackController> instances = new HashMap<>();

    private Player player;
    private final int initialAttempt = 1;
    private int retryCount = 0;
    private int maxRetries = 1;
    private final int retryDelayMs = 2000;

    private ErrorListener eventListener;
    private BufferingListener stateListener;
    private BufferingListener playerListener;

    private int clipStart;
    private int clipEnd;
    private int trimOffset = 0;

    private boolean finished = false;
    private ProgressListener progressListener;
    private SizeListener retryListener;

    //noinspection HandlerLeak
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (player != null) {
                final long position = getClipPosition();
                final long duration = getClipDuration();
                //Report progress only while the position lies within the duration
                if (position <= duration && progressListener != null) {
                    progressListener.onProgress(position, duration);
                }
                //And the video is not playing then we should reset the current play status
                if (!player.isPlaying()) {
                    finished = false;
                }
                //After a certain video has finished playing, then retry again
                if (!finished && duration > 0 && position >= duration) {
                    //The current video has finished playing
                    finished = true;
                    scheduleRetry();
                } else if (!finished) {
                    //Keep polling the position while playback has not finished
                    handler.sendEmptyMessageDelayed(1, 10);
                }
            }
        }
    };

    /**
     * Pauses the finished playback and, while plays remain, replays the clip
     * from its start after a delay. The retry listener is told after each finished play.
     */
    private void scheduleRetry() {
        if (player == null) {
            return;
        }
        //Pause the finished playback
        if (player.isPlaying()) {
            player.setLooping(false);
        }
        //When retrying
        handler.removeMessages(1);
        //The current playback has completed
        if (++retryCount < maxRetries) {
            handler.postDelayed(() -> {
                if (player == null) {
                    return;
                }
                player.selectTrack(clipStart, true);
                this.handler.sendEmptyMessage(1);
                finished = false;
            }, retryDelayMs);
        }
        if (retryListener != null) {
            retryListener.onSizeChanged(retryCount, maxRetries);
        }
    }

    /**
     * Return the main instance of the playback controller, created lazily
     * with double checked locking.
     *
     * @return player
     */
    public static PlaybackController getInstance() {
        if (sharedInstance == null) {
            synchronized (PlaybackController.class) {
                if (sharedInstance == null) {
                    sharedInstance = new PlaybackController();
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Return the controller registered for the resource, creating and registering
     * a new one if none exists. An empty resource returns the shared instance.
     *
     * @param resource resource
     * @return controller
     */
    public static PlaybackController getInstanceFor(String resource) {
        if (!TextUtils.isEmpty(resource)) {
            if (!instances.containsKey(resource) || instances.get(resource) == null) {
                instances.put(resource, new PlaybackController());
            }
            return instances.get(resource);
        }
        return getInstance();
    }

    @Override
    public void setLooping(boolean looped) {
        if (player != null) {
            player.setLooping(looped);
        }
    }

    @Override
    public void setDataSource(String path) {
        if (player != null) {
            player.setDataSource(path);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void selectTrack(int timeMs, boolean startPlay) {
        if (player == null) {
            return;
        }
        //Positions are relative to the clip start
        finished = false;
        player.selectTrack(timeMs + clipStart, startPlay);
    }

    @Override
    public PlaybackController withVideoSizeListener(VideoSizeListener listener) {
        if (player != null) {
            player.withVideoSizeListener(listener);
        }
        return this;
    }

    @Override
    public long getBufferedPosition() {
        if (player != null) {
            return player.getBufferedPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public void release() {
        instances.clear();
    }

    @Override
    public void seekTo(int msec) {
        //Adjust before the clip is invoked
        this.trimOffset = msec;
    }

    @Override
    public void setOnVideoSizeChanged(VideoSizeListener listener) {
        if (player != null) {
            player.setOnVideoSizeChanged(listener);
        }
    }

    private boolean isClipped() {
        return player != null && clipStart >= 0 && clipEnd <= player.getDuration() && clipEnd > clipStart;
    }

    /**
     * Return the playback position for the clip
     *
     * @return pos
     */
    public long getClipPosition() {
        if (player == null) {
            return 0;
        }
        long current = player.getCurrentPosition();
        return isClipped() ? (int) (Math.min(clipEnd, Math.max(0, current - clipStart))) : (int) current;
    }

    /**
     * Return the formatted position
     *
     * @return position
     */
    public String getFormattedPosition() {
        return EuUtil.formatTime(getClipPosition());
    }

    /**
     * Return the maximum number of retries to try when playback finishes
     *
     * @return retries
     */
    public int getMaxRetries() {
        return this.maxRetries;
    }

    /**
     * Return the playback duration for the clip, or the full duration when no clip is set
     *
     * @return duration
     */
    public long getClipDuration() {
        if (player == null)
            return 0;
        return isClipped() ? (clipEnd - clipStart) : player.getDuration();
    }

    /**
     * Return the formatted clip duration
     *
     * @return duration
     */
    public String getFormattedDuration() {
        return EuUtil.formatTime(getClipDuration());
    }

    /**
     * Whether the playback position has reached the end of the clip or not
     *
     * @return result
     */
    public boolean isCompleted() {
        return getClipPosition() >= getClipDuration();
    }

    private void parseClip(String clip) {
        try {
            if (!TextUtils.isEmpty(clip)) {
                String[] timing = clip.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (timing.length > 1) {
                    //Two values are available. The start and end
                    this.clipStart = EuUtil.parseTime(timing[0]);
                    this.clipEnd = EuUtil.parseTime(timing[1]);
                    if (clipEnd > 0 && clipEnd - trimOffset > 0) {
                        clipEnd -= trimOffset;
                    }
                }
                if (clipEnd <= clipStart) {
                    resetClip();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resetClip();
        }
    }

    /**
     * Play the resource from the clip start
     *
     * @return result
     */
    public PlaybackController play(String resource, boolean start) {
        //Create the player on first use
        if (player == null) {
            ensurePlayer();
        }
        this.retryCount = 0;
        this.finished = false;
        player.withBufferingListener(this.playerListener);
        player.setDataSource(resource);
        player.selectTrack(this.clipStart, start);
        return this;
    }

    /**
     * Reset the clip, the retry state and the attached player
     *
     * @return controller
     */
    public PlaybackController reset() {
        resetClip();
        retryCount = 0;
        maxRetries = 1;
        trimOffset = 0;
        finished = false;
        handler.removeMessages(0);
        if (player != null) {
            player.withBufferingListener(null);
            player.setDataSource("");
            player.setSpeed(1f);
            player.setDisplay(null);
        }
        return this;
    }

    /**
     * Replay the clip from its start
     *
     * @return controller
     */
    public PlaybackController restart() {
        if (player == null) {
            return this;
        }
        player.selectTrack(this.clipStart, true);
        //We reset the finish parameter
        finished = false;
        handler.sendEmptyMessage(1);
        return this;
    }

    public PlaybackController setRetryListener(SizeListener listener) {
        this.retryListener = listener;
        return this;
    }

    @Override
    public PlaybackController withErrorListener(ErrorListener listener) {
        if (player != null) {
            player.withErrorListener(listener);
        }
        return this;
    }

    @Override
    public PlaybackController withBufferingListener(BufferingListener listener) {
        this.stateListener = listener;
        return this;
    }

    /**
     * Link the controller to the current player being used
     *
     * @return player
     */
    public PlaybackController setPlayer(Player player) {
        this.player = player;
        return this;
    }

    /**
     * Set how many times the clip is played before playback stops
     *
     * @param retries retries
     * @return controller
     */
    public PlaybackController setMaxRetries(int retries) {
        this.maxRetries = retries;
        return this;
    }

    /**
     * Set the listener for the progress callback
     *
     * @return controller
     */
    public PlaybackController setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    private PlaybackController(){
        this.playerListener = state -> {
            //Start polling the position for these playback states
            if (state == 3) {
                handler.sendEmptyMessage(1);
            } else if (state == 4) {
                handler.sendEmptyMessage(1);
            }
            if (stateListener != null) {
                stateListener.onBufferingUpdate(state);
            }
        };
    }

    /**
     * Set the clip range from a string holding its start and end times
     *
     * @param clip clip
     */
    public void setClip(String clip) {
        parseClip(clip);
    }

    /**
     * Use an ExoMediaPlayer unless one is already set
     *
     * @return controller
     */
    public PlaybackController ensurePlayer() {
        if (!(this.player instanceof ExoMediaPlayer)) {
            this.player = new ExoMediaPlayer();
        }
        return this;
    }

    /**
     * Remove pending handler messages with code 0
     *
     * @return controller
     */
    public PlaybackController cancelPending() {
        handler.removeMessages(0);
        return this;
    }

    /**
     * Reset the clipped play source back to normal
     *
     * @return controller
     */
    public PlaybackController resetClip() {
        this.clipStart = this.clipEnd = 0;
        return this;
    }

    @Override
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (player != null) {
            return player.getVideoHeight();
        }
        return 0;
    }

}
