/*
 * Wraps a SimplePlayer so that a sentence model is shown in one of three ways: as video on a
 * SurfaceView, as audio with an error view in place of the picture, or, when the model has no play
 * URL, as a sentence fetched through DictApiClient. setSentence is the entry point; it stores the
 * caller's views and, only when the model key differs from the current one, resets the player and
 * picks a path. A 16 ms loop on the main-looper handler feeds the progress listener and seek bar,
 * and player callbacks hide the cover or show the overlay. When the lazy availability check
 * passes, a stopwatch measures active time and a task broadcasts whole seconds about once a
 * minute.
 */
package com.altatro.dict.remotion;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.model.WordLijuVideoPlayInfo;
import com.altatro.utils.EuUtil;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.prefs.FeatureFlags;

import app.codec.DecoderFacade;

import app.ui.DictReader;
import app.ui.StopWatch;

import app.media.AppExecutors;

import app.player.SimplePlayer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

import broadcast.BroadcastHelper;

/**
 * 管理 Remotion 视频播放的封装类。
 *
 * 在可用时定期通过广播上报播放秒数。
 */
@SourceDebugExtension("SMAP\nRemotionVideoController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemotionVideoController.kt\ncom/altatro/dict/remotion/RemotionVideoController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,508:1\n1#2:509\n*E\n")
public final class RemotionVideoController {
    /**
     * Holds the application context rather than the caller's, so the controller does not keep an
     * activity reachable; it is used for the flag check, the broadcasts and the toast.
     */
    private final Context context;
    @NotNull
    private final SimplePlayer player;
    /**
     * Every delayed task (progress poller, record task, pending action) is posted here on the main
     * looper, so they run on the UI thread and removeCallbacks on this handler cancels them.
     */
    @NotNull
    private final Handler handler;
    /**
     * Computed once, on the first isAvailable call; the timer and broadcast methods return early
     * while it is false.
     */
    @NotNull
    private final Lazy availability;
    /**
     * Collects active time between reports; recordPlaybackTime stops it, reads it, resets it and
     * restarts it if it was running.
     */
    @NotNull
    private final StopWatch stopwatch;
    /**
     * Key of the last model taken by setSentence. Null means nothing is loaded, so replay, resume
     * and replayInView do nothing. It also lets late sentence results for an older key be dropped.
     */
    @Nullable
    private String currentKey;
    @Nullable
    private View coverView;
    @Nullable
    private AspectRatioFrameLayout aspectRatioFrame;
    @Nullable
    private View overlayView;
    @Nullable
    private SurfaceHolder surfaceHolder;
    /**
     * Non-null only while the current model had no usable play URL and is served through
     * loadSentence; the replay methods check it to choose between reloading the sentence and
     * driving the player.
     */
    @Nullable
    private RemotionDataModel.EURemotionSentenceModel pendingModel;
    /**
     * Set by loadSentence and cleared by stopReadingAudio, by a failed result or by a success
     * without repeat; while it is false, handleSentenceResult ignores arriving results.
     */
    private boolean sentenceLoading;
    @Nullable
    private View controlsView;
    @Nullable
    private SeekBar seekBar;
    /**
     * True while the user drags the thumb, so syncSeekBar leaves the bar alone instead of pulling
     * it back to the playback position.
     */
    private boolean seeking;
    /**
     * Called with the current position in milliseconds on each poller tick while the player is
     * playing.
     */
    @Nullable
    private Function1<? super Integer, Unit> progressListener;
    /**
     * When true, the end of a clip or a successful sentence schedules another run after one second
     * instead of stopping and showing the overlay.
     */
    private boolean repeatEnabled;
    /**
     * Evaluated when a pending action fires; a true result drops that action.
     */
    @Nullable
    private Function0<Boolean> suppressCondition;
    /**
     * The one delayed action waiting on the handler; postDelayedAction cancels the previous one
     * first, so at most one is queued.
     */
    @Nullable
    private Runnable pendingTask;
    @NotNull
    private final Runnable recordTimeTask;
    /**
     * Posts itself again after every run, so once started it keeps ticking until
     * startProgressPolling or destroy removes it.
     */
    @NotNull
    private final Runnable progressPoller;
    /**
     * Keeps the player attached to the holder bound in bindSurface.
     */
    @NotNull
    private final SurfaceHolder.Callback surfaceCallback;
    /**
     * 1000 / 60 truncates to 16, the same delay the progress poller posts with.
     */
    private static final long frameIntervalMs;
    private static final long oneSecondMs = 1000L;
    /**
     * Matches the one-minute reporting period used in scheduleRecordTime.
     */
    private static final long oneMinuteMs = 60000L;
    
