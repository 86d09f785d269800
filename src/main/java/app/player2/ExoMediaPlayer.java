package app.player2;

import org.jetbrains.annotations.Nullable;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import strings.StringDecoder;

import app.player3.BufferingListener;
import app.player3.ErrorListener;
import app.player3.Player;
import app.player3.VideoSizeListener;

import exo.ExoPlaybackException;
import exo.ExoPlayerCore;
import exo.LoadControl;
import exo.PlaybackParameters;
import exo.PlayerEventDefaults;
import exo.PlayerEvents;
import exo.RenderersFactory;
import exo.Timeline;

import metadata.Metadata;

import source.AudioCache;

import selection.TrackSelectionArray;

import upstream.Allocator;
import upstream.DefaultDataSourceFactory;

import cache.Cache;
import cache.CacheDataSourceFactory;
import cache.CacheEvictor;

import video.EventDispatcher;
import video.MediaEventListener;

/**
 * Player implementation built on ExoPlayer. Media is loaded through a
 * disk cache shared by all instances.
 */
public class ExoMediaPlayer implements Player, PlayerEvents.Listener, MediaEventListener {
    private ExoPlayerCore player;
    private static Cache sharedCache;
    private ErrorListener eventListener;
    private BufferingListener stateListener;
    private Set<VideoSizeListener> sizeListeners = new HashSet<>();

    private boolean ensurePlayer() {
        //Without an application context the player cannot be created
        if (JniApi.getAppContext() == null) {
            return false;
        }
        if(player == null) {
            //Buffering configuration
            final LoadControl loadControl = new LoadControl.Builder()
                    .setAllocator(new Allocator(true, 64 * 1024))
                    .setBufferDurationsMs(15 * 1000, 200 * 1000, 2500, 5000)
                    .setBackBuffer(50 * 1000, true)
                    .build();
            //Track selection factory
            final com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory =
                    new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            final DefaultTrackSelector selector = new DefaultTrackSelector(trackSelectionFactory);
            //Now we pass all config to the player builder
            final RenderersFactory renderersFactory = new RenderersFactory(JniApi.getAppContext(), null, 0);
            final ExoPlayerCore.Builder builder = new ExoPlayerCore.Builder(JniApi.getAppContext(), renderersFactory)
                    .setTrackSelector(selector)
                    .setLoadControl(loadControl);
            //All key configs are done. We want the instance of the player
            player = builder.build();
        }
        //Player instance is ready
        return true;
    }

    public static synchronized Cache getSharedCache() {
        if (sharedCache == null) {
            sharedCache = new Cache(new File(JniApi.getAppContext().getCacheDir(), StringDecoder.decode(
                    new byte[] {}, new byte[] {})), new CacheEvictor());
        }
        return sharedCache;
    }

    @Override
    public long getDuration() {
        if(ensurePlayer()) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public void release() {
    }

    @Override
    public void onLoadProgress(String v, long l, long l2) {
        //For the loading progress
        EventDispatcher.dispatchLoadProgress(this, v, l, l2);
    }

    @Override
    public void setDataSource(String path) {
        if (ensurePlayer() && !TextUtils.isEmpty(path)) {
            DefaultDataSourceFactory internal = new DefaultDataSourceFactory(
                    JniApi.getAppContext(), JniApi.getAppContext().getString(R.string.media_user_agent));
            CacheDataSourceFactory dataSource = new CacheDataSourceFactory(getSharedCache(), internal);
            final AudioCache media = new AudioCache.Builder(dataSource).setUri(Uri.parse(path));
            //Listen to the player's events
            player.addListener(this);
            player.addVideoListener(this);
            player.addAudioListener(this);
            player.prepare(media);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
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
         this.sizeListeners.remove(listener);
    }

    @Override
    public void setVideoScalingMode(int mode) {
        //pass for now
    }

    @Override
    public int getCurrentPosition() {
        if(ensurePlayer()) {
            Format video = player.getVideoFormat();
            return video == null? 0 : video.height;
        }
        return 0;
    }

    @Override
    public void setSpeed(float speed) {
        if(ensurePlayer()) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public int getVideoWidth() {
        if (ensurePlayer()) {
            Format video = player.getVideoFormat();
            return video == null ? 0 : video.width;
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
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
    public void seekTo(int track, long position) {
        EventDispatcher.dispatchSeek(this, track, position);
    }

    @Override
    public void setLooping(boolean looping) {
        if(ensurePlayer()) {
            this.player.setPlayWhenReady(looping);
        }
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        //We want the player state at any point in time.
        if(stateListener != null) {
            stateListener.onBufferingUpdate(playbackState);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        //Pass to the default implementation
        PlayerEventDefaults.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        //Not used
    }

    @Override
    public void onShuffleModeChanged(boolean shuffleModeEnabled) {
        //Not used
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        EventDispatcher.dispatchVideoSizeChanged(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        //Not used
    }

    @Override
    public void selectTrack(int track, boolean start) {
        if (ensurePlayer()) {
            this.player.seekTo(track);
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
        this.eventListener = listener;
        return this;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if(this.eventListener != null) {
            this.eventListener.onError(error);
        }
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        //Invoked when the first frame is rendered
        EventDispatcher.dispatchRenderedFirstFrame(this, surface);
    }

    @Override
    public ExoMediaPlayer withBufferingListener(BufferingListener listener) {
        this.stateListener = listener;
        return this;
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        //Pass for now
    }

    @Override
    public void onVideoFormatChanged(Format format) {
        //Invoked when the video format changes
        float ratio = 1.0f;
        if(format.width != 0 && !(format.pixelWidthHeightRatio <= 0.0f)) {
            ratio = format.height * 1.0f / format.width / format.pixelWidthHeightRatio;
        }
        for(VideoSizeListener listener: sizeListeners) {
            listener.onVideoSizeChanged(format.width, format.height, ratio);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        //Pass to the default implementation
        PlayerEventDefaults.onTimelineChanged(this, timeline, reason);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        //Pass to the default implementation
        PlayerEventDefaults.onLoadingChanged(this, isLoading);
    }
    @Override
    public void onManifestChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        //Pass for now
    }

    @Override
    public void onMetadata(Metadata metadata) {
        EventDispatcher.dispatchMetadata(this, metadata);
    }

    @Override
    public void onAudioDisabled() {
        //Pass for now
    }

    @Override
    public void onDecoderInitialized(Metadata format) {
        EventDispatcher.dispatchDecoderInitialized(this, format);
    }

}
