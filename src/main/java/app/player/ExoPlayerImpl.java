/*
 * Wraps an ExoPlayer behind the MediaPlayerControl and MediaPlayerApi interfaces and forwards
 * player events to registered listeners. Construction first builds an HTTP data source factory,
 * then the player with fixed buffer settings. A caller stores paths with one of the setDataSource
 * methods, then calls prepareAsync (directly, through prepareAgain, or through start when the
 * state is 1), which turns the stored strings into one media source and prepares the player,
 * seeking first to any saved resume position. A static cache is shared by every instance and backs
 * cached sources, cacheUrl prefetching and evictCachedUrl. Speed and pitch live in fields and are
 * always pushed to the player together.
 */
package app.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.altatro.dict.DownloadManager;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import strings.StringDecoder;

import extractor.QuestionListener;

import app.media.Language;
import app.media.AppExecutors;

import contract.ActivityContracts;

import exo.LoadControl;
import exo.DefaultRenderersFactory;
import exo.ExoPlaybackException;
import exo.PlayerMessages;
import exo.PlaybackParameters;
import exo.PlayerEvents;
import exo.EventDefaults;
import exo.RenderersFactory;
import exo.ExoPlayer;
import exo.Timeline;

import meta.Metadata;

import net.HttpConfig;

import source.BehindLiveWindowException;
import source.ConcatenatingMediaSource;
import source.MediaSource;
import source.MergingMediaSource;
import source.AudioCache;

import selection.TrackSelectionArray;

import upstream.BandwidthMeter;
import upstream.CacheFactory;
import upstream.DataSource;
import upstream.DataSpec;
import upstream.DefaultAllocator;
import upstream.HttpDataSourceFactory;
import upstream.RequestDataSourceFactory;

import caching.CacheUtil;
import caching.Cache;
import caching.CacheSpan;
import caching.CacheDataSourceFactory;

import listener.SeekListenerDefaults;
import listener.PlayerListener;

import util.ContentTypes;

import client.HttpClient;
import client.ApiResponse;
import client.SearchLoadListener;
import client.EvalTask;

import callbacks.ResultCallback2;

public class ExoPlayerImpl implements MediaPlayerControl, MediaPlayerApi, PlayerListener {
    /**
     * Shared by all instances and fetched lazily from ActivityContracts.getCache() in createSource
     * and cacheUrl; if that lookup throws it stays null, and reads then go straight through
     * dataSourceFactory.
     */
    private static Cache cache;
    /**
     * One bandwidth meter shared by adaptive track selection in initPlayer and, when
     * buildDataSourceFactory(true) is used, by the HTTP data source factory.
     */
    protected static final BandwidthMeter transferListener = new BandwidthMeter();
    private final static SearchLoadListener defaultOptions = new SearchLoadListener.Builder().setCacheEnabled().setRetryEnabled().build();
    /**
     * Its policy is set once, in the static block, when the class is loaded.
     */
    protected static final CookieManager cookieManager = new CookieManager();
    protected DataSource.Factory dataSourceFactory;
    protected Context context;
    protected ExoPlayer exoPlayer;
    protected DefaultTrackSelector trackSelector;
    MediaSessionConnector mediaSessionConnector;
    /**
     * Layout used by prepareAsync: index 0 is the main URI, index 1 an extension override that may
     * be empty, and indexes 2 and 3, when present, are extra URIs merged with index 0.
     */
    private String[] sources;
    private boolean hasError;
    /**
     * A windowIndex of -1 means there is no resume position; prepareAsync then skips the seek.
     */
    private int windowIndex;
    /**
     * -9223372036854775807 is Long.MIN_VALUE + 1, used here as the "no position" marker, also set
     * by updateResumePosition when the window is not seekable.
     */
    private long windowPosition;
    /**
     * Last track groups seen by onTracksSelected; compared by identity so the same array delivered
     * again is skipped.
     */
    private TrackGroupArray trackGroups;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while a notification loop runs;
     * each loop walks a snapshot taken when it starts.
     */
    List<MediaPlayerApi> listeners = new CopyOnWriteArrayList<MediaPlayerApi>();