    @NotNull
    public static final Companion companion;
    
    public RemotionVideoController(@NotNull Context context2) {
        super();
        // The parameter name passed to the null check comes from DecoderFacade.
        Intrinsics.checkNotNullParameter(context2, DecoderFacade.decode(new byte[] {}, new byte[] {}));
        this.context = context2.getApplicationContext();
        this.player = new SimplePlayer(context2);
        this.handler = new Handler(Looper.getMainLooper());
        // The flag is not read here; the lambda runs on the first isAvailable call.
        this.availability = LazyKt.lazy(() -> checkAvailability(this));
        this.stopwatch = new StopWatch(DecoderFacade.decode(new byte[] {}, new byte[] {}));
        this.recordTimeTask = () -> onRecordTimeTick(this);
        // Reports only while the player is playing, but reschedules either way, so a paused clip
        // still costs a wake-up roughly 60 times a second.
        this.progressPoller = new Runnable() {
            
            public void run() {
                if (RemotionVideoController.getPlayer(RemotionVideoController.this).isPlaying()) {
                    Function1<Integer, Unit> function = RemotionVideoController.this.getProgressListener();
                    if (function != null) {
                        function.invoke(Integer.valueOf(RemotionVideoController.getPlayer(RemotionVideoController.this).getCurrentPosition()));
                    }
                    RemotionVideoController.syncSeekBarOf(RemotionVideoController.this);
                }
                RemotionVideoController.getHandler(RemotionVideoController.this).postDelayed((Runnable)this, 16L);
            }
        };
        this.surfaceCallback = (SurfaceHolder.Callback)(new SurfaceHolder.Callback() {
            
            // Sets the display again whenever the surface is created, so a holder bound before its
            // surface existed, or whose surface is recreated, still gets the player's output.
            public void surfaceCreated(@NotNull SurfaceHolder holder) {
                Intrinsics.checkNotNullParameter(holder, DecoderFacade.decode(new byte[] {}, new byte[] {}));
                RemotionVideoController.getPlayer(RemotionVideoController.this).setDisplay(holder);
            }
            
            public void surfaceChanged(@NotNull SurfaceHolder holder, int format, int width, int height) {
                Intrinsics.checkNotNullParameter(holder, DecoderFacade.decode(new byte[] {}, new byte[] {}));
            }
            
            public void surfaceDestroyed(@NotNull SurfaceHolder holder) {
                Intrinsics.checkNotNullParameter(holder, DecoderFacade.decode(new byte[] {}, new byte[] {}));
            }
        });
        this.player.addListener((SimplePlayer.PlayerListener)(new SimplePlayer.PlayerListener() {
            
            public void onAspectRatioChanged(float aspectRatio) {
                RemotionVideoController.onVideoAspectRatio(RemotionVideoController.this, aspectRatio);
            }
            
            public void onStateChanged(boolean playWhenReady, int playbackState) {
                // On playback state 4 the clip either queues a restart or rewinds and stops.
                if (playbackState == 4) {
                    if (isRepeatEnabled()) {
                        // Mask 1 makes the default action a restart from position 0, run after one
                        // second unless suppressCondition returns true.
                        RemotionVideoController.postDelayedActionDefault(RemotionVideoController.this, null, 1, null);
                    } else {
                        // Without repeat, the clip is rewound and paused, timing stops and the
                        // overlay is shown with the fade-in animation.
                        RemotionVideoController.getPlayer(RemotionVideoController.this).seekTo(0);
                        RemotionVideoController.getPlayer(RemotionVideoController.this).pause();
                        RemotionVideoController.this.pauseTimer();
                        RemotionVideoController.fadeViewOf(RemotionVideoController.this, RemotionVideoController.getOverlayView(RemotionVideoController.this), true);
                    }
                }
            }
            
            public void onFirstFrameRendered() {
                // The cover stays visible from setSentence until a frame is actually drawn, so
                // there is no blank surface in between.
                View view = RemotionVideoController.getCoverView(RemotionVideoController.this);
                if (view != null) {
                    view.setVisibility(8);
                }
            }
        }));
    }
    
