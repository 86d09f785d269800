package com.altatro.recite.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.model.WordVideoModel;
import com.altatro.utils.playback.VideoPlayer;

import java.util.List;

import app.ui.StopWatch;

/**
 * Pages of word videos that one shared player plays: a page's surface takes the player when its video
 * is the one playing (VideoSurfaceCallback), and PlaybackStateListener follows the player's states.
 */
public class ReciteWordVideoAdapter extends RecyclerView.Adapter<ReciteWordVideoAdapter.VideoHolder> {

    public interface PlaybackEndedListener {
        void onPlaybackEnded();
    }

    public interface FirstPlayListener {
        void onFirstPlay();
    }

    /** A view that shows the word's own video. */
    public interface WordVideoView {
        void setVideoVisible(boolean visible, boolean animate);
    }

    public final VideoPlayer player = new VideoPlayer();
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public final StopWatch mediaStopWatch = MediaStopWatchFactory.INSTANCE.invoke();
    /** How long buffering may last, in ms, before the page counts as waiting for play. */
    public int playDelay = 500;
    public boolean waitingForPlay;
    public boolean pendingPlay;
    /** How many videos played before the current one. */
    public int playedCount;
    public PlaybackEndedListener playbackEndedListener;
    public FirstPlayListener firstPlayListener;
    public WordVideoView wordVideoView;

    private final List<WordVideoModel> models;
    private final boolean trackMediaTime;

    public ReciteWordVideoAdapter(List<WordVideoModel> models, boolean trackMediaTime) {
        this.models = models;
        this.trackMediaTime = trackMediaTime;
        player.setListener(new PlaybackStateListener(this));
    }

    public boolean shouldTrackMediaTime() {
        return trackMediaTime;
    }

    /** Plays the video of this page; the page's surface takes the player once it exists. */
    public void play(int position) {
        if (player.currentUrl() != null) {
            playedCount++;
        }
        pendingPlay = true;
        player.play(models.get(position).video_url);
        notifyItemChanged(position);
    }

    public void pause() {
        player.pause();
        mediaStopWatch.stop();
    }

    public void release() {
        delayHandler.removeCallbacksAndMessages(null);
        mediaStopWatch.stop();
        player.release();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SurfaceView surfaceView = new SurfaceView(parent.getContext());
        surfaceView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VideoHolder(surfaceView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        if (holder.callback != null) {
            holder.surfaceView.getHolder().removeCallback(holder.callback);
        }
        holder.callback = new VideoSurfaceCallback(models.get(position), this);
        holder.surfaceView.getHolder().addCallback(holder.callback);
        if (holder.surfaceView.getHolder().getSurface().isValid()) {
            holder.callback.surfaceCreated(holder.surfaceView.getHolder());
        }
    }

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        final SurfaceView surfaceView;
        VideoSurfaceCallback callback;

        VideoHolder(SurfaceView surfaceView) {
            super(surfaceView);
            this.surfaceView = surfaceView;
        }
    }
}
