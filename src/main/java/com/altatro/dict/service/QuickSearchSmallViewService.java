/*
 * Runs the foreground service behind the floating quick-search view: it captures the screen
 * through a MediaProjection into an ImageReader-backed virtual display, runs text recognition on
 * the frame, and maps a touch point to a recognized word or block. That text is then shown in a
 * small floating window or passed to DictLoadingActivity. Touch callbacks from
 * QuickSearchSmallView and tap callbacks from QuickSearchFullScreenView both end in recognizeAt,
 * which needs captureReady and a recognitionResult that processFrame produced earlier. A capture
 * cycle runs startImageListening, then restartCapture, then the image listener or its timeout,
 * then processFrame, and finally releaseResources. Static fields (projectionIntent, smallView,
 * isFullScreen) are shared with activities: requestScreenCapture and handleScreenCaptureResult
 * store the consent result and broadcast it, and that broadcast starts a capture here.
 */
package com.altatro.dict.service;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictLoadingActivity;
import com.altatro.dict.ui.widget.QuickSearchFullScreenView;
import com.altatro.dict.ui.widget.QuickSearchSmallView;
import com.altatro.dict.ui.widget.QuickSearchWindowManager;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.DecoderFacade;

import app.ui.ToastHelper;
import app.ui.HostCheck;
import app.ui.SmallWindowController;
import app.ui.NotificationHelper;

import app.media.AppLauncher;
import app.media.RomSettingsHelper;

import trace.TraceLog;

import app.tasks.OnFailureListener;

import com.google.mlkit.vision.common.InputImage;

import text.result.TextRecognizerProvider;
import text.result.TextRecognizer;
import text.result.TextResult;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import broadcast.BroadcastHelper;

/**
 * Acts as the touch and swipe listener of the small view, the listener of the full-screen view and
 * the host of the small floating window, so all three UI parts call back into this one instance.
 */