    /**
     * This and the following static methods are bridges that let the anonymous listeners and
     * runnables reach the controller's private state and methods.
     */
    public static final void onVideoAspectRatio(RemotionVideoController controller, float aspectRatio) {
        controller.applyAspectRatio(aspectRatio);
    }
    
    public static final View getOverlayView(RemotionVideoController controller) {
        return controller.overlayView;
    }
    
    public static final View getCoverView(RemotionVideoController controller) {
        return controller.coverView;
    }
    
    public static final SimplePlayer getPlayer(RemotionVideoController controller) {
        return controller.player;
    }
    
    public static final Handler getHandler(RemotionVideoController controller) {
        return controller.handler;
    }
    
    public static final void setSeeking(RemotionVideoController controller, boolean seeking) {
        controller.seeking = seeking;
    }
    
    public static final void fadeViewOf(RemotionVideoController controller, View view, boolean show) {
        controller.fadeView(view, show);
    }
    
    public static final void syncSeekBarOf(RemotionVideoController controller) {
        controller.syncSeekBar();
    }
    
    /**
     * Zero or negative ratios are ignored. The frame exists only when the surface's direct parent,
     * captured in setSentence, is an AspectRatioFrameLayout.
     */
    private final void applyAspectRatio(float ratio) {
        if (ratio <= 0.0F) {
            return;
        }
        AspectRatioFrameLayout frame = this.aspectRatioFrame;
        if (frame != null) {
            frame.setResizeMode(0);
            frame.setAspectRatio(ratio);
        }
    }
    
    private static final boolean checkAvailability(RemotionVideoController controller) {
        return FeatureFlags.hasFlagStringC(controller.context);
    }
    
    /**
     * Callback registration changes only when the holder changes, so one holder never holds the
     * callback twice and the old holder stops receiving it; the display is set on every call.
     */
    private final void bindSurface(SurfaceHolder holder) {
        SurfaceHolder prev = this.surfaceHolder;
        if (prev != holder) {
            if (prev != null) {
                prev.removeCallback(this.surfaceCallback);
            }
            this.surfaceHolder = holder;
            holder.addCallback(this.surfaceCallback);
        }
        this.player.setDisplay(holder);
    }
    
    /**
     * Prefetching runs on the shared background executor and onPrepared is called on the main
     * thread afterwards.
     */
    public final void loadVideo(@NotNull String playUrl, @Nullable Function0<Unit> onPrepared) {
        Intrinsics.checkNotNullParameter(playUrl, DecoderFacade.decode(new byte[] {}, new byte[] {}));
        RemotionVideoController remotionVideoController = this;
        AppExecutors.instance.execute(() -> prefetchVideo(remotionVideoController, playUrl, onPrepared));
    }
    
    /**
     * Bit 2 of the mask marks onPrepared as omitted, which replaces it with null.
     */
    public static void loadVideoDefault(RemotionVideoController controller, String playUrl, Function0 onPrepared, int n, Object object) {
        if ((n & 0x2) != 0) {
            onPrepared = null;
        }
        controller.loadVideo(playUrl, onPrepared);
    }
    
    private static final void prefetchVideo(RemotionVideoController controller, String playUrl, Function0 onPrepared) {
        try {
            controller.player.prefetch(playUrl);
        } finally {
            AppExecutors.mainHandler.post(() -> invokeOnPrepared(onPrepared));
        }
    }
    
    private static final void invokeOnPrepared(Function0 onPrepared) {
        if (onPrepared != null) {
            onPrepared.invoke();
        }
    }
    
    private final void cancelPendingTask() {
        Runnable task = this.pendingTask;
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
        this.pendingTask = null;
    }
    
    /**
     * Reports whole seconds: for example 61500 ms becomes 61 seconds. The stopwatch is reset
     * either way, so a run shorter than one second sends nothing.
     */
    private final void recordPlaybackTime() {
        if (!isAvailable()) {
            return;
        }
        // Read before stop(), which changes the running state; when the stopwatch was running,
        // scheduleRecordTime starts a fresh minute. After pauseTimer, as in destroy, it is false
        // and nothing is rescheduled.
        boolean shouldResume = this.stopwatch.running;
        this.stopwatch.stop();
        long elapsedMs = this.stopwatch.getElapsed();
        int seconds = (int)(elapsedMs / 1000);
        if (seconds > 0) {
            // The action and both extra names come from DecoderFacade; the integer extra carries
            // the seconds.
            BroadcastHelper.getInstance(this.context).send(new Intent(DecoderFacade.decode(new byte[] {}, new byte[] {}))
                    .putExtra(DecoderFacade.decode(new byte[] {}, new byte[] {}), DecoderFacade.decode(new byte[] {}, new byte[] {}))
                    .putExtra(DecoderFacade.decode(new byte[] {}, new byte[] {}), seconds));
        }
        this.stopwatch.reset();
        if (shouldResume) {
            scheduleRecordTime();
        }
    }
    