    /**
     * Uncached source that reads through dataSourceFactory and posts its events on the main-thread
     * handler; prepareAsync uses it for every part of a merged source.
     */
    private MediaSource createExtractorSource(Uri uri) {
        return new AudioCache(
                uri, dataSourceFactory, new QuestionListener(), handler, null);
    }

    /**
     * Type 2 gives an HLS source and type 3 a source that reads through the shared cache when
     * there is one; any other type throws IllegalStateException with the type number appended to
     * the message. The type codes come from ContentTypes.
     */
    private MediaSource createSource(Uri uri, int type) {
        switch (type) {
            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
            case 3:
                try {
                    // A failed cache lookup is swallowed, so the source below falls back to
                    // dataSourceFactory alone.
                    if (cache == null)
                        cache = ActivityContracts.getCache();
                } catch (Exception e) {
                }

                // read through the cache when one is available
                DataSource.Factory cacheDataSourceFactory = cache == null ? dataSourceFactory : new CacheDataSourceFactory(cache, dataSourceFactory);
                return new AudioCache(
                        uri, cacheDataSourceFactory, new QuestionListener(), handler, null);
            default:
                {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

                }
        }
    }

    private MediaSource createSourceForUri(Uri uri, String overrideExtension) {
        // TextUtils.isEmpty treats null and "" alike, so the "" that setDataSource stores at index
        // 1 selects inference from the URI.
        if (TextUtils.isEmpty(overrideExtension))
            return createSource(uri, ContentTypes.inferContentType(uri));
        else {
            return createSource(uri, ContentTypes.inferContentTypeForExtension(overrideExtension));
        }
    }

    /**
     * Clears the resume position, so the next prepareAsync prepares with its position reset
     * instead of seeking.
     */
    private void resetPosition() {
        windowIndex = -1;
        windowPosition = -9223372036854775807L;
    }

    /**
     * Lets a subclass supply its own renderers and track selector. Instance field initializers,
     * including trustManagers and handler, run before this body, so buildDataSourceFactory can use
     * them here.
     */
    protected ExoPlayerImpl(Context context, @NonNull RenderersFactory renderersFactory,
                            @NonNull DefaultTrackSelector trackSelector) {
        this.context = context;
        this.dataSourceFactory = buildDataSourceFactory(true);
        initPlayer(renderersFactory, trackSelector);
    }

    public ExoPlayerImpl(Context context) {
        this.context = context;
        this.dataSourceFactory = buildDataSourceFactory(true);
        initDefaultPlayer();
    }


    /**
     * Builds two cached (type 3) sources and plays them one after the other in a concatenation,
     * audio first and then video, rather than together.
     */
    private MediaSource createConcatenatedSource(String audio,
                                                 String video) {
        MediaSource audioSource = createSource(Uri.parse(audio), 3);
        MediaSource videoSource = createSource(Uri.parse(video), 3);
        return new ConcatenatingMediaSource(new MediaSource[]{audioSource, videoSource});
    }

    /**
     * Only builds a player when none exists, so any later call, including the one after a
     * behind-live-window error, leaves the current player in place. Buffer limits: at least 15000
     * ms and at most 200000 ms buffered, 2500 ms needed before playback starts and 5000 ms after a
     * rebuffer.
     */
    private void initPlayer(RenderersFactory renderersFactory,
                            DefaultTrackSelector trackSelector) {
        if (exoPlayer == null) {
            AdaptiveTrackSelection.Factory videoSelectionFactory =
                    new AdaptiveTrackSelection.Factory(transferListener);

            if (trackSelector == null)
                this.trackSelector = new DefaultTrackSelector(videoSelectionFactory);
            else this.trackSelector = trackSelector;
            this.trackGroups = null;

            // With a null factory, the default renderers get the context, a null second argument
            // and 0.
            if (renderersFactory == null)
                renderersFactory = new DefaultRenderersFactory(context, null, 0);
            int minBufferMs = 1000 * 15;
            int maxBufferMs = 1000 * 200;
            int minBufferPlaybackMs = 2500;
            int bufferForPlaybackAfterRebufferMs = 1000 * 5;
            // The load control uses an allocator with 65536-byte allocations and a target buffer
            // of 50000 with its flag set.
            exoPlayer = new ExoPlayer.Builder(context, renderersFactory)
                    .setTrackSelector(this.trackSelector)
                    .setLoadControl(
                            new LoadControl.Builder().setAllocator(new DefaultAllocator(true, 65536))
                                    .setBufferDurationsMs(minBufferMs,
                                            maxBufferMs,
                                            minBufferPlaybackMs,
                                            bufferForPlaybackAfterRebufferMs)
                                    .setTargetBuffer(50000, true)
                                    .build()
                    )
                    .build();
            // Registering this object for player, analytics and video events is what makes the
            // callback methods below fire.
            exoPlayer.addListener(this);
            exoPlayer.addAnalyticsListener(this);
            exoPlayer.addVideoListener(this);
        }
    }


