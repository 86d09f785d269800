package app.player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import o000OOoO.u2bbu2c6;
import o000OOoO.u2bbufe76;
import o000OOoO.u2c6u2bb;

import o000OoOo.u2c8u1d35;
import o000OoOo.u2c8u5d9;

import o000Ooo0.u1d54;
import o000Ooo0.u2be;
import o000Ooo0.u2cf;
import o000Ooo0.ufe73;

import o000o00.u5d9u5d9;

import o000ooO0.u2d1u2d1;

import strings.StringDecoder;

public final class SimplePlayer {
    private static final long CACHE_SIZE_BYTES = 100L * 1024L * 1024L;
    private static volatile ufe73 sharedCache;

    private final Context appContext;
    private final List<PlayerListener> listeners;
    private final u5d9u5d9 player;
    private final u2be.u2be_2 dataSourceFactory;
    private String mediaUrl;

    public SimplePlayer(Context context) {
        this.appContext = context.getApplicationContext();
        this.listeners = new ArrayList<>();
        this.mediaUrl = "";
        u2c8u1d35.u2bc upstreamFactory = new u2c8u1d35.u2bc()
                .Ԫ(true)
                .֏(StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.dataSourceFactory = new u2be.u2be_2()
                .ՠ(companion.createCache(appContext))
                .ށ(upstreamFactory)
                .ހ(2);

        u5d9u5d9 exoPlayer = new u5d9u5d9.u2bc(appContext)
                .ޙ(new u2d1u2d1(dataSourceFactory))
                .ވ();
        this.player = exoPlayer;

        player.ࡻ(new u2bbufe76.u2c8() {
            @Override
            public void ԩ(u2c6u2bb videoSize) {
                // Compute effective width and height based on rotation
                int rotation = videoSize.ԩ;
                int effectiveWidth = (rotation == 90 || rotation == 270) ? videoSize.Ԩ : videoSize.Ϳ;
                int effectiveHeight = (rotation == 90 || rotation == 270) ? videoSize.Ϳ : videoSize.Ԩ;
                float pixelRatio = videoSize.Ԫ;
                if (!(pixelRatio > 0.0f)) {
                    pixelRatio = 1.0f;
                }
                float aspectRatio = (effectiveWidth <= 0 || effectiveHeight <= 0) ? 0.0f : (effectiveWidth * pixelRatio) / effectiveHeight;
                for (PlayerListener listener : listeners) {
                    listener.onAspectRatioChanged(aspectRatio);
                }
            }

            @Override
            public void ԯ() {
                for (PlayerListener listener : listeners) {
                    listener.onFirstFrameRendered();
                }
            }

            @Override
            public void ޝ(int playbackState) {
                boolean playWhenReady = player.ޘ();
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
        if (mediaUrl.length() == 0) {
            return;
        }
        try {
            u2c8u5d9 dataSpec = new u2c8u5d9.u2bc()
                    .ՠ(Uri.parse(mediaUrl))
                    .Ϳ();
            u2be dataSource = dataSourceFactory.Ϳ();
            u2cf cacheWriter = new u2cf(dataSource, dataSpec, null, null);
            cacheWriter.Ϳ();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int getCurrentPosition() {
        return (int) player.ׯ();
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    // An unset duration is reported as 0.
    public final int getDuration() {
        return player.getDuration() == -9223372036854775807L ? 0 : (int) player.getDuration();
    }

    public final boolean isPlayWhenReady() {
        return player.ޘ();
    }

    public final boolean isPlayWhenReadyEnabled() {
        return player.ޘ();
    }

    public final boolean isPlaying() {
        return player.֏();
    }

    public final boolean isEnded() {
        return player.Ϳ() == 4;
    }

    public final void pause() {
        player.ހ(false);
    }

    public final void prepare() {
        if (mediaUrl.length() == 0) {
            return;
        }
        player.ࢨ(u2bbu2c6.ԫ(mediaUrl));
        player.Ԭ();
    }

    public final void release() {
        player.release();
    }

    public final void reset() {
        player.stop();
        player.ޥ();
    }

    public final void seekTo(int position) {
        player.ނ(position);
    }

    public final void setMediaUrl(String url) {
        mediaUrl = url;
    }

    public final void setDisplay(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            player.ސ(surfaceHolder);
        } else {
            player.ޞ();
        }
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        player.ހ(playWhenReady);
    }

    public final void play() {
        int playerState = player.Ϳ();
        if (playerState == 1) {
            prepare();
        }
        player.ހ(true);
    }

    public static final class CacheHolder {
        private CacheHolder() {
        }

        private final synchronized ufe73 createCache(Context context) {
            ufe73 cache = sharedCache;
            if (cache == null) {
                cache = new ufe73(new File(context.getApplicationContext().getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{})), new u1d54(SimplePlayer.CACHE_SIZE_BYTES), CacheProvider.getCache(context));
                sharedCache = cache;
            }
            return cache;
        }
    }

    public interface PlayerListener {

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

        void onStateChanged(boolean playWhenReady, int state);
    }

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int PLAYBACK_STATE_ENDED = 4;
    public static final CacheHolder companion = new CacheHolder();
}