    private final boolean isAvailable() {
        return ((Boolean)this.availability.getValue()).booleanValue();
    }
    
    /**
     * Any earlier pending action is cancelled, so only the latest request runs, one second after
     * this call.
     */
    private final void postDelayedAction(Function0<Unit> action) {
        this.cancelPendingTask();
        Runnable task = () -> runPendingAction(this, action);
        this.pendingTask = task;
        this.handler.postDelayed(task, 1000L);
    }
    
    // Without an explicit action, restarts playback from the beginning.
    static void postDelayedActionDefault(RemotionVideoController controller, Function0 action, int mask, Object object) {
        // Every caller in this class passes mask 1 with a null action, so this always queues a
        // restart.
        controller.postDelayedAction((mask & 1) != 0 ? (() -> restartFromBeginning(controller)) : action);
    }
    
    private static final Unit restartFromBeginning(RemotionVideoController controller) {
        controller.player.seekTo(0);
        controller.player.play();
        return Unit.INSTANCE;
    }
    
    private static final void runPendingAction(RemotionVideoController controller, Function0 action) {
        // pendingTask is cleared before anything else, so it no longer refers to a task that has
        // already run. A suppressed action is simply dropped and nothing reschedules it, which
        // ends a repeat cycle.
        controller.pendingTask = null;
        Function0<Boolean> cond = controller.suppressCondition;
        if (cond != null && ((Boolean)cond.invoke()).booleanValue()) {
            return;
        }
        action.invoke();
    }
    
    /**
     * Shows the controls, rewinds the bar to 0 and installs a new listener on each call, replacing
     * the previous one.
     */
    private final void setupSeekBar() {
        View view = controlsView;
        if (view != null) {
            view.setVisibility(0);
        }
        SeekBar sb = this.seekBar;
        if (sb == null) {
            return;
        }
        sb.setProgress(0);
        sb.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)(new SeekBar.OnSeekBarChangeListener() {
            
            public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, DecoderFacade.decode(new byte[] {}, new byte[] {}));
                if (fromUser) {
                    int d = RemotionVideoController.getPlayer(RemotionVideoController.this).getDuration();
                    if (d > 0) {
                        // Maps the bar position to a time in long arithmetic, so the product
                        // cannot overflow int. For example, a 90000 ms clip at progress 50 of max
                        // 100 seeks to 45000.
                        int target = (int)((long)d * progress / seekBar.getMax());
                        RemotionVideoController.getPlayer(RemotionVideoController.this).seekTo(target);
                    }
                }
            }
            