    /**
     * Only errors whose type is 0 are examined; their source exception's cause chain is walked
     * until a BehindLiveWindowException is found or the chain ends.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != 0) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Runs on whatever thread the player uses for callbacks and passes the same arguments to every
     * registered listener in order.
     */
    private void notifyStateChanged(boolean playWhenReady, int playbackState) {
        for (PlayerEvents.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    private float speed = 1f;
    /**
     * Speed to restore in finishPlayback; it changes only when setPlaybackSpeed is called with
     * fake set to true.
     */
    private float savedSpeed = 1f;
    private float pitch = 1f;

    /**
     * Exceptions from the player are swallowed, so values it rejects leave the earlier parameters
     * in effect while the fields keep the new values.
     */
    private void applyPlaybackParams() {
        try {
            exoPlayer.setPlaybackParameters(new PlaybackParameters(speed, pitch));
        } catch (Exception e) {
        }
    }

    /**
     * Negative positions are clamped to 0, e.g. -40 becomes 0. For an unseekable window the
     * position becomes the "no position" marker, and prepareAsync's seek then takes only the
     * window index.
     */
    private void updateResumePosition() {
        windowIndex = exoPlayer.getCurrentWindowIndex();
        windowPosition =
                exoPlayer.isCurrentWindowSeekable() ? Math.max(0, exoPlayer.getCurrentPosition()) : -9223372036854775807L;
    }

    @Override
    public void onPlaybackParamsChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackState(int playbackState) {
        // While hasError is set, every playback state update refreshes the resume position;
        // prepareAsync clears the flag.
        if (hasError)
            updateResumePosition();
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        hasError = true;
        // A behind-live-window error drops the resume position so the next prepare starts from the
        // default position; any other error saves the current position for the retry.
        if (isBehindLiveWindow(e)) {
            resetPosition();
            initDefaultPlayer();
        } else {
            updateResumePosition();
        }
        // Listeners are told after the resume position is updated, so a listener that calls
        // prepareAgain resumes from the saved point.
        for (PlayerEvents.EventListener listener : listeners) {
            listener.onPlayerError(e);
        }
    }

    @Override
    public void onSurfaceChanged(Surface surface) {
        if (this.listeners == null)
            return;
        for (MediaPlayerApi mediaPlayerApi : listeners)
            mediaPlayerApi.onSurfaceChanged(surface);
    }

    @Override
    public void seekTo(int msec) {

    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public void onTracksSelected(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Only a new track group array triggers the lookup of the mapped track info for types 2
        // and 1, after which the array is stored for the next comparison.
        if (trackGroups != this.trackGroups) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                mappedTrackInfo.getTypeSupport(2);
                mappedTrackInfo.getTypeSupport(1);
            }
            this.trackGroups = trackGroups;
        }
    }


    @Override
    public void onMetadata(Metadata metadata) {

    }


    /**
     * Only EventAdapter instances can be added here, though the list holds any MediaPlayerApi.
     */
    public void addListener(EventAdapter eventListener) {
        listeners.add(eventListener);

    }

    @Override
    public void setDataSourceUris(String[] paths) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        // Keeps the caller's array itself and clears the resume position; nothing is loaded until
        // prepareAsync.
        this.sources = paths;
        resetPosition();
    }