public class QuickSearchSmallViewService extends Service implements QuickSearchSmallView.OnTouchListener, QuickSearchSmallView.QuickSwipeListener, QuickSearchFullScreenView.FullScreenViewListener,
        SmallWindowController.Host {
    /**
     * Built without a Looper, so it binds to the thread that constructs the service; every
     * timeout, delayed capture and size check posted here runs on that thread.
     */
    private final Handler handler = new Handler();
    private QuickSearchFullScreenView fullScreenView;
    /**
     * Last drag position; recognizeAt falls back to these when it is given -1 coordinates.
     */
    private int touchX, touchY;
    /**
     * Recognizer used by processFrame; it is closed and rebuilt there whenever the OCR preference
     * no longer matches ocrEnabled.
     */
    private TextRecognizer processor;
    private boolean ocrEnabled = true;
    private String selectedWord;

    private Rect wordRect;
    /**
     * Set only by delayedTask, so that captureAndRecognize forces word mode and recognizeAt can
     * compare the second pass with the block hinted in wordRect; resetPending clears it.
     */
    private boolean fromDelayedTask;
    private Runnable delayedTask =
            () -> {
                fromDelayedTask = true;
                captureAndRecognize();
            };

    private void resetPending() {
        fromDelayedTask = false;
    }

    /**
     * Output of the most recent successful recognition; null until processFrame's success listener
     * runs, and cleared when size or night mode change so stale boxes are not matched.
     */
    private TextResult recognitionResult;
    /**
     * Word box of the last word-mode selection; onFullscreenClick ignores taps that fall inside
     * it.
     */
    private Rect selectedRect;

    /**
     * Request code that handleScreenCaptureResult matches before it reads the consent result.
     */
    public static final int SCREEN_CAPTURE_REQUEST_CODE = 18;
    /**
     * Broadcast action sent once consent is stored; onCreate registers screenOffReceiver for it,
     * which starts a capture.
     */
    private static final String ACTION_PROJECTION_READY =
            DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Preference key set when creating the projection or virtual display fails; while it is true,
     * stopMediaProjection only stops the projection when asked to release.
     */
    private static final String PREF_PROJECTION_FAILED =
            DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * Set when a capture had to ask for permission; the next onStartCommand shows a toast once and
     * clears it.
     */
    private boolean showPermissionHint = false;

    /**
     * True from startCaptureFromSwipe until onFullScreenViewDismiss; it switches recognizeAt and
     * processSelectedText to full-screen behaviour, and startServiceWithExtra does nothing while
     * it is false.
     */
    public static boolean isFullScreen = false;
    /**
     * Text bound to the floating window, exposed through getSelectedText and getFullText;
     * showTextInView fills both and cleanup empties them.
     */
    private String selectedText = "";
    private String lastFullText = "";
    private LinearLayout floatingView;
    /**
     * Shared with the window manager and activities; set by setSmallView, showSmallWindow and
     * onStartCommand, and nulled only by clearSmallView.
     */
    private static QuickSearchSmallView smallView;
    private Configuration lastConfiguration;
    /**
     * Data returned by the screen-capture consent screen; static so it outlives the activity that
     * received it. Null means no consent yet; it is cleared on SecurityException and in onDestroy.
     */
    private static Intent projectionIntent = null;
    private MediaProjection mediaProjection;
    private ImageReader imageReader;
    /**
     * Density read in createImageReader and passed to the virtual display when it is created or
     * resized.
     */
    private int screenDensity;
    private VirtualDisplay virtualDisplay;
    private String fullText;
    private SmallWindowController smallWindowController;

    public static final String EXTRA_START_CAPTURE =
            DecoderFacade.decode(new byte[]{}, new byte[]{});
    /**
     * LONG_PRESS_DELAY_MS delays delayedTask, IMAGE_POLL_DELAY_MS is how long startImageListening
     * waits for a usable frame, and RESTART_DELAY_MS is the gap in startCaptureFromSwipe between
     * fading the small view and starting the capture.
     */
    private static final Long LONG_PRESS_DELAY_MS = 1600L;//How long to wait for capture
    private static final Long IMAGE_POLL_DELAY_MS = 1000L;
    private static final Long RESTART_DELAY_MS = 50L;//How long to wait for capture

    public static final String EXTRA_EXIT_FULLSCREEN =
            DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_KEEP_FULLSCREEN =
            DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static boolean ready = false;
    public static volatile boolean projectionRequesting = false;
    /**
     * Set in onCreate; screenWidth and screenHeight hold the last real device size, written by
     * createVirtualDisplay, onConfigurationChanged and sizeChangeChecker.
     */
    public static boolean serviceCreated = false;
    public static int screenWidth = 0, screenHeight = 0;

    ExecutorService executor;

    /**
     * Reset each time startImageListening begins a capture.
     */
    long lastCaptureTime = System.currentTimeMillis();

    public QuickSearchSmallViewService() {
    }

    /**
     * A frame counts as blank only when it is null or recycled, or when all five fixed points and
     * ten random samples read exactly 0, a fully transparent pixel. An opaque black pixel reads
     * 0xFF000000, so a dark screenshot is not treated as blank.
     */
    public static boolean isBlankBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return true;
        final int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (!isBlankFrame(bitmap, w, h)) return false;
        return hasBlankPixels(bitmap, w, h, 10);//sample pixels for noise or color info
    }

    /**
     * With number 10, the first loop samples 5 pixels on the top or bottom row and leaves count at
     * 5, and the second loop continues from 5 to 9 with 5 more anywhere, so 10 samples in total.
     * It returns false at the first nonzero one, and since Random is unseeded, two calls can
     * sample different pixels.
     */
    private static boolean hasBlankPixels(Bitmap bitmap, int w, int h, int number) {
        Random random = new Random();
        int count = 0;
        for (int i = 0; i < number / 2; i++) {//at the top and bottom
            if (bitmap.getPixel(random.nextInt(w), random.nextInt(2) == 0 ? 0 : h - 1) == 0) {
                count++;
            } else {
                return false;
            }
        }
        for (; count < number; count++) {//anywhere
            if (bitmap.getPixel(random.nextInt(w), random.nextInt(h)) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cheap first check of the four corners and the centre; isBlankBitmap only goes on to random
     * sampling when all five are 0.
     */
    private static boolean isBlankFrame(Bitmap bitmap, int w, int h) {
        return bitmap.getPixel(0, 0) == 0
                && bitmap.getPixel(w - 1, 0) == 0
                && bitmap.getPixel(0, h - 1) == 0
                && bitmap.getPixel(w - 1, h - 1) == 0
                && bitmap.getPixel(w / 2, h / 2) == 0;
    }

    /**
     * False while the small view is being dragged; recognizeAt then only draws a cover and hint
     * instead of opening a result.
     */
    private boolean touchFinished = true;

    /**
     * Drops captureReady, so the next touch must wait for a new frame before recognizeAt matches
     * anything.
     */
    private void clearSelection() {
        captureReady = false;
        selectedWord = "";
    }


    /**
     * Unless force is true, a boolean preference (default false) can keep the activity open. Only
     * a DictLoadingActivity that is in full-screen window mode and still alive is finished, and
     * the status bar is made visible first.
     */
    private void hideDictActivity(boolean force) {
        if (force || !BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{},
                new byte[]{}), false)) {
            if (DictLoadingActivity.WindowHelper.isFullscreen()) {
                Activity activity =
                        HostCheck.findActivity(DictLoadingActivity.WindowHelper.getContentView());
                DictLoadingActivity.WindowHelper.setStatusBarVisible(true);
                if (HostCheck.isActivityAlive(activity)) activity.finish();
            }
        }
    }

    public static void startService(Context context) {
        startServiceWithExtra(context, false);
    }


    /**
     * Only acts during full-screen mode: onStartCommand reads EXTRA_EXIT_FULLSCREEN and passes
     * EXTRA_KEEP_FULLSCREEN, default false, to fullScreenView.exitFullScreen.
     */
    public static void startServiceWithExtra(Context context, boolean start_capture) {
        if (!isFullScreen) return;
        Intent launchIntent = new Intent(context, QuickSearchSmallViewService.class);
        launchIntent.putExtra(EXTRA_EXIT_FULLSCREEN, true);
        if (start_capture) launchIntent.putExtra(EXTRA_KEEP_FULLSCREEN, true);
        context.startService(launchIntent);
    }

    /**
     * True once a recognition result may be matched against touches; recognizeAt returns at once
     * while it is false.
     */
    private boolean captureReady = false;
    /**
     * Registered for ACTION_PROJECTION_READY. Outside full screen it starts a capture and then
     * removes the timeout that startImageListening just posted, so this capture waits only on the
     * image listener.
     */
    private BroadcastReceiver screenOffReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (!isFullScreen) {
                        startImageListening();
                        handler.removeCallbacks(imageTimeoutTask);
                    }
                }
            };

    /**
     * Posted 300 ms after an orientation change whose new width was not yet visible; if the real
     * width now differs, the result is dropped, full screen is left and the stored size is
     * updated.
     */
    private Runnable sizeChangeChecker =
            new Runnable() {
                @Override
                public void run() {
                    Point point = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
                    if (screenWidth != point.x) {
                        captureReady = false;
                        recognitionResult = null;
                        if (fullScreenView != null) fullScreenView.exitFullScreen();
                        screenWidth = point.x;
                        screenHeight = point.y;
                    }
                }
            };

    /**
     * Lets only one of the image listener and imageTimeoutTask handle a capture: whichever runs
     * first clears it and detaches the listener.
     */
    private volatile boolean imageListening = true;

    /**
     * Runs IMAGE_POLL_DELAY_MS after listening starts or after a blank frame. It stops listening
     * and calls processFrame(null), which tries acquireBitmap once more or reuses the previous
     * result.
     */
    private final Runnable imageTimeoutTask =
            new Runnable() {
                @Override
                public void run() {
                    if (!imageListening) return;
                    imageListening = false;
                    if (imageReader != null) imageReader.setOnImageAvailableListener(null, null);
                    captureWithoutBitmap();
                }
            };

    public static void setSmallView(QuickSearchSmallView _smallView) {
        smallView = _smallView;
    }

    public static void clearSmallView() {
        smallView = null;
    }

    /**
     * Does nothing when a view exists or a window is already showing. The service is started from
     * here only when an activity is given and RomSettingsHelper reports a target SDK below 34.
     */
    public static void showSmallWindow(Activity activity) {
        if (smallView != null || QuickSearchWindowManager.isWindowShowing()) return;
        smallView = QuickSearchWindowManager.createSmallWindow(BaseApplication.appContext, null);
        if (activity != null && !RomSettingsHelper.isTargetSdkAtLeast34()) {
            JniApi.getAppContext().startService(
                    new Intent(activity, QuickSearchSmallViewService.class));
        }
    }

    /**
     * projectionRequesting blocks a second consent prompt until handleScreenCaptureResult resets
     * it. With no activity, ProjectionPermissionActivity is launched instead and the flag stays
     * set until a result comes back.
     */
    public static void requestScreenCapture(Activity activity) {
        if (projectionRequesting) return;
        projectionRequesting = true;
        if (activity == null) {
            ProjectionPermissionActivity.launch(JniApi.getAppContext());
            return;
        }
        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) activity.getSystemService(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
        if (RomSettingsHelper.isTargetSdkAtLeast34()) {
            activity.startActivityForResult(
                    mediaProjectionManager.createScreenCaptureIntent(
                            MediaProjectionConfig.createConfigForDefaultDisplay()),
                    SCREEN_CAPTURE_REQUEST_CODE);
        } else {
            activity.startActivityForResult(
                    mediaProjectionManager.createScreenCaptureIntent(), SCREEN_CAPTURE_REQUEST_CODE);
        }
    }

    /**
     * Results with other request codes are ignored and leave projectionRequesting untouched; for
     * this code the flag is reset whether consent was granted or denied.
     */
    public static void handleScreenCaptureResult(
            Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == SCREEN_CAPTURE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                projectionIntent = data;
                BroadcastHelper.getInstance(activity).send(new Intent(ACTION_PROJECTION_READY));
            } else {
                ToastHelper.show(activity, activity.getString(R.string.projectionDeniedMessage), 0);
            }
            projectionRequesting = false;
        }
    }

    /**
     * Keeps a copy of the configuration for onConfigurationChanged to diff against. It picks the
     * recognizer from the OCR preference, listens for the consent broadcast, and goes foreground
     * with notification id 21, using the media-projection service type from API 29. If
     * startForeground throws, the service stops itself.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        lastConfiguration = new Configuration(getResources().getConfiguration());
        serviceCreated = true;
        JniApi.init(getApplicationContext());
        ocrEnabled = BaseApplication.preferences.getBoolean(Config2.KEY_OCR_ENABLED, true);
        processor = ocrEnabled ? TextRecognizerProvider
                .getRecognizer(new TextRecognizerOptions.Builder().build()) : TextRecognizerProvider
                .getRecognizer(TextRecognizerOptions.DEFAULT_OPTIONS);
        BroadcastHelper.getInstance(this).register(screenOffReceiver, new IntentFilter(ACTION_PROJECTION_READY));
        executor = Executors.newSingleThreadExecutor();
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(
                        21,
                        NotificationHelper.buildNotification(this, 21),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(21, NotificationHelper.buildNotification(this, 21));
            }
        } catch (Exception e) {
            stopSelf();
        }
    }


    /**
     * Cleanup runs inside a try so that a failure still lets fullScreenView exit. When the
     * floating view stays, only its touch listener is detached so it stops calling this service;
     * releaseResources(true) forces the display and projection to be released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            cleanup();
            boolean useFloat =
                    BaseApplication.preferences.getBoolean(Config2.KEY_USE_FLOAT, true);
            if (!useFloat) {
                handler.post(() -> QuickSearchWindowManager.removeSmallWindow(getApplicationContext()));
            } else if (smallView != null) {
                smallView.setTouchListener(null);
            }
            releaseResources(true);
            if (processor != null) {
                processor.close();
                processor = null;
            }
            projectionIntent = null;
            BroadcastHelper.getInstance(this).unregister(screenOffReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fullScreenView != null) {
            fullScreenView.exitFullScreen();
            fullScreenView = null;
        }
    }

    /**
     * Detaches floatingView from DictLoadingActivity's window helper only when it is the view
     * currently attached, so another content view is left alone.
     */
    private void closeSmallWindowViews() {
        if (smallWindowController != null) smallWindowController.hide();
        if (DictLoadingActivity.WindowHelper.getContentView() == floatingView) {
            DictLoadingActivity.WindowHelper.attachView(null);
        }
    }


    /**
     * Releases the controller and forgets the floating view, so the next showTextInView builds a
     * new one through createFloatingViewIfNeeded.
     */
    private void cleanup() {
        closeSmallWindowViews();
        if (smallWindowController != null) smallWindowController.release();
        smallWindowController = null;
        floatingView = null;
        selectedText = "";
        lastFullText = "";
    }

    /**
     * Uses the stored touch point. Block mode applies only when the block preference is on and
     * this is not the delayed pass, so holding still for LONG_PRESS_DELAY_MS over a hinted block
     * reruns in word mode.
     */
    private void captureAndRecognize() {
        recognizeAt(-1, -1, !fromDelayedTask && BaseApplication.preferences.getBoolean(Config2.KEY_SELECT_BLOCK, false));
    }

    // 识别单词
    private void recognizeAt(int x, int y, boolean needDoubleClick) {
        // Box coordinates are in bitmap pixels; they line up with touch coordinates because the
        // virtual display is sized to the real device size. The first box containing the point
        // wins, and boxes are scanned in the order the result lists them.
        if (!captureReady || recognitionResult == null) return;
        if (x == -1 || y == -1) {
            x = touchX;
            y = touchY;
        }
        // Block mode selects the whole block's text, and fullText becomes the entire recognized
        // text with one pattern removed.
        if (needDoubleClick) {
            fullText = recognitionResult.getText().replaceAll(
                    DecoderFacade.decode(new byte[]{},
                            new byte[]{}), "");
            for (TextResult.TextBlock block : recognitionResult.getBlocks()) {
                final Rect rect = block.getBoundingBox();
                if (rect == null) return;
                if (rect.contains(x, y)) {
                    // While dragging outside full screen, the block is only covered, and a delayed
                    // capture is scheduled when it differs from the last hinted rect. After
                    // release, or in full screen, the block is opened through processSelectedText.
                    smallView.post(() -> {
                        selectedWord = block.getText().trim();
                        TraceLog.logEvent(DecoderFacade.decode(new byte[]{}, new byte[]{}), selectedWord);
                        wordRect = rect;
                        if (!touchFinished && !isFullScreen) {
                            if (!rect.equals(QuickSearchWindowManager.lastWordHintRect))
                                scheduleDelayedCapture();
                            wordRect = rect;
                            QuickSearchWindowManager.coverSingleRect(getApplicationContext(), rect, null, false);
                            return;
                        }
                        processSelectedText(true);
                        if (isFullScreen)
                            QuickSearchWindowManager.coverSingleRect(getApplicationContext(), rect, null, false);
                    });
                    return;
                }
            }
        } else {
            // Word mode narrows from block to line to word, so a point inside a line but between
            // words falls through to the not-found path.
            for (TextResult.TextBlock block : recognitionResult.getBlocks()) {
                for (TextResult.TextLine line : block.getLines()) {
                    final Rect rect = line.getBoundingBox();
                    if (rect == null) return;
                    if (rect.contains(x, y)) {
                        // A delayed pass that lands in a different block object from the hinted
                        // one clears the pending flag and stops without changing the hint.
                        if (fromDelayedTask && wordRect != null && block.getBoundingBox() != wordRect) {
                            resetPending();
                            return;
                        }
                        for (TextResult.TextWord2 element : line.getWords()) {
                            final Rect rect1 = element.getBoundingBox();
                            if (rect1 == null) return;
                            if (rect1.contains(x, y)) {
                                // fullText is only the containing block's text, with one pattern
                                // removed and another replaced by a space, and it becomes the
                                // context passed along with the word.
                                fullText = block.getText()
                                        .replaceAll(
                                                DecoderFacade.decode(new byte[]{},
                                                        new byte[]{}),
                                                "")
                                        .replaceAll(
                                                DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                                " ");
                                selectedWord = element.getText().trim();
                                TraceLog.logEvent(DecoderFacade.decode(new byte[]{}, new byte[]{}), selectedWord);
                                selectedRect = rect1;
                                // During a drag, only a cover and a bubble with the word are
                                // shown; the lookup opens once the finger is lifted or in full
                                // screen.
                                smallView.post(() -> {
                                    if (touchFinished || isFullScreen) {
                                        processSelectedText(needDoubleClick);
                                        if (isFullScreen)
                                            QuickSearchWindowManager.coverSingleRect(getApplicationContext(), rect1, null, false);
                                    } else {
                                        QuickSearchWindowManager.coverSingleRect(getApplicationContext(), rect1, null, false);
                                        QuickSearchWindowManager.showBubble(rect1, selectedWord);
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        // text not found at touched point
        if (isFullScreen) closePeldeNiaWindow();
        cancelDelayedTask(false);
        if (fromDelayedTask && wordRect == QuickSearchWindowManager.lastWordHintRect) return;
        selectedWord = "";
        QuickSearchWindowManager.removeCoverAndBubble();
    }

    /**
     * Returns true only when a new view and controller were just built, which tells showTextInView
     * to skip show and bindText. The theme follows EuUtil.isDarkTheme.
     */
    private boolean createFloatingViewIfNeeded() {
        if (floatingView != null && smallWindowController != null) {
            return false;
        }
        floatingView = (LinearLayout) View.inflate(new ContextThemeWrapper(this, (EuUtil.isDarkTheme() ? R.style.styleQuickSearchA : R.style.styleQuickSearchB)),
                R.layout.quickSearchSmallLayout, null);
        smallWindowController = new SmallWindowController(this);
        smallWindowController.attach(floatingView);
        return true;

    }

    /**
     * Clears the current cover, bubble and selection before switching explain mode, so no old
     * highlight remains.
     */
    @Override
    public void switchFullScreenExplain(boolean isChecked) {
        if (fullScreenView != null) {
            QuickSearchWindowManager.removeCoverAndBubble();
            fullScreenView.clearSelection();
            fullScreenView.switchExplainMode(isChecked);
        }
    }

    /**
     * Clears both stored rects first, so the early-return checks in onFullscreenClick and
     * onFullscreenDoubleClick start fresh after this selection.
     */
    private void selectWordAt(int x, int y, boolean needDoubleClick) {
        selectedRect = null;
        wordRect = null;
        QuickSearchWindowManager.removeCoverAndBubble();
        recognizeAt(x, y, needDoubleClick);
    }

    // 生命周期 - 触摸移动进入该方法
    @Override
    public void onTouchMove(int x, int y, boolean imageListening) {
        // A true imageListening argument asks for a new frame: with consent a capture starts,
        // otherwise DictLoadingActivity is opened. captureReady drops so nothing matches until the
        // new frame is recognized; without it, the existing result is matched at once.
        touchFinished = false;
        touchX = x;
        touchY = y;
        if (imageListening) {
            if (projectionIntent != null) {
                startImageListening();
            } else {
                openDictActivity();
            }
            captureReady = false;
            return;
        }
        captureAndRecognize();
    }

    /**
     * On release, a ready result is opened in the mode the block preference picks. Otherwise a
     * capture that the small view marked as pending is started, or, without consent,
     * DictLoadingActivity opens and the method returns before the hint cleanup. The hint is
     * removed after 1000 ms.
     */
    @Override
    public void onTouchMoveFinish(int x, int y) {
        if (smallView != null) smallView.removeTouchDelayTask();
        touchFinished = true;
        touchX = x;
        touchY = y;
        if (captureReady) {
            processSelectedText(BaseApplication.preferences.getBoolean(Config2.KEY_SELECT_BLOCK, false));
        } else if (smallView.isCapture) {
            if (projectionIntent != null) {
                startImageListening();
            } else {
                openDictActivity();
                return;
            }
        }
        cancelDelayedTask(true);
        smallView
                .postDelayed(() -> QuickSearchWindowManager.removeCoverAndBubble(), 1000);
    }

    /**
     * An empty selection only saves the window position. Otherwise word mode turns four substrings
     * into spaces, then routes the text to the floating window, to DictLoadingActivity's open
     * window or to a new launch. Outside full screen the state is then reset, so each lookup needs
     * a fresh capture.
     */
    private void processSelectedText(boolean needDoubleClick) {
        if (TextUtils.isEmpty(selectedWord)) {
            if (!isFullScreen) QuickSearchWindowManager.savePosition();
        } else {
            if (!needDoubleClick) {
                selectedWord =
                        selectedWord
                                .replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), " ")
                                .replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), " ")
                                .replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), " ")
                                .replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), " ")
                                .trim();
            }
            if (RomSettingsHelper.isDisplayMatch() && !isFullScreen) {
                showTextInView(selectedWord, fullText);
            } else if (DictLoadingActivity.WindowHelper.isFullscreen()) {
                DictLoadingActivity.openUrl(selectedWord);
            } else {
                // Context longer than 2010 characters is cut to 2000: 2005 characters pass
                // unchanged, 2011 become 2000.
                if (fullText.length() > 2010) fullText = fullText.substring(0, 2000);
                DictLoadingActivity.launchWithFlags(selectedWord, fullText, this, false, true, true,
                                                           isFullScreen);
            }
            if (!isFullScreen) QuickSearchWindowManager.savePosition();
        }
        if (!isFullScreen) {
            cancelDelayedTask(true);
            QuickSearchWindowManager.removeCoverAndBubble();
            clearSelection();
        }
    }

    /**
     * The context is capped at 2000 characters here: 1999 stay, and 2000 or more are cut to the
     * first 2000. A full-screen DictLoadingActivity showing some other view is closed first so the
     * floating view takes its place.
     */
    private void showTextInView(String text, String fullText) {
        selectedText = TextUtils.isEmpty(text) ? "" : text;
        lastFullText =
                TextUtils.isEmpty(fullText)
                        ? ""
                        : fullText.length() < 2000 ? fullText : fullText.substring(0, 2000);

        final View contentView =
                DictLoadingActivity.WindowHelper.getContentView();
        if (DictLoadingActivity.WindowHelper.isFullscreen() && contentView != null
                    && contentView != floatingView) {
            hideDictActivity(true);
        }
        // A newly built controller gets only refresh; bindText runs only for an existing one,
        // which is also shown again if it was hidden.
        final boolean freshCreated = createFloatingViewIfNeeded();

        if (smallWindowController != null) {
            if (!freshCreated && !smallWindowController.isVisible()) {
                smallWindowController.show();
            }
            smallWindowController.refresh();
            if (!freshCreated) smallWindowController.bindText(selectedText);
        }
    }

    private void captureWithoutBitmap() {
        processFrame(null);
    }

    /**
     * Without an ImageReader it only marks the small view as capture-pending, which
     * onTouchMoveFinish acts on. The finally block releases the capture resources with device
     * rules applied, except on the paths that set cleanup to false because they start or rebuild a
     * capture.
     */
    private void processFrame(Bitmap bitmap) {
        if (imageReader == null) {
            if (smallView != null) smallView.isCapture = true;
            return;
        }
        // Capture the screen; resources are released afterwards unless a new capture cycle was started
        boolean cleanup = true;
        try {
            TraceLog.logEvent(DecoderFacade.decode(new byte[]{},
                                                          new byte[]{}),
                                     DecoderFacade.decode(new byte[]{}, new byte[]{}));
            // A null bitmap comes from the timeout path; one more frame is tried here before
            // falling back.
            if (bitmap == null) bitmap = acquireBitmap();
            // In full screen, a frame whose orientation disagrees with the screen is discarded and
            // captured again with a reader at the current size. A 1080x2400 frame (ratio 0.45)
            // while the screen reports 2400x1080 (ratio 2.22) takes this branch.
            if (bitmap != null && isFullScreen && !isOrientationMismatch(bitmap)) {
                Point point =
                        QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
                smallView.setAlpha(1);
                imageReader =
                        ImageReader.newInstance(point.x, point.y, PixelFormat.RGBA_8888, 1);
                startImageListening();
                cleanup = false;
                return;
            }
            // The view was faded to 0.01 alpha for the capture; in full screen it stays faded
            // while the new frame is recognized.
            if (!isFullScreen || bitmap == null) smallView.setAlpha(1);
            // With no frame but an earlier result, that result is reused. With neither, the
            // display is rebuilt, and in full screen a failure there may ask for permission again
            // and show the hint later.
            if (bitmap == null) {
                if (recognitionResult != null) {
                    captureReady = true;
                } else {
                    cleanup = false;
                    releaseVirtualDisplay(true);
                    createVirtualDisplay(showPermissionHint = isFullScreen);
                    return;
                }
            } else {
                smallView.setFullScreenMode(isFullScreen);
                // The old result is cleared before recognition starts, so touches during
                // recognition find nothing.
                recognitionResult = null;
                boolean currentlyEnabled =
                        BaseApplication.preferences.getBoolean(Config2.KEY_OCR_ENABLED, true);
                if (processor == null || ocrEnabled != currentlyEnabled) {
                    if (processor != null) processor.close();
                    ocrEnabled = currentlyEnabled;
                    processor = ocrEnabled ? TextRecognizerProvider
                            .getRecognizer(new TextRecognizerOptions.Builder().build()) : TextRecognizerProvider
                            .getRecognizer(TextRecognizerOptions.DEFAULT_OPTIONS);
                }
                final Bitmap bmp = bitmap;
                // Recognition runs asynchronously and its result arrives after finally has already
                // released the capture resources; acquireBitmap has closed the Image before this
                // point.
                processor.processImage(InputImage.fromBitmap(bmp, 0))
                        .addOnSuccessListener(result -> {
                            TraceLog.logEvent(DecoderFacade.decode(new byte[]{},
                                                                          new byte[]{}),
                                                     DecoderFacade.decode(new byte[]{},
                                                             new byte[]{}));
                            recognitionResult = result;
                            captureReady = true;
                            if (isFullScreen) {
                                if (fullScreenView == null)
                                    fullScreenView = new QuickSearchFullScreenView(this);
                                fullScreenView.setFullScreenViewListener(QuickSearchSmallViewService.this);
                                fullScreenView.enterFullScreen(bmp, recognitionResult.getBlocks());
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                TraceLog.logEvent(DecoderFacade.decode(new byte[]{},
                                                                              new byte[]{}),
                                                         DecoderFacade.decode(new byte[]{},
                                                                 new byte[]{}));
                                captureReady = false;
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            setSmallViewVisible(true);
        } finally {
            if (cleanup) releaseResources(false);
        }
    }

    /**
     * Returns true when frame and screen are both wider than tall or both taller than wide; a
     * square ratio of exactly 1 on either side gives false.
     */
    private boolean isOrientationMismatch(Bitmap bitmap) {
        Point point = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
        float bitmapRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        float screenRatio = (float) point.x / point.y;
        return bitmapRatio > 1 && screenRatio > 1 || (bitmapRatio < 1 && screenRatio < 1);
    }

    private void setSmallViewVisible(boolean visible) {
        View smallView = QuickSearchSmallViewService.smallView;
        if (smallView == null) return;
        smallView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Logs how many displays DisplayManager reports for the queried category, then each display's
     * name and id.
     */
    private void logDisplays() {
        Display[] displays = ((DisplayManager) getSystemService(DecoderFacade.decode(new byte[]{},
                new byte[]{})))
                .getDisplays(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
        TraceLog.logDetail(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                DecoderFacade.decode(new byte[]{},
                        new byte[]{}) + displays.length);
        for (Display display : displays) {
            TraceLog.logDetail(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                    DecoderFacade.decode(new byte[]{},
                            new byte[]{}) + display.getName() + DecoderFacade.decode(new byte[]{},
                            new byte[]{}) + display.getDisplayId());
        }
    }

    /**
     * The view is faded to 0.01 alpha in full screen or while dragging. restartCapture makes sure
     * a projection and virtual display exist, then both the timeout and the frame listener are
     * armed. Each blank frame re-arms the timeout, so a run of blank frames pushes it back by 1000
     * ms each time.
     */
    private void startImageListening() {
        TraceLog.logEvent(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                 DecoderFacade.decode(new byte[]{},
                                         new byte[]{}));
        handler.removeCallbacks(imageTimeoutTask);
        imageListening = true;
        if (isFullScreen || smallView != null && !touchFinished) smallView.setAlpha((float) 0.01);
        lastCaptureTime = System.currentTimeMillis();
        restartCapture();
        if (imageReader != null) {
            handler.postDelayed(imageTimeoutTask, IMAGE_POLL_DELAY_MS);
            imageReader.setOnImageAvailableListener(reader -> {
                if (!imageListening || imageReader == null) return;
                handler.removeCallbacks(imageTimeoutTask);
                Bitmap bitmap = acquireBitmap();
                if (!isBlankBitmap(bitmap)) {
                    imageListening = false;
                    imageReader.setOnImageAvailableListener(null, null);
                    processFrame(bitmap);
                } else {
                    handler.postDelayed(imageTimeoutTask, IMAGE_POLL_DELAY_MS);
                }
            }, null);
        }
    }

    /**
     * On API 31 and 32 the next queued image is tried before the latest one; other levels take
     * only the latest. It returns null when no image or buffer is available.
     */
    private Bitmap acquireBitmap() {
        Image image;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == 32) {
            image = imageReader.acquireNextImage();
            if (image == null) {
                image = imageReader.acquireLatestImage();
            }
        } else {
            image = imageReader.acquireLatestImage();
        }
        if (image == null) {
            return null;
        }
        Image.Plane[] planes = image.getPlanes();
        if (planes[0].getBuffer() == null) {
            return null;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        // widen the bitmap to cover the row padding of the buffer
        final Image.Plane plane = planes[0];
        final int pixelStride = plane.getPixelStride();
        // Rows can be padded, so the bitmap is widened to the row stride and then cropped.
        // Example: width 1080, pixelStride 4, rowStride 4352 gives 32 padding bytes, so 8 extra
        // pixels and a 1088-wide copy cropped back to 1080.
        w += (plane.getRowStride() - pixelStride * w) / pixelStride;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(planes[0].getBuffer());
        Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, image.getWidth(), image.getHeight());
        bitmap.recycle();
        // The reader was created with room for one image, so this Image must be closed before the
        // reader can deliver another frame.
        image.close();
        return temp;
    }

    /**
     * Binding is not supported; the service is only started.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onClose() {
        closeSmallWindowViews();
    }

    /**
     * Makes sure a reader exists, then drops the recognition result when night mode changed or the
     * orientation changed with a new real width (stored width nonzero). If the orientation changed
     * but the width has not updated yet, sizeChangeChecker runs after 300 ms.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        handler.removeCallbacks(sizeChangeChecker);
        if (smallView != null) createImageReader();
        boolean nightModeChanged =
                (lastConfiguration.uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        != (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        boolean sizeShouldChange = false;
        Point point = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
        boolean orientationChanged = lastConfiguration.orientation != newConfig.orientation;
        if (orientationChanged && screenWidth != point.x && screenWidth != 0) {
            sizeShouldChange = true;
            screenWidth = point.x;
            screenHeight = point.y;
        }
        DictLoadingActivity.WindowHelper.showStatusBar();
        super.onConfigurationChanged(newConfig);
        if (nightModeChanged || sizeShouldChange) {
            captureReady = false;
            recognitionResult = null;
            if (fullScreenView != null) fullScreenView.exitFullScreen();
        }
        lastConfiguration = new Configuration(newConfig);
        if (!sizeShouldChange && !nightModeChanged && orientationChanged) {
            handler.postDelayed(sizeChangeChecker, 300);
        }
    }

    @Override
    public void onExitFullScreen() {
        if (fullScreenView != null) {
            fullScreenView.exitFullScreen(false);
        }
    }

    /**
     * A double tap inside the block already selected is ignored; any other point selects a whole
     * block.
     */
    @Override
    public void onFullscreenDoubleClick(float x, float y) {
        if ((wordRect != null && wordRect.contains(((int) x), ((int) y)))) return;
        selectWordAt((int) x, (int) y, true);
    }

    @Override
    public void onFullscreenLongPress(float x, float y) {
    }

    /**
     * A tap inside the word already selected is ignored; any other point selects a single word.
     */
    @Override
    public void onFullscreenClick(float x, float y) {
        if ((selectedRect != null && selectedRect.contains(((int) x), ((int) y)))) return;
        selectWordAt((int) x, (int) y, false);
    }

    /**
     * Cancels the delayed capture but keeps fromDelayedTask as it was.
     */
    @Override
    public void onQuickSwipe() {
        cancelDelayedTask(false);
    }

    /**
     * Makes sure a small view exists and listens to this service; when no window is showing, it is
     * created on the handler thread. A pending permission hint is shown once, then the
     * start-capture or exit-fullscreen extra is handled, and the default Service start mode is
     * returned.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (smallView == null)
            showSmallWindow(null);

        if (!QuickSearchWindowManager.isWindowShowing()) {
            handler.post(() -> {
                smallView = QuickSearchWindowManager.createSmallWindow(getApplicationContext(), this);
                smallView.setTouchListener(this);
                smallView.setSwipeListener(this);
            });
        } else {
            smallView.setTouchListener(this);
        }

        if (showPermissionHint) {
            showPermissionHint = false;
            EuUtil.showToast(this, R.string.permissionHintMessage);
        }
        if (intent != null && intent.hasExtra(EXTRA_START_CAPTURE)) {
            startCaptureFromSwipe();
        } else if (intent != null && intent.hasExtra(EXTRA_EXIT_FULLSCREEN)) {
            boolean keepFullScreen = intent.getBooleanExtra(EXTRA_KEEP_FULLSCREEN, false);
            if (fullScreenView != null) fullScreenView.exitFullScreen(keepFullScreen);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * With consent it enters full-screen mode, closes the dictionary activity, fades the small
     * view and starts listening after RESTART_DELAY_MS. Without consent it asks for permission and
     * flags the hint toast.
     */
    public void startCaptureFromSwipe() {
        if (projectionIntent != null) {
            isFullScreen = true;
            hideDictActivity(true);
            smallView.setAlpha((float) 0.01);
            handler.postDelayed(this::startImageListening, RESTART_DELAY_MS);
        } else {
            showPermissionHint = true;
            requestScreenCapture(null);
        }
    }


    /**
     * Cancelling first keeps at most one delayedTask pending and clears the pending flag.
     */
    public void scheduleDelayedCapture() {
        cancelDelayedTask(true);
        handler.postDelayed(delayedTask, LONG_PRESS_DELAY_MS);
    }

    /**
     * The timeout is removed so it does not call processFrame for a reader that is gone. The
     * surface is detached from the virtual display, which may be kept, before the reader is
     * dropped.
     */
    public void releaseImageReader() {
        if (imageReader != null) {
            handler.removeCallbacks(imageTimeoutTask);
            imageReader.close();
        }
        if (virtualDisplay != null) {
            virtualDisplay.setSurface(null);
        }
        imageReader = null;
    }

    /**
     * close = true releases everything; false lets releaseVirtualDisplay and stopMediaProjection
     * keep objects on the devices their rules match.
     */
    public void releaseResources(boolean close) {
        releaseVirtualDisplay(close);
        releaseImageReader();
        stopMediaProjection(close);
    }

    /**
     * resumeFrom = true also clears fromDelayedTask; false only unschedules delayedTask.
     */
    public void cancelDelayedTask(boolean resumeFrom) {
        if (resumeFrom) resetPending();
        handler.removeCallbacks(delayedTask);
    }


    /**
     * Without consent data it starts an activity built from an action and category and leaves
     * mediaProjection null. The -1 result code equals Activity.RESULT_OK, the code
     * handleScreenCaptureResult requires before storing the intent; a NullPointerException records
     * the failure preference.
     */
    public void acquireMediaProjection() {
        if (projectionIntent == null) {
            Intent intent = new Intent(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            intent.addCategory(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            startActivity(intent);
            return;
        }
        if (mediaProjection == null) {
            try {
                mediaProjection = ((MediaProjectionManager) getSystemService(DecoderFacade.decode(new byte[]{},
                        new byte[]{}))).getMediaProjection(-1,
                        projectionIntent);
            } catch (Exception e) {
                if (e instanceof NullPointerException) {
                    BaseApplication.preferences.edit().putBoolean(PREF_PROJECTION_FAILED, true).apply();
                } else {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes hint = true, so a SecurityException while creating the display asks for consent
     * again.
     */
    public void restartCapture() {
        if (mediaProjection == null) {
            acquireMediaProjection();
        }
        createVirtualDisplay(true);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service context.
     */
    private void openDictActivity() {
        Intent intent = new Intent(getApplicationContext(), DictLoadingActivity.class);
        intent.setAction(AppLauncher.ALT_ACTION);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), "");
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds a reader only when none exists, at the real device size with room for one image.
     * Density comes from the real display metrics and is stored even when no small view exists, in
     * which case no reader is created.
     */
    private void createImageReader() {
        try {
            if (imageReader == null) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) getSystemService(DecoderFacade.decode(new byte[]{},
                        new byte[]{}))).getDefaultDisplay()
                        .getRealMetrics(metrics);
                screenDensity = metrics.densityDpi;
                if (smallView == null) return;
                Point size = QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
                imageReader = ImageReader.newInstance(size.x, size.y, PixelFormat.RGBA_8888, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the display with hint false, so a SecurityException does not ask for consent.
     */
    private void createVirtualDisplaySilently() {
        createVirtualDisplay(false);
    }

    // create virtual display depending on device width / height
    private void createVirtualDisplay(boolean hint) {
        // The first call registers a projection callback, which stops the service on API 35+ when
        // the projection stops, and creates an auto-mirroring display that draws into the reader.
        // Later calls resize the kept display and give it the new reader's surface. A
        // SecurityException drops the projection and stored consent, releases reader and display,
        // and asks for consent again if hint is true.
        try {
            createImageReader();
            final Point size =
                    QuickSearchWindowManager.getRealDeviceSize(getApplicationContext());
            screenWidth = size.x;
            screenHeight = size.y;
            if (virtualDisplay == null) {
                mediaProjection.registerCallback(new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        super.onStop();
                        if (Build.VERSION.SDK_INT >= 35) stopSelf();
                    }

                    @Override
                    public void onCapturedContentResize(int width, int height) {
                        super.onCapturedContentResize(width, height);
                    }

                    @Override
                    public void onCapturedContentVisibilityChanged(boolean isVisible) {
                        super.onCapturedContentVisibilityChanged(isVisible);
                    }
                }, null);
                virtualDisplay =
                        mediaProjection.createVirtualDisplay(DecoderFacade.decode(new byte[]{}, new byte[]{}), size.x, size.y,
                                screenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(),
                                displayCallback, null);
            } else {
                virtualDisplay.resize(screenWidth, screenHeight, screenDensity);
                virtualDisplay.setSurface(imageReader.getSurface());
                TraceLog.logDetail(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
            }
        } catch (SecurityException e) {
            BaseApplication.preferences.edit().putBoolean(PREF_PROJECTION_FAILED, true).apply();
            mediaProjection = null;
            projectionIntent = null;
            releaseImageReader();
            releaseVirtualDisplay(true);
            if (hint) requestScreenCapture(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each override only forwards to the base callback.
     */
    VirtualDisplay.Callback displayCallback =
            new VirtualDisplay.Callback() {
                @Override
                public void onPaused() {
                    super.onPaused();
                }

                @Override
                public void onResumed() {
                    super.onResumed();
                }

                @Override
                public void onStopped() {
                    super.onStopped();
                }
            };

    /**
     * release = true always releases. Otherwise, API 30 releases, an API 32 vendor-matched device
     * keeps the display, and API 34 and above never release it here because the SDK test fails.
     */
    private void releaseVirtualDisplay(boolean release) {
        if (virtualDisplay == null) return;
        int sdk = Build.VERSION.SDK_INT;
        // on matching devices up to API 33 the display is kept between captures
        boolean keepDisplay = sdk >= 31 && RomSettingsHelper.isVendorMatch();
        if (sdk >= 33 && RomSettingsHelper.isVendorX3()) keepDisplay = true;
        if (release || sdk <= 33 && !keepDisplay) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
    }

    /**
     * release = true always stops the projection. Otherwise it is stopped only when no device rule
     * keeps it and the failure preference is unset; for example, an API 30 device is stopped after
     * each capture, and restartCapture builds a new projection from the stored consent.
     */
    private void stopMediaProjection(boolean release) {
        if (mediaProjection == null) return;
        int sdk = Build.VERSION.SDK_INT;
        // above API 33 and on matching devices the projection is kept between captures
        boolean keepProjection = sdk >= 31 && (RomSettingsHelper.isBrandMatch() || RomSettingsHelper.isVendorMatch());
        if (sdk >= 33 && RomSettingsHelper.isVendorX3()) keepProjection = true;
        if (sdk > 33) keepProjection = true;

        if ((!keepProjection && !BaseApplication.preferences.getBoolean(PREF_PROJECTION_FAILED, false)) || release) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    /**
     * Not forced, so the preference checked in hideDictActivity can keep the dictionary activity
     * open.
     */
    @Override
    public void closePeldeNiaWindow() {
        hideDictActivity(false);
    }

    /**
     * Leaves full-screen mode, and also closes the dictionary window unless keepFullscreen is set.
     * Both stored rects are cleared so the next full-screen session starts without a selection.
     */
    @Override
    public void onFullScreenViewDismiss(boolean keepFullscreen) {
        if (!keepFullscreen) closePeldeNiaWindow();
        QuickSearchWindowManager.removeCoverAndBubble();
        isFullScreen = false;
        selectedRect = null;
        wordRect = null;
        if (smallView != null) {
            smallView.setFullScreenMode(false);
        }
    }

    @Override
    public void onAnimEnd() {
        // Runs once the full-screen animation ends, releasing the capture objects under the device
        // rules.
        releaseResources(false);
    }

    @Override
    public void onShowMenu(int x, int y, View dragEndView) {
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Host getters and the setter turn null into an empty string, so the floating window never
     * receives null text.
     */
    @Override
    public String getSelectedText() {
        return selectedText == null ? "" : selectedText;
    }

    @Override
    public void setSelectedText(String value) {
        selectedText = value == null ? "" : value;
    }

    @Override
    public String getFullText() {
        return lastFullText == null ? "" : lastFullText;
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void setHidden(boolean hidden) {
    }

}