            public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, DecoderFacade.decode(new byte[] {}, new byte[] {}));
                seeking = true;
            }
            
            public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, DecoderFacade.decode(new byte[] {}, new byte[] {}));
                // Letting go of the thumb always resumes playback and hides the overlay, whatever
                // the state before the drag.
                seeking = false;
                player.play();
                RemotionVideoController.this.fadeView(overlayView, false);
            }
        }));
    }
    
    private final void startProgressPolling() {
        // Removing before posting keeps a single poller loop running even when this is called
        // repeatedly.
        this.handler.removeCallbacks(this.progressPoller);
        this.handler.post(this.progressPoller);
    }
    
    /**
     * View references are replaced on every call; the player is touched only when the model key
     * differs from currentKey.
     */
    public final void setSentence(@NotNull RemotionDataModel.EURemotionSentenceModel sentenceModel, @NotNull SurfaceView surfaceView, @Nullable View coverView, @Nullable View audioPlayView, @Nullable View movPlayView, @Nullable View errorView, @Nullable View controlsView, @Nullable SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(sentenceModel, DecoderFacade.decode(new byte[] {}, new byte[] {}));
        Intrinsics.checkNotNullParameter(surfaceView, DecoderFacade.decode(new byte[] {}, new byte[] {}));
        String key = sentenceModel.key();
        boolean sameFingerprint = Intrinsics.areEqual(key, this.currentKey);
        // On a new key the old seek bar, if it is being replaced by another, is rewound before the
        // swap.
        if (!sameFingerprint) {
            SeekBar cur = this.seekBar;
            if (cur != seekBar) {
                if (cur != null) {
                    cur.setProgress(0);
                }
            }
        }
        this.coverView = coverView;
        ViewParent parent = surfaceView.getParent();
        this.aspectRatioFrame = parent instanceof AspectRatioFrameLayout ? (AspectRatioFrameLayout)parent : null;
        this.overlayView = movPlayView;
        this.controlsView = controlsView;
        this.seekBar = seekBar;
        if (sameFingerprint) {
            return;
        }
        // The new key is stored before anything else, so results still in flight for the old key
        // fail the check in handleSentenceResult.
        this.currentKey = key;
        this.cancelPendingTask();
        this.stopReadingAudio();
        this.player.reset();
        View view = movPlayView;
        if (view != null) {
            // The overlay becomes invisible but keeps its layout space until the clip ends or the
            // user pauses.
            view.setVisibility(4);
        }
        String videoUrl = sentenceModel.playUrl();
        WordLijuVideoPlayInfo videoInfo = sentenceModel.videoInfo;
        boolean hasVideo = videoInfo != null && videoInfo.hasVideo();
        // A non-null, non-empty URL selects one of the player paths; any other URL falls through
        // to the sentence request below.
        if (videoUrl != null) {
            String s = videoUrl;
            if (s.length() != 0) {
                // Video path: the cover is shown until the first frame and the player draws on
                // this surface's holder.
                if (hasVideo) {
                    this.pendingModel = null;
                    if (audioPlayView != null) {
                        audioPlayView.setVisibility(0);
                    }
                    View view2 = errorView;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    View view3 = coverView;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    this.setupSeekBar();
                    SurfaceHolder holder = surfaceView.getHolder();
                    Intrinsics.checkNotNullExpressionValue(holder, DecoderFacade.decode(new byte[] {}, new byte[] {}));
                    this.bindSurface(holder);
                    this.player.setMediaUrl(videoUrl);
                    this.player.prepare();
                    this.player.setPlayWhenReady(true);
                    this.startProgressPolling();
                    this.scheduleRecordTime();
                } else {
                    // Audio path: the error view stands in for the picture, and the surface is
                    // released and the display cleared, so only sound plays.
                    this.pendingModel = null;
                    if (audioPlayView != null) {
                        audioPlayView.setVisibility(8);
                    }
                    View view4 = errorView;
                    if (view4 != null) {
                        view4.setVisibility(0);
                    }
                    this.setupSeekBar();
                    this.releaseSurface();
                    this.player.setDisplay((SurfaceHolder)null);
                    this.player.setMediaUrl(videoUrl);
                    this.player.prepare();
                    this.player.setPlayWhenReady(true);
                    this.startProgressPolling();
                    this.scheduleRecordTime();
                }
                return;
            }
        }
        // No URL: the model is kept for replay, the controls are hidden and the sentence is
        // requested instead.
        this.pendingModel = sentenceModel;
        if (audioPlayView != null) {
            audioPlayView.setVisibility(8);
        }
        View view5 = errorView;
        if (view5 != null) {
            view5.setVisibility(0);
        }
        View view6 = controlsView;
        if (view6 != null) {
            view6.setVisibility(8);
        }
        this.loadSentence(sentenceModel);
        this.scheduleRecordTime();
    }
    
    /**
     * Waits only for what remains of the current minute. For example, with 45000 ms elapsed the
     * report fires after 15000 ms; with 60000 ms or more the delay is raised to 1 ms.
     */
    private final void scheduleRecordTime() {
        if (!this.isAvailable()) {
            return;
        }
        this.stopwatch.start();
        this.handler.removeCallbacks(this.recordTimeTask);
        long delay = RangesKt.coerceAtLeast(60000L - this.stopwatch.getElapsed(), 1L);
        this.handler.postDelayed(this.recordTimeTask, delay);
    }
    
    /**
     * The key is captured when the request starts, so the result can later be matched against
     * currentKey.
     */
    private final void loadSentence(RemotionDataModel.EURemotionSentenceModel sentenceModel) {
        String key = sentenceModel.key();
        this.sentenceLoading = true;
        RemotionVideoController remotionVideoController = this;
        DictApiClient.getInstance().fetchTingLiju(sentenceModel.sentence, sentenceModel.articleId, sentenceModel.timestamp, null, (success, message) -> onSentenceRequestFinished(remotionVideoController, key, sentenceModel, success, message));
    }
    
    private static final void onSentenceRequestFinished(RemotionVideoController controller, String key, RemotionDataModel.EURemotionSentenceModel sentenceModel, boolean success, String message) {
        // The API callback is moved to the main handler before any controller state is read.
        AppExecutors.mainHandler.post(() -> handleSentenceResult(controller, key, success, sentenceModel));
    }
    
    /**
     * Results are dropped when loading has stopped or the key has changed. Success with repeat
     * queues another request one second later and keeps loading set; success without repeat ends
     * the run and shows the overlay; failure clears loading and shows a toast.
     */
    private static final void handleSentenceResult(RemotionVideoController controller, String key, boolean success, RemotionDataModel.EURemotionSentenceModel sentenceModel) {
        if (!controller.sentenceLoading || !Intrinsics.areEqual(controller.currentKey, key)) {
            return;
        }
        if (success) {
            if (controller.repeatEnabled) {
                controller.postDelayedAction(() -> reloadSentence(controller, sentenceModel));
            } else {
                controller.sentenceLoading = false;
                controller.pauseTimer();
                controller.fadeView(controller.overlayView, true);
            }
            return;
        }
        controller.sentenceLoading = false;
        EuUtil.showToast(controller.context, DecoderFacade.decode(new byte[] {}, new byte[] {}));
    }
    
    private static final Unit reloadSentence(RemotionVideoController controller, RemotionDataModel.EURemotionSentenceModel sentenceModel) {
        controller.loadSentence(sentenceModel);
        return Unit.INSTANCE;
    }
    
    /**
     * A pending model is requested again; otherwise, once a key is set, the player plays. With
     * repeat on, a player that reports it has ended also gets a restart from 0 queued for one
     * second later.
     */
    public final void replay() {
        RemotionDataModel.EURemotionSentenceModel model = this.pendingModel;
        if (model != null) {
            this.loadSentence(model);
            this.scheduleRecordTime();
            this.fadeView(this.overlayView, false);
        } else if (this.currentKey != null) {
            this.player.play();
            this.scheduleRecordTime();
            this.fadeView(this.overlayView, false);
            if (this.repeatEnabled) {
                if (this.player.isEnded()) {
                    postDelayedActionDefault(this, null, 1, null);
                }
            }
        }
    }
    
    /**
     * Stops output rather than starting it: any queued action is cancelled, then sentence reading
     * is stopped, or the player is paused if it is set to play, and the overlay is shown.
     */
    public final void resume() {
        if (this.currentKey != null) {
            this.cancelPendingTask();
            if (this.pendingModel != null) {
                this.stopReadingAudio();
                this.pauseTimer();
                this.fadeView(this.overlayView, true);
            } else if (this.player.isPlayWhenReadyEnabled()) {
                this.player.pause();
                this.pauseTimer();
                this.fadeView(this.overlayView, true);
            }
        }
    }
    
    /**
     * Clearing sentenceLoading first makes any late sentence result be ignored.
     */
    private final void stopReadingAudio() {
        this.sentenceLoading = false;
        DictReader.getInstance2().stopReading();
    }
    
    /**
     * Stops timing without reporting; the time collected so far stays in the stopwatch for the
     * next report.
     */
    private final void pauseTimer() {
        if (!this.isAvailable()) {
            return;
        }
        this.stopwatch.stop();
        this.handler.removeCallbacks(this.recordTimeTask);
    }
    
    public final boolean isRepeatEnabled() {
        return this.repeatEnabled;
    }
    
    @Nullable
    public final Function0<Boolean> getSuppressCondition() {
        return this.suppressCondition;
    }
    
    @Nullable
    public final Function1<Integer, Unit> getProgressListener() {
        return (Function1<Integer, Unit>) this.progressListener;
    }
    
    /**
     * True while a sentence request is active or the player is set to play when ready.
     */
    public final boolean isBusy() {
        return this.sentenceLoading || this.player.isPlayWhenReadyEnabled();
    }
    
    /**
     * pauseTimer runs first so the stopwatch is stopped; the final report then goes out without
     * being rescheduled. The player is released last, after every task that could touch it is
     * removed.
     */
    public final void destroy() {
        this.pauseTimer();
        this.recordPlaybackTime();
        this.handler.removeCallbacks(this.progressPoller);
        this.cancelPendingTask();
        this.stopReadingAudio();
        this.releaseSurface();
        this.player.release();
    }
    
    /**
     * Pauses everything but keeps the key, the model and the surface, so replay can continue from
     * here.
     */
    public final void release() {
        this.cancelPendingTask();
        this.player.pause();
        this.stopReadingAudio();
        this.pauseTimer();
    }
    
    private final void releaseSurface() {
        // Only unregisters the callback; clearing the player's display is left to the caller.
        SurfaceHolder holder = this.surfaceHolder;
        if (holder != null) {
            holder.removeCallback(this.surfaceCallback);
        }
        this.surfaceHolder = null;
    }
    
    /**
     * Showing pops the view from 1.5 scale and zero alpha to full size and opacity over 200 ms;
     * hiding sets it to gone at once, with no animation.
     */
    private final void fadeView(View view, boolean show) {
        if (view == null) return;
        if (show) {
            view.setVisibility(0);
            view.setScaleX(1.5f);
            view.setScaleY(1.5f);
            view.setAlpha(0.0f);
            view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(200L).start();
        } else {
            view.setVisibility(8);
        }
    }
    
    /**
     * Skipped while the duration is unknown or the user is dragging. For example, position 30000
     * of 120000 ms with max 100 sets progress 25.
     */
    private final void syncSeekBar() {
        ProgressBar sb = this.seekBar;
        if (sb == null) {
            return;
        }
        int duration = this.player.getDuration();
        if (duration > 0 && !seeking) {
            sb.setProgress((int)((long)this.player.getCurrentPosition() * sb.getMax() / duration));
        }
    }
    
    private static final void onRecordTimeTick(RemotionVideoController controller) {
        controller.recordPlaybackTime();
    }
    
    /**
     * Toggles playback and shows or hides the given view rather than the stored overlay: a pending
     * sentence is stopped if loading, otherwise requested again; the player is paused if it is set
     * to play, otherwise started, with a restart queued when repeat is on and the clip has ended.
     */
    public final void replayInView(@Nullable View view) {
        if (this.currentKey != null) {
            this.cancelPendingTask();
            RemotionDataModel.EURemotionSentenceModel model = this.pendingModel;
            if (model != null) {
                if (this.sentenceLoading) {
                    this.stopReadingAudio();
                    this.pauseTimer();
                    this.fadeView(view, true);
                } else {
                    this.loadSentence(model);
                    this.scheduleRecordTime();
                    this.fadeView(view, false);
                }
            } else if (this.player.isPlayWhenReadyEnabled()) {
                this.player.pause();
                this.pauseTimer();
                this.fadeView(view, true);
            } else {
                this.player.play();
                this.scheduleRecordTime();
                this.fadeView(view, false);
                if (this.repeatEnabled) {
                    if (this.player.isEnded()) {
                        postDelayedActionDefault(this, null, 1, null);
                    }
                }
            }
        }
    }
    
    /**
     * Clearing currentKey makes the next setSentence treat any model as new. Time collected so far
     * is not reported.
     */
    public final void reset() {
        this.pauseTimer();
        ProgressBar bar = this.seekBar;
        if (bar != null) {
            bar.setProgress(0);
        }
        this.currentKey = null;
        this.pendingModel = null;
        this.cancelPendingTask();
        this.stopReadingAudio();
        this.player.reset();
        this.releaseSurface();
    }
    
    /**
     * Read when a clip ends, when a sentence succeeds and by the replay methods.
     */
    public final void setRepeatEnabled(boolean enabled) {
        this.repeatEnabled = enabled;
    }
    
    /**
     * Checked each time a queued action fires; null means never suppress.
     */
    public final void setSuppressCondition(@Nullable Function0<Boolean> condition) {
        this.suppressCondition = (Function0)condition;
    }
    
    /**
     * The listener only runs while the progress poller is active and the player is playing.
     */
    public final void setProgressListener(@Nullable Function1<? super Integer, Unit> listener) {
        this.progressListener = (Function1)listener;
    }
    
    public static final class Companion {
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
    

static {
    // Integer division gives 16.
    frameIntervalMs = (1000L / 60);
    
     companion = new Companion(null);
}
}