    /**
     * Built once per instance before the constructor body runs, because buildDataSourceFactory
     * needs it during construction.
     */
    final TrustManager[] trustManagers = createTrustManagers();

    // platform default trust managers, so server certificates are verified
    private static TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default certificate store.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // With an empty array, the trustManagers[0] lookup in createDataSourceFactory throws,
            // is caught there, and that method returns null.
            return new TrustManager[0];
        }
    }


    /**
     * Builds the HTTP stack: an SSL context over the trust managers, a client using the
     * DownloadManager DNS, and an interceptor that passes each request through
     * DownloadManager.resolveRequest before sending it. Any exception on the way makes it return
     * null.
     */
    public DataSource.Factory createDataSourceFactory(
            BandwidthMeter bandwidthMeter) {
        try {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory ssf = sslContext.getSocketFactory();
            HttpClient.Builder builder = new HttpClient.Builder()
                    .setDns(DownloadManager.httpDns);
            builder.setSslSocketFactory(ssf, (X509TrustManager) trustManagers[0]);
            HttpClient httpClient = builder.build();

            // Every request is rewritten before it goes out, so URL or header changes made by
            // resolveRequest apply to all player traffic.
            EvalTask.Interceptor interceptors = new EvalTask.Interceptor() {
                @Override
                public EvalTask intercept(ApiResponse originalRequest) {
                    ApiResponse newRequest = DownloadManager.resolveRequest(originalRequest);
                    return httpClient.proceed(newRequest);
                }
            };
            return new HttpDataSourceFactory(context, bandwidthMeter, new HttpConfig(interceptors, DownloadManager.getInstance().getRequestHandler(), null, SearchLoadListener.DEFAULT));
        } catch (Exception e) {
        }
        // Reached only after an exception; cacheUrl checks for this null, while the source
        // builders pass it on unchanged.
        return null;
    }

    /**
     * Returns a new DataSource factory.
     *
     * @param useBandwidthMeter Whether to set {@link #transferListener} as a listener to the new
     *                          DataSource factory.
     * @return A new DataSource factory.
     */
    protected DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        return createDataSourceFactory(useBandwidthMeter ? transferListener : null);
    }

    /**
     * Builds a request-based factory from the DownloadManager request handler and the given meter;
     * nothing in this class calls it.
     */
    public CacheFactory.Builder createCacheFactory(BandwidthMeter bandwidthMeter) {
        return new RequestDataSourceFactory(DownloadManager.getInstance().getRequestHandler(), bandwidthMeter);
    }

    /**
     * Cancellation flag of the latest cacheUrl run; each call replaces it.
     */
    AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * Prefetches a URL into the shared cache on the calling thread. It returns early for an empty
     * path, when no cache can be obtained, or when the data source factory failed to build.
     */
    public void cacheUrl(String path) {
        if (TextUtils.isEmpty(path))
            return;
        try {
            if (cache == null)
                cache = ActivityContracts.getCache();
        } catch (Exception e) {
        }

        if (cache == null || dataSourceFactory == null)
            return;


        try {
            // Sets the previous run's flag first, so a run still holding that object is told to
            // stop, then gives this run a fresh flag.
            cancelled.set(true);
            cancelled = new AtomicBoolean(false);
            CacheUtil.cache(new DataSpec(Uri.parse(path)), cache, dataSourceFactory.createDataSource(), null, cancelled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the URI string as the cache key and removes each cached span for it; with no cache it
     * does nothing.
     */
    public void evictCachedUrl(Uri uri) {
        if (cache == null) {
            return;
        }
        final String key = uri.toString();
        final NavigableSet<CacheSpan> spans = cache.getCachedSpans(key);
        if (!spans.isEmpty()) {
            for (final CacheSpan span : spans) {
                cache.removeSpan(span);
            }
        }
    }

    public int getCurrentWindowIndex() {
        return exoPlayer.getCurrentPeriodIndex();
    }

    public boolean isPlayWhenReady() {
        return exoPlayer.isLoading();
    }


    /**
     * Main-looper handler for source events; created before the constructor body, so it is ready
     * before any source is built.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public int getPlaybackState() {
        return exoPlayer.getPlaybackState();
    }

    @Override
    public int getDuration() {
        return (int) exoPlayer.getDuration();
    }

    @Override
    public void release() {
        exoPlayer.release();
    }

    @Override
    public void reset() {
        exoPlayer.stop();
    }

    @Override
    public void start() {
        // In state 1 the stored sources are prepared before play is requested; in other states
        // only play-when-ready changes.
        if (exoPlayer.getPlaybackState() == 1)
            prepareAsync();
        setPlayWhenReady(true);
    }

    @Override
    public void stop() {
        exoPlayer.stop();
    }


    /**
     * Passing nulls makes initPlayer create a default track selector and default renderers
     * factory.
     */
    public void initDefaultPlayer() {
        initPlayer(null, null);
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {

    }

    @Override
    public void onAudioSessionId(int audioSessionId) {

    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {

    }


    @Override
    public void setMediaSession(MediaSessionCompat mediaSession) {
        // A null session is ignored. The connector is created for the first session only; later
        // calls reuse it and just attach the current player again.
        if (mediaSession != null) {
            if (mediaSessionConnector == null)
                mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setPlayer(exoPlayer);
        }
    }

    @Override
    public void prepare() {
        // Only clears play-when-ready; building and preparing the source happens in prepareAsync.
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void pause() {

    }

    @Override
    public float getVolume() {
        return exoPlayer.getVolume();
    }

    @Override
    public void setLooping(boolean looping) {

    }


    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        notifyStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void setAudioStreamType(int audioManager) {
        exoPlayer.setAudioStreamType(audioManager);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

    }

    @Override
    public void setStereoVolume(float volume1, float volume2) {
        // Only the first volume is applied, to the player as a whole.
        exoPlayer.setVolume(volume1);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        EventDefaults.timelineChanged(this, timeline, reason);
    }


    @Override
    public void setDisplay(SurfaceHolder mHolder) {
        // A null holder detaches the video surface.
        if (mHolder != null)
            exoPlayer.setVideoSurfaceHolder(mHolder);
        else exoPlayer.setVideoSurfaceHolder(null);
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {
        EventDefaults.loadingChanged(this, isLoading);
    }

    @Override
    public void onRepeatMode(int repeatMode) {
        EventDefaults.repeatMode(this, repeatMode);
    }

    @Override
    public int getCurrentPosition() {
        Format format = exoPlayer.getVideoFormat();
        return format == null ? 0 : format.height;
    }

    @Override
    public void onSeekDone(int msec, long seekTime) {

    }

    @Override
    public void notifySeekFinished() {
        SeekListenerDefaults.seekFinished(this);
    }

    @Override
    public int getVideoHeight() {
        Format format = exoPlayer.getVideoFormat();
        return format == null ? 0 : format.width;
    }

    @Override
    public String getDataSource() {
        // Returns the main URI, or "" when no sources are stored or the array is empty.
        if (sources != null && sources.length > 0)
            return sources[0];
        return "";
    }

    @Override
    public boolean isLoading() {
        return exoPlayer.isLoading();
    }

    @Override
    public int getAudioSessionId() {
        return (int) exoPlayer.getCurrentPosition();
    }

    @Override
    public void onShuffleChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public float getPlaybackSpeed() {
        return speed;
    }

    @Override
    public void onRepeatModeChangedTo(int repeatMode) {
        EventDefaults.repeatModeChanged(this, repeatMode);
    }


    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public void setDataSourceWithListener(Language mDataSource, OnEventListener eventListener) {

    }

    @Override
    public void onPositionDiscontinuityAt(int oldPeriodId, int newPeriodId) {
        SeekListenerDefaults.positionDiscontinuity(this, oldPeriodId, newPeriodId);

    }

    @Override
    public void onAudioFormatChanged(Metadata format) {

    }

    @Override
    public void onVideoFormatChanged(Format format) {
        if (this.listeners == null)
            return;
        for (MediaPlayerApi mediaPlayerApi : this.listeners)
            mediaPlayerApi.onVideoFormatChanged(format);
    }

    @Override
    public int getVideoWidth() {
        return (int) exoPlayer.getBufferedPosition();
    }

    @Override
    public void onTrackInfoChanged(Metadata metadata) {

    }

    @Override
    public void onSeekStarted() {
        EventDefaults.seekStarted(this);
    }

    @Override
    public void resume() {

    }

    public void setDataSource(String path) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        // Two entries with an empty override, so prepareAsync takes the single-source path and
        // infers the type from the URI.
        String[] paths = new String[]{path, ""};
        this.setDataSourceUris(paths);
    }


    @Override
    public void setMuted(boolean mute) {

    }

    public void setDataSourceWithSub(@NonNull String path, @NonNull String path2) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        // Index 1 stays empty so the second path lands at index 2; with three entries prepareAsync
        // merges the paths at indexes 0 and 2.
        String[] paths = new String[]{path, "", path2};
        this.setDataSourceUris(paths);
    }

    public void setDataSourceWithSubs(@NonNull String path, @NonNull String path2, @NonNull String path3)
            throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        // Four entries make prepareAsync merge the three paths at indexes 0, 2 and 3.
        String[] paths = new String[]{path, "", path2, path3};
        this.setDataSourceUris(paths);
    }

    public void setPlaybackParameters(float speed, float pitch, int extra) {
        // Goes straight to the player without touching the speed or pitch fields, so
        // getPlaybackSpeed still returns the last speed set through setPlaybackSpeed.
        exoPlayer.setSpeedAndMode(speed, extra);

    }

    @Override
    public void setPlaybackSpeed(float speed, boolean fake) {
        // For example, setPlaybackSpeed(1.5f, true) then setPlaybackSpeed(2f, false) plays at 2
        // with 1.5 saved, and finishPlayback returns to 1.5.
        this.speed = speed;
        if (fake)
            this.savedSpeed = speed;
        applyPlaybackParams();
    }

    @Override
    public <T> void seekToItem(long seekto, Object payload, T target) {
        // Targets that are not PlayerMessages.Target are ignored. The message is delivered at
        // position seekto in window 0, carries the payload, and is dropped after one delivery.
        if (target instanceof PlayerMessages.Target) {
            exoPlayer.createMessage(
                            ((PlayerMessages.Target) target))
                    .setPosition(0, seekto)
                    .setDeleteAfterDelivery(true)
                    .setPayload(payload)
                    .send();
        }
    }

    @Override
    public float getPlaybackRate() {
        return 0;
    }


    @Override
    public void onDecoderInputFormat(Format format) {
        if (this.listeners == null)
            return;
        for (MediaPlayerApi mediaPlayerApi : this.listeners)
            mediaPlayerApi.onDecoderInputFormat(format);
    }

    @Override
    public void finishPlayback() {
        // Restores the speed last saved by setPlaybackSpeed(speed, true), or 1 if none was, while
        // keeping the current pitch.
        this.speed = this.savedSpeed;
        applyPlaybackParams();
    }

    @Override
    public void finish() {

    }

    @Override
    public void prepareAgain() {
        prepareAsync();
    }

    @Override
    public void prepareAsync() {
        // Nothing happens until sources are stored. More than two entries build a merged source of
        // uncached parts, so the tracks play together. Otherwise index 0 is built with index 1 as
        // an optional extension override, e.g. {"a", ""} infers the type from "a".
        if (sources == null)
            return;
        MediaSource mediaSource = null;
        if (sources.length > 2) {
            MediaSource video = createExtractorSource(Uri.parse(sources[0]));
            MediaSource audio = createExtractorSource(Uri.parse(sources[2]));
            if (sources.length > 3) {
                MediaSource sub2 = createExtractorSource(Uri.parse(sources[3]));
                mediaSource = new MergingMediaSource(video, audio, sub2);
            } else mediaSource = new MergingMediaSource(video, audio);
        } else {
            mediaSource = createSourceForUri(Uri.parse(sources[0]), sources[1]);
        }

        // With a resume position the player seeks first and is prepared with position reset off,
        // so the seek survives; without one, position reset is on.
        boolean haveResumePosition = windowIndex != -1;
        if (haveResumePosition) {
            exoPlayer.seekTo(windowIndex, windowPosition);
        }
        exoPlayer.prepare(mediaSource, !haveResumePosition, false);
        // Cleared after prepare so onPlaybackState stops overwriting the resume position until the
        // next error.
        this.hasError = false;
    }


    /**
     * Works on an AppExecutors background thread and reuses one MediaMetadataRetriever. For each
     * non-empty path it stores the frame at time 0 under the same key; paths that fail are logged
     * and left out of the map.
     */
    public void extractThumbnails(HashMap<Integer, String> files, ResultCallback2<HashMap<Integer, Bitmap>> resultCallback2) {
        HashMap<Integer, Bitmap> bitmapHashMap = new HashMap<Integer, Bitmap>();
        AppExecutors.instance.execute(() -> {
            String mUri;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            for (Map.Entry<Integer, String> entry : files.entrySet()) {
                mUri = entry.getValue();
                if (TextUtils.isEmpty(mUri)) continue;
                try {
                    mmr.setDataSource(mUri, new HashMap<>());

                    Bitmap frame = mmr.getFrameAtTime(
                            0);
                    bitmapHashMap.put(entry.getKey(), frame);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }

            }
            // The callback runs on the main thread, always with true and whatever frames were
            // collected, and only if releasing the retriever does not throw.
            try {
                mmr.release();
                AppExecutors.instance.runOnMain(() -> {
                    if (resultCallback2 != null) {
                        resultCallback2.onResult(true, bitmapHashMap);
                    }
                });
            } catch (IOException e) {
                e.toString();
            }
        });


    }

    @Override
    public void setPlaybackSpeed(float pitch) {
        // This one-argument overload changes pitch, not speed, and then reapplies both values.
        this.pitch = pitch;
        applyPlaybackParams();
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {
        EventDefaults.loadingStateChanged(this, isLoading);
    }

    public void removeListener(EventAdapter eventListener) {
        listeners.remove(eventListener);
    }

    @Override
    public void onTimelineInfo(Timeline timeline, @Nullable Object manifest, int reason) {

    }

    @Override
    public void onMetadataChanged(Metadata metadata) {

    }


    /**
     * Listener base to subclass for addListener: each callback does nothing unless overridden,
     * except the repeat mode, loading, timeline and seek-start callbacks, which pass themselves to
     * EventDefaults or SeekListenerDefaults.
     */
    public static class EventAdapter implements MediaPlayerApi {

        @Override
        public void onAudioDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {

        }

        @Override
        public void onAudioSessionId(int audioSessionId) {

        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {

        }

        @Override
        public void onRepeatMode(int repeatMode) {
            EventDefaults.repeatMode(this, repeatMode);
        }

        @Override
        public void onSeekDone(int msec, long seekTime) {

        }


        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onShuffleChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            EventDefaults.loadingChanged(this, isLoading);
        }

        @Override
        public void onRepeatModeChangedTo(int repeatMode) {
            EventDefaults.repeatModeChanged(this, repeatMode);
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {


        }

        @Override
        public void onPlaybackParamsChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onPlaybackState(int playbackState) {

        }

        @Override
        public void onMetadata(Metadata metadata) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {

        }

        @Override
        public void onSurfaceChanged(Surface surface) {

        }

        @Override
        public void onTracksSelected(TrackGroupArray groups, TrackSelectionArray selections) {

        }

        @Override
        public void onVideoFormatChanged(Format format) {

        }


        @Override
        public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            EventDefaults.timelineChanged(this, timeline, reason);
        }


        @Override
        public void onLoadingStateChanged(boolean isLoading) {
            EventDefaults.loadingStateChanged(this, isLoading);
        }



        @Override
        public void onMetadataChanged(Metadata metadata) {

        }

        @Override
        public void onTrackInfoChanged(Metadata metadata) {

        }

        @Override
        public void onSeekStarted() {
            EventDefaults.seekStarted(this);
        }



        @Override
        public void onAudioFormatChanged(Metadata metadata) {

        }

        @Override
        public void onDecoderInputFormat(Format format) {

        }

        @Override
        public void onTimelineInfo(Timeline timeline, @Nullable Object manifest, int reason) {

        }
    }
}
