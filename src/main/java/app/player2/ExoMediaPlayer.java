/*
 * Adapts an ExoPlayer, which each instance builds on first use, to the Player interface. The calls
 * that touch the player first go through ensurePlayer, which returns false while JniApi has no
 * application context, so those calls then do nothing or return zero or false. setDataSource wraps
 * the path in a progressive source read through a disk cache shared by all instances and prepares
 * it, and selectTrack seeks and sets whether playback starts. The instance registers itself as
 * player listener and forwards state changes, errors and video sizes to the listeners it holds.
 */
package app.player2;

import org.jetbrains.annotations.Nullable;

import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player.Listener;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import strings.StringDecoder;

import app.player3.BufferingListener;
import app.player3.ErrorListener;
import app.player3.Player;
import app.player3.VideoSizeListener;

/**
 * Player implementation built on ExoPlayer. Media is loaded through a
 * disk cache shared by all instances.
 */
public class ExoMediaPlayer implements Player, Listener, VideoRendererEventListener {
    /**
     * Stays null until ensurePlayer succeeds; after that the same player is reused by every call.
     */
    private ExoPlayer player;
    /**
     * SimpleCache allows only one instance per folder within a process, so every player reuses
     * this one.
     */
    private static Cache sharedCache;
    private ErrorListener eventListener;
    private BufferingListener stateListener;
    /**
     * Filled by both setOnVideoSizeChanged and withVideoSizeListener; as a HashSet it holds each
     * listener once, and no method here removes entries.
     */
    private Set<VideoSizeListener> sizeListeners = new HashSet<>();

    /**
     * Returns true only when a player exists or was just built; callers use the result to skip the
     * player and fall back to their zero or false defaults.
     */
    private boolean ensurePlayer() {
        //Without an application context the player cannot be created
        if (JniApi.getAppContext() == null) {
            return false;
        }
        // Buffer settings used below: keep at least 15 s and at most 200 s buffered, start after
        // 2.5 s, resume after a rebuffer at 5 s, keep 50 s behind the playhead from a keyframe for
        // backward seeks, and allocate in 64 KiB segments.
        if(player == null) {
            //Buffering configuration
            final LoadControl loadControl = new DefaultLoadControl.Builder()
                    .setAllocator(new DefaultAllocator(true, 64 * 1024))
                    .setBufferDurationsMs(15 * 1000, 200 * 1000, 2500, 5000)
                    .setBackBuffer(50 * 1000, true)
                    .build();
            //Track selection factory
            final com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory =
                    new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            // Adaptive selection lets the selector switch between variants of a track as measured
            // bandwidth changes.
            final DefaultTrackSelector selector = new DefaultTrackSelector(JniApi.getAppContext(), trackSelectionFactory);
            //Now we pass all config to the player builder
            final RenderersFactory renderersFactory = new DefaultRenderersFactory(JniApi.getAppContext());
            // The custom selector and load control replace the builder's defaults.
            final ExoPlayer.Builder builder = new ExoPlayer.Builder(JniApi.getAppContext(), renderersFactory)
                    .setTrackSelector(selector)
                    .setLoadControl(loadControl);
            //All key configs are done. We want the instance of the player
            player = builder.build();
        }
        //Player instance is ready
        return true;
    }

    /**
     * Synchronized on the class so concurrent first calls create one cache only; NoOpCacheEvictor
     * never deletes entries on its own. Within this class it is reached only after ensurePlayer
     * has confirmed an application context.
     */
    public static synchronized Cache getSharedCache() {
        if (sharedCache == null) {
            sharedCache = new SimpleCache(new File(JniApi.getAppContext().getCacheDir(), StringDecoder.decode(
                    new byte[] {}, new byte[] {})), new NoOpCacheEvictor());
        }
        return sharedCache;
    }

