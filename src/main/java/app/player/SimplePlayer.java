/*
 * Wraps an ExoPlayer that streams media over HTTP through one disk cache shared by every
 * SimplePlayer, and forwards video size, first-frame and playback-state events to the registered
 * PlayerListeners. The constructor builds an HTTP source factory, wraps it in a
 * CacheDataSource.Factory whose cache comes from companion, and gives that to the player. prefetch
 * uses the same factory, so bytes it stores can serve later playback. setMediaUrl only stores the
 * URL; prepare reads it, and play calls prepare when the player is idle.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.google.android.exoplayer2.ExoPlayer;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import strings.StringDecoder;

public final class SimplePlayer {
    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes; the LRU evictor drops least recently used content
     * once the cache would grow past this.
     */
    private static final long CACHE_SIZE_BYTES = 100L * 1024L * 1024L;
    /**
     * Volatile so a cache published by createCache under its lock is seen by other threads;
     * ExoPlayer allows one SimpleCache per folder, so the process keeps one.
     */
    private static volatile SimpleCache sharedCache;

    private final Context appContext;
    /**
     * Entries are added and never removed, and a listener added twice is notified twice per event.
     */
    private final List<PlayerListener> listeners;
    private final ExoPlayer player;
    private final CacheDataSource.Factory dataSourceFactory;
    /**
     * Starts empty, so prepare does nothing until setMediaUrl stores a non-empty value.
     */
    private String mediaUrl;

    public SimplePlayer(Context context) {
        this.appContext = context.getApplicationContext();
        this.listeners = new ArrayList<>();
        this.mediaUrl = "";
        // Cross-protocol redirects let an http URL redirect to https or back, which the default
        // factory refuses.
        DefaultHttpDataSource.Factory upstreamFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setUserAgent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // FLAG_IGNORE_CACHE_ON_ERROR makes reads go to the network when the cache fails, instead
        // of failing playback.
        this.dataSourceFactory = new CacheDataSource.Factory()
                .setCache(companion.createCache(appContext))
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        ExoPlayer exoPlayer = new ExoPlayer.Builder(appContext)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .build();
        this.player = exoPlayer;

        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                // Compute effective width and height based on rotation
                int rotation = videoSize.unappliedRotationDegrees;
                // A rotation of 90 or 270 swaps the axes: a 1920x1080 stream with rotation 90
                // becomes 1080 wide and 1920 high, giving 1080 / 1920 = 0.5625 at a pixel ratio of
                // 1.
                int effectiveWidth = (rotation == 90 || rotation == 270) ? videoSize.height : videoSize.width;
                int effectiveHeight = (rotation == 90 || rotation == 270) ? videoSize.width : videoSize.height;
                float pixelRatio = videoSize.pixelWidthHeightRatio;
                // The negated test also catches NaN, since NaN > 0 is false, so any non-positive
                // or undefined ratio becomes 1.
                if (!(pixelRatio > 0.0f)) {
                    pixelRatio = 1.0f;
                }
                // A zero or negative dimension yields 0 instead of dividing by zero.
                float aspectRatio = (effectiveWidth <= 0 || effectiveHeight <= 0) ? 0.0f : (effectiveWidth * pixelRatio) / effectiveHeight;
                for (PlayerListener listener : listeners) {
                    listener.onAspectRatioChanged(aspectRatio);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                for (PlayerListener listener : listeners) {
                    listener.onFirstFrameRendered();
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // The play flag is read at callback time and sent with each state, so listeners
                // can tell a paused ready player from a playing one.
                boolean playWhenReady = player.getPlayWhenReady();
                for (PlayerListener listener : listeners) {
                    listener.onStateChanged(playWhenReady, playbackState);
                }
            }
        });
    }

    public final void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    // Writes the given media into the shared cache.
    public final void prefetch(String mediaUrl) {
        // The argument is not stored in mediaUrl; an empty string returns without touching the
        // cache.
        if (mediaUrl.length() == 0) {
            return;
        }
        try {
            DataSpec dataSpec = new DataSpec.Builder()
                    .setUri(Uri.parse(mediaUrl))
                    .build();
            CacheDataSource dataSource = dataSourceFactory.createDataSource();
            // With a null temporary buffer and progress listener, cache() blocks the calling
            // thread until the whole resource is written or an error is thrown.
            CacheWriter cacheWriter = new CacheWriter(dataSource, dataSpec, null, null);
            cacheWriter.cache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int getCurrentPosition() {
        // The millisecond position is narrowed from long to int, so values past Integer.MAX_VALUE,
        // about 24.8 days, do not fit.
        return (int) player.getCurrentPosition();
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    // An unset duration is reported as 0.
    public final int getDuration() {
        // The constant is C.TIME_UNSET, which the player returns until the duration is known;
        // other values are narrowed to int like the position.
        return player.getDuration() == -9223372036854775807L ? 0 : (int) player.getDuration();
    }

    public final boolean isPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public final boolean isPlayWhenReadyEnabled() {
        return player.getPlayWhenReady();
    }

    public final boolean isPlaying() {
        return player.isPlaying();
    }

    public final boolean isEnded() {
        // 4 is Player.STATE_ENDED, the same value as PLAYBACK_STATE_ENDED.
        return player.getPlaybackState() == 4;
    }

    public final void pause() {
        // Only the play flag changes; the item and position stay, so play resumes from here.
        player.setPlayWhenReady(false);
    }

    public final void prepare() {
        if (mediaUrl.length() == 0) {
            return;
        }
        // Each call replaces the current item and prepares it again, starting from the item's
        // default position.
        player.setMediaItem(MediaItem.fromUri(mediaUrl));
        player.prepare();
    }

    public final void release() {
        player.release();
    }

    public final void reset() {
        // stop returns the player to idle and clearMediaItems drops the item, so the next play
        // call prepares again from mediaUrl.
        player.stop();
        player.clearMediaItems();
    }

    public final void seekTo(int position) {
        player.seekTo(position);
    }

    public final void setMediaUrl(String url) {
        mediaUrl = url;
    }

    public final void setDisplay(SurfaceHolder surfaceHolder) {
        // A null holder detaches the current surface, so frames are no longer shown.
        if (surfaceHolder != null) {
            player.setVideoSurfaceHolder(surfaceHolder);
        } else {
            player.clearVideoSurface();
        }
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public final void play() {
        int playerState = player.getPlaybackState();
        // 1 is Player.STATE_IDLE: a new or reset player loads its item first; in other states only
        // the play flag is set.
        if (playerState == 1) {
            prepare();
        }
        player.setPlayWhenReady(true);
    }

    public static final class CacheHolder {
        private CacheHolder() {
        }

        /**
         * Synchronized on the companion instance so two players built at once cannot both create a
         * SimpleCache on the same folder; later calls return the stored cache whatever context is
         * passed.
         */
        private final synchronized SimpleCache createCache(Context context) {
            SimpleCache cache = sharedCache;
            if (cache == null) {
                cache = new SimpleCache(new File(context.getApplicationContext().getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{})), new LeastRecentlyUsedCacheEvictor(SimplePlayer.CACHE_SIZE_BYTES), CacheProvider.getCache(context));
                sharedCache = cache;
            }
            return cache;
        }
    }

    public interface PlayerListener {

        /**
         * Deprecated static helpers that forward to PlayerListenerDefaults, whose handlers are
         * empty, so calling them does nothing.
         */
        final class Defaults {
            @Deprecated
            public static void onAspectRatioChanged(PlayerListener listener,  float ratio) {
                PlayerListenerDefaults.dispatchAspectRatioChanged(listener,  ratio);

            }

            @Deprecated
            public static void onFirstFrameRendered(PlayerListener listener) {
                PlayerListenerDefaults.dispatchFirstFrameRendered(listener);
            }

            @Deprecated
            public static void onStateChanged(PlayerListener listener, boolean playWhenReady, int playbackState) {
                PlayerListenerDefaults.dispatchStateChanged(listener, playWhenReady, playbackState);
            }
        }

        void onAspectRatioChanged(float aspectRatio);

        void onFirstFrameRendered();

        /**
         * state is the player's playback state number, such as PLAYBACK_STATE_ENDED (4).
         */
        void onStateChanged(boolean playWhenReady, int state);
    }

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int PLAYBACK_STATE_ENDED = 4;
    /**
     * Static fields are set before any instance exists, so the constructor's companion.createCache
     * call always finds this holder.
     */
    public static final CacheHolder companion = new CacheHolder();
}