    @Override
    public long getDuration() {
        // Until the duration is known ExoPlayer returns C.TIME_UNSET, a negative value, rather
        // than zero.
        if(ensurePlayer()) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public void release() {
    }

    @Override
    public void onVideoDecoderInitialized(String v, long l, long l2) {
        //For the loading progress
        VideoRendererEventListener.super.onVideoDecoderInitialized(v, l, l2);
    }

    @Override
    public void setDataSource(String path) {
        // An empty path skips loading, so the controller's reset, which passes an empty string,
        // leaves the previous media prepared.
        if (ensurePlayer() && !TextUtils.isEmpty(path)) {
            DefaultDataSourceFactory internal = new DefaultDataSourceFactory(
                    JniApi.getAppContext(), JniApi.getAppContext().getString(R.string.media_user_agent));
            // Reads are served from the shared disk cache when present and otherwise fetched
            // through the default data source, which sends the user agent string from resources.
            CacheDataSource.Factory dataSource = new CacheDataSource.Factory().setCache(getSharedCache()).setUpstreamDataSourceFactory(internal);
            final MediaSource media = new ProgressiveMediaSource.Factory(dataSource).createMediaSource(MediaItem.fromUri(Uri.parse(path)));
            //Listen to the player's events
            player.addListener(this);
            // prepare replaces any media already loaded and starts buffering; playback begins only
            // once playWhenReady is true, as selectTrack or setLooping set it.
            player.prepare(media);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // A null holder detaches the video output, as the controller's reset does.
        if(ensurePlayer()) {
            //We will render video on this holder
            player.setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void seekTo(int msec) {
        //pass for now
    }

    @Override
    public void setOnVideoSizeChanged(VideoSizeListener listener) {
         this.sizeListeners.add(listener);
    }

    public void setVideoScalingMode(int mode) {
        //pass for now
    }

    @Override
    public int getCurrentPosition() {
        if(ensurePlayer()) {
            // ExoPlayer gives milliseconds as a long; the int cast holds positions up to about
            // 24.8 days.
            return (int) player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void setSpeed(float speed) {
        if(ensurePlayer()) {
            // Sets speed only, with pitch left at 1, so 2f doubles the tempo without raising the
            // pitch.
            player.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public int getVideoWidth() {
        if (ensurePlayer()) {
            Format video = player.getVideoFormat();
            // getVideoFormat stays null until a video track is selected, so audio-only media gives
            // 0 here and in getVideoHeight.
            return video == null ? 0 : video.width;
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (ensurePlayer()) {
            Format video = player.getVideoFormat();
            return video == null ? 0 : video.height;
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        if(ensurePlayer()) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public long getBufferedPosition() {
        if(ensurePlayer()) {
            return player.getBufferedPosition();
        }
        return 0;
    }

    @Override
    public void onDroppedFrames(int track, long position) {
        VideoRendererEventListener.super.onDroppedFrames(track, position);
    }

    @Override
    public void setLooping(boolean looping) {
        if(ensurePlayer()) {
            // Maps onto playWhenReady: false pauses and true resumes; the controller calls
            // setLooping(false) to pause after a finished play.
            this.player.setPlayWhenReady(looping);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        //We want the player state at any point in time.
        if(stateListener != null) {
            // playbackState is ExoPlayer's STATE value (1 idle, 2 buffering, 3 ready, 4 ended);
            // the controller's listener starts its position polling on 3 and 4.
            stateListener.onBufferingUpdate(playbackState);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        //Pass to the default implementation
        Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        //Not used
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        //Not used
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Repacks the new size as a Format so that a single method computes the ratio and notifies
        // the listeners.
        onVideoInputFormatChanged(new Format.Builder().setWidth(videoSize.width).setHeight(videoSize.height)
                .setPixelWidthHeightRatio(videoSize.pixelWidthHeightRatio).build());
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        //Not used
    }

    @Override
    public void selectTrack(int track, boolean start) {
        if (ensurePlayer()) {
            // The argument is a position in milliseconds, not a track index; the controller passes
            // its clip start plus a relative offset.
            this.player.seekTo(track);
            // Decides whether playback continues after the seek or stays paused at the new
            // position.
            this.player.setPlayWhenReady(start);
        }
    }

    @Override
    public ExoMediaPlayer withVideoSizeListener(VideoSizeListener listener) {
        this.sizeListeners.add(listener);
        return this;
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        //Pass for now
    }

    @Override
    public ExoMediaPlayer withErrorListener(ErrorListener listener) {
        // Only one error listener is held; a later call replaces the earlier one.
        this.eventListener = listener;
        return this;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if(this.eventListener != null) {
            this.eventListener.onError(error);
        }
    }

    @Override
    public void onRenderedFirstFrame(Object surface, long renderTimeMs) {
        //Invoked when the first frame is rendered
        VideoRendererEventListener.super.onRenderedFirstFrame(surface, renderTimeMs);
    }

    @Override
    public ExoMediaPlayer withBufferingListener(BufferingListener listener) {
        // Only one listener is held; the controller installs its own here in play and clears it
        // with null in reset.
        this.stateListener = listener;
        return this;
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        //Pass for now
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        //Invoked when the video format changes
        float ratio = 1.0f;
        // With zero width or a non-positive pixel ratio the ratio stays 1.0, so the division below
        // never divides by zero.
        if(format.width != 0 && !(format.pixelWidthHeightRatio <= 0.0f)) {
            // Height over display width: 1920x1080 with square pixels gives 1080 / 1920 / 1 =
            // 0.5625, while a pixel ratio of 2 halves it to 0.28125.
            ratio = format.height * 1.0f / format.width / format.pixelWidthHeightRatio;
        }
        // Every size listener gets the same width, height and ratio.
        for(VideoSizeListener listener: sizeListeners) {
            listener.onVideoSizeChanged(format.width, format.height, ratio);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        //Pass to the default implementation
        Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        //Pass to the default implementation
        Listener.super.onLoadingChanged(isLoading);
    }
    public void onManifestChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        //Pass for now
    }

    @Override
    public void onVideoEnabled(DecoderCounters metadata) {
        VideoRendererEventListener.super.onVideoEnabled(metadata);
    }

    public void onAudioDisabled() {
        //Pass for now
    }

    @Override
    public void onVideoDisabled(DecoderCounters format) {
        VideoRendererEventListener.super.onVideoDisabled(format);
    }

}
