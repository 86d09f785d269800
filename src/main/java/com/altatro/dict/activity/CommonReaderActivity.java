/*
 * Hosts a book reader and routes reader, settings, word-list and drawer callbacks to one screen.
 * onCreate inflates the layout and takes the BookType from the intent when one is present. It then
 * wires the back and bookmark buttons and calls loadBook. loadBook takes the book path from its
 * argument or the intent, switches to PDF when the file is detected as one, builds a
 * PdfReaderFragment or an EuEpubFragment, opens the book in it and commits it synchronously into
 * fragment_container. The bookInfo field holds that fragment. The bookmark button, the volume-key
 * adapter and other helpers read it back through getBookInfo or the static bridge methods.
 * Companion.start builds the launch intent with the same three extra keys that onCreate and
 * loadBook read.
 */
package com.altatro.dict.activity;

import android.app.Activity;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.text.Html;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;
import androidx.core.view.WindowInsetsCompat;


import app.callbacks.CommonReaderInvokeFunction;
import app.callbacks.ReaderLoadRunnable;
import app.codec.DictLookup;
import app.pdf.reader.PdfReaderFragment;
import app.prefs2.ReaderUtils;
import app.callbacks.ReaderTaskRunnable;
import app.codec.DecoderFacade;
import app.media.VolumeKeyHandler;
import app.prefs2.SettingsStore;
import app.reader.base.BaseReaderFragment;
import app.reader.callback.ReaderCallback;
import reader.core.ReaderView2;
import app.reader2.BookType;
import ui.DrawerHolder;
import app.ui.StopWatch;
import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import com.altatro.dict.service.EpubPlayService;
import com.altatro.epubkit.model.FoliateCustomFontSource;
import com.altatro.epubkit.model.FoliateLevelWordItem;
import com.altatro.dict.R;
import com.altatro.reader.fragment.EuEpubFragment;
import com.altatro.reader.fragment.ImportantWordListFragment;
import com.altatro.reader.model.ReaderNativeLogEventModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCommonReaderActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CommonReaderActivity.kt\ncom/altatro/dict/activity/CommonReaderActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1201:1\n1#2:1202\n1563#3:1203\n1634#3,3:1204\n1563#3:1207\n1634#3,3:1208\n157#4,8:1211\n*S KotlinDebug\n*F\n+ 1 CommonReaderActivity.kt\ncom/altatro/dict/activity/CommonReaderActivity\n*L\n640#1:1203\n640#1:1204,3\n644#1:1207\n644#1:1208,3\n324#1:1211,8\n*E\n")
public class CommonReaderActivity extends app.base.BaseActivity implements ReaderCallback, ReaderView2, SettingsStore,
        ImportantWordListFragment.WordListListener, DrawerHolder.Listener, ViewFinder2 {
    private static final long IDLE_TIMEOUT_MS = 600000L;
    private static final long PROGRESS_INTERVAL_SEC = 5L;
    @NotNull
    public static final String EXTRA_KEY_PRIMARY;
    @NotNull
    public static final String EXTRA_KEY_SECONDARY;
    @NotNull
    public static final String EXTRA_KEY_TERTIARY;
    @NotNull
    public static final CommonReaderActivity.Companion Companion;
    private ImageView backButton;
    private int pageCount;
    private int currentPage;
    private boolean isLoading;
    private boolean isNightMode;
    @Nullable
    private DrawerHolder drawerHolder;
    private View contentView;
    private View loadingView;
    private View errorView;
    @Nullable
    private ReaderNativeLogEventModel logEventModel;
    private long startTimeMillis;
    /**
     * The reader fragment currently shown. loadBook sets it, and it stays null until a book has
     * been loaded, so every reader of it must check for null, as onBookmarkClick and
     * VolumeKeyAdapter do.
     */
    @Nullable
    private BaseReaderFragment bookInfo;
    private View topBar;
    @Nullable
    private String bookFinding;
    private int themeIndex;
    private ImageView bookmarkButton;
    @Nullable
    private ImportantWordListFragment importantWordFragment;
    /**
     * Resolved path of the open book. It stays null when neither loadBook's argument nor the
     * intent supplied one.
     */
    @Nullable
    private String bookPath;
    private boolean isFullscreen;
    @Nullable
    private EpubPlayService playService;
    private int lastScrollY;
    private boolean isPlaying;
    private View bottomBar;
    private boolean isDestroyed;
    private ConstraintLayout rootLayout;
    private int fontSize;
    private boolean isTtsEnabled;
    @Nullable
    private String chapterTitle;
    private View sideMenu;
    private View progressBar;
    private boolean isBookmarked;
    /**
     * Starts as EPUB. onCreate may replace it from the intent, and loadBook changes it to PDF when
     * the file is detected as a PDF, but never changes PDF back to anything else.
     */
    @NotNull
    private BookType readerType = BookType.TYPE_EPUB;
    @NotNull
    private String bookId = "";
    @NotNull
    private StopWatch readerSettings = new StopWatch(DecoderFacade.decode(new byte[]{},
            new byte[]{}));
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread. Helper
     * classes reach it through access$getMainHandler$p.
     */
    @NotNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NotNull
    private final Runnable hideTask = new Runnable() {
        static {
            NativeUtil.classes2Ini0(1647);
        }

        @Override
        public native void run();
    };
    @NotNull
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        static {
            NativeUtil.classes2Ini0(1652);
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };
    /**
     * The volume-key handler is built on the first getVolumeKeyHandler call, which onKeyDown
     * makes. An activity that never receives a key event never creates it.
     */
    @NotNull
    private final Lazy volumeKeyHandler$delegate = LazyKt.lazy(new CommonReaderInvokeFunction(this));
    @NotNull
    private final Runnable readerTask = new ReaderTaskRunnable(this);
    /**
     * Starts empty rather than null, so code that iterates it needs no null check before the level
     * words arrive.
     */
    @NotNull
    private ArrayList<FoliateLevelWordItem> levelWords = new ArrayList<>();
    /**
     * Two-element array that starts at {0, 0}.
     */
    @NotNull
    private int[] scrollPosition = {0, 0};
    @NotNull
    private ViewCache tracker = new ViewCache();

    static {
        NativeUtil.classes2Ini0(316);
        EXTRA_KEY_PRIMARY = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_KEY_SECONDARY = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        EXTRA_KEY_TERTIARY = DecoderFacade.decode(new byte[]{}, new byte[]{});
        Companion = new CommonReaderActivity.Companion(null);
    }

    // Default-argument entry point: path is null unless bit 0 of the mask is clear.
    static void loadBook$default(CommonReaderActivity activity, String s, int i, Object o) {
        // Only a null fourth argument is accepted. Any other object is rejected with
        // UnsupportedOperationException before loadBook runs.
        if (o != null) {
            throw new UnsupportedOperationException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        // onCreate passes mask 1, so (1 & 1) != 0 holds, the given path is replaced by null, and
        // loadBook falls back to the intent's primary extra.
        activity.loadBook((i & 1) != 0 ? null : s);
    }

    // Entry points used by the lambda classes.
    public static void callOnLevelWordsLoaded(CommonReaderActivity activity, ArrayList list) {
        // The static call methods below forward to private members one to one. They let listeners,
        // lambdas and runnables that hold only an activity reference trigger those members.
        onLevelWordsLoaded(activity, list);
    }

    public static void callOnSearchClick(CommonReaderActivity activity, View view) {
        onSearchClick(activity, view);
    }

    public static void callOnBookmarkClick(CommonReaderActivity activity, View view) {
        onBookmarkClick(activity, view);
    }

    public static void callOnMenuClick(CommonReaderActivity activity, View view) {
        onMenuClick(activity, view);
    }

    public static void callOnBottomBarClick(CommonReaderActivity activity, View view) {
        onBottomBarClick(activity, view);
    }

    public static void callOnSettingsClick(CommonReaderActivity activity, View view) {
        onSettingsClick(activity, view);
    }

    public static void callOnSideMenuClick(CommonReaderActivity activity, View view) {
        onSideMenuClick(activity, view);
    }

    public static void callOnTitleLoaded(CommonReaderActivity activity, String s) {
        onTitleLoaded(activity, s);
    }

    public static void callHideSystemBars(CommonReaderActivity activity) {
        hideSystemBars(activity);
    }

    public static void callUpdateProgressLater(CommonReaderActivity activity) {
        updateProgressLater(activity);
    }

    public static void callRefreshLevelWordsLater(CommonReaderActivity activity) {
        refreshLevelWordsLater(activity);
    }

    public static void callOnTopBarClick(CommonReaderActivity activity, View view) {
        onTopBarClick(activity, view);
    }

    public static void callOnBookOpened(CommonReaderActivity activity, boolean z) {
        onBookOpened(activity, z);
    }

    public static void callHideLoadingView(CommonReaderActivity activity) {
        hideLoadingView(activity);
    }

    public static void callOnBackClick(CommonReaderActivity activity, View view) {
        onBackClick(activity, view);
    }

    /**
     * This bridge takes no activity because resetPlayState receives no instance argument.
     */
    public static void callResetPlayState() {
        resetPlayState();
    }

    public static WindowInsetsCompat callOnApplyWindowInsets(CommonReaderActivity activity, View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(activity, view, insets);
    }

    public static void callScrollToSavedPosition(CommonReaderActivity activity) {
        scrollToSavedPosition(activity);
    }

    public static VolumeKeyHandler callCreateVolumeKeyHandler(CommonReaderActivity activity) {
        return createVolumeKeyHandler(activity);
    }

    public static void callShowWordPopupOnUiThread(CommonReaderActivity activity, int i, int i1, boolean z, String s, String s1, String s2) {
        showWordPopupOnUiThread(activity, i, i1, z, s, s1, s2);
    }

    public static void callShowLoadingView(CommonReaderActivity activity) {
        showLoadingView(activity);
    }

    public static void callUpdateFullscreenState(boolean z, CommonReaderActivity activity) {
        updateFullscreenState(z, activity);
    }

    /**
     * The access$ methods expose private fields and methods to helper classes. The setters assign
     * the given value directly, with no checks, and the getters may return null.
     */
    public static final ReaderNativeLogEventModel access$createLogEventModel(CommonReaderActivity activity) {
        return activity.createLogEventModel();
    }

    public static final void access$saveReadingProgress(CommonReaderActivity activity) {
        activity.saveReadingProgress();
    }

    public static final EpubPlayService access$getPlayService$p(CommonReaderActivity activity) {
        return activity.playService;
    }

    public static final String access$getBookFinding$p(CommonReaderActivity activity) {
        return activity.bookFinding;
    }

    public static final Handler access$getMainHandler$p(CommonReaderActivity activity) {
        return activity.mainHandler;
    }

    public static final ReaderNativeLogEventModel access$getLogEventModel$p(CommonReaderActivity activity) {
        return activity.logEventModel;
    }

    public static final View access$getBottomBar$p(CommonReaderActivity activity) {
        return activity.bottomBar;
    }

    public static final void access$setPlayService$p(CommonReaderActivity activity, EpubPlayService service) {
        activity.playService = service;
    }

    public static final void access$setTtsEnabled$p(CommonReaderActivity activity, boolean z) {
        activity.isTtsEnabled = z;
    }

    public static final void access$setPlaying$p(CommonReaderActivity activity, boolean z) {
        activity.isPlaying = z;
    }

    public static final void access$setBookFinding$p(CommonReaderActivity activity, String bookFinding) {
        activity.bookFinding = bookFinding;
    }

    public static final void access$setLogEventModel$p(CommonReaderActivity activity, ReaderNativeLogEventModel model) {
        activity.logEventModel = model;
    }

    /**
     * Caches the root, content, top bar, back and bookmark views and attaches the two button
     * listeners. It must run after setContentView, because before that findViewById returns null
     * and setOnClickListener would throw.
     */
    private final void initView() {
        rootLayout = findViewById(R.id.reader_root);
        contentView = findViewById(R.id.fragment_container);
        topBar = findViewById(R.id.top_bar);
        backButton = findViewById(R.id.back_button);
        bookmarkButton = findViewById(R.id.reader_bookmark);
        // Both listeners go through the static bridge methods, so the actual handlers stay private
        // and static.
        backButton.setOnClickListener(view -> callOnBackClick(this, view));
        bookmarkButton.setOnClickListener(view -> callOnBookmarkClick(this, view));
    }

    private final native void setupDrawer();

    private final native void setupListeners();

    private static final native void onTitleLoaded(CommonReaderActivity activity, String title);

    private static final native void onLevelWordsLoaded(CommonReaderActivity activity, ArrayList words);

    private static final native void scrollToSavedPosition(CommonReaderActivity activity);

    private static final native void onBookOpened(CommonReaderActivity activity, boolean success);

    private static final void onBackClick(CommonReaderActivity activity, View view) {
        // The back button finishes the activity directly instead of passing through onBackPressed.
        activity.finish();
    }

    private final native void restoreState();

    private final native int calculatePageCount();

    private static final void onBookmarkClick(CommonReaderActivity activity, View view) {
        // Opens the current fragment's menu. When no book fragment is attached yet, the tap does
        // nothing.
        BaseReaderFragment fragment = activity.bookInfo;
        if (fragment != null) {
            fragment.showMenu();
        }
    }

    @JvmStatic
    public static final native <T extends AppWidgetProvider> void launchReaderActivity(Activity activity, Class<T> providerClass);

    private static final native void resetPlayState();

    private static final native void showLoadingView(CommonReaderActivity activity);

    private static final VolumeKeyHandler createVolumeKeyHandler(CommonReaderActivity activity) {
        // This is what the lazy delegate stores: a handler configured with
        // VolumeKeyHandler.ACTION_DOWN that forwards volume presses to a VolumeKeyAdapter, which
        // drives the current EPUB fragment.
        return new VolumeKeyHandler(VolumeKeyHandler.ACTION_DOWN, new VolumeKeyAdapter(activity));
    }

    private final String readBookPath() {
        // Returns null when the intent has no primary extra, and loadBook then hands that null
        // path to the fragment.
        return getIntent().getStringExtra(EXTRA_KEY_PRIMARY);
    }

    private final VolumeKeyHandler getVolumeKeyHandler() {
        return (VolumeKeyHandler) volumeKeyHandler$delegate.getValue();
    }

    private final native void setControlsVisible(boolean visible);

    private static final native void hideLoadingView(CommonReaderActivity activity);

    private final native void saveReadingProgress();

    private final native void sendLogEvent(ReaderNativeLogEventModel model);

    private static final void showWordPopupOnUiThread(CommonReaderActivity activity, int x, int y, boolean selected,
            String word, String sentence, String extra) {
        // The dialog is titled with the word. Its message is DictLookup's compact explanation of
        // the word, rendered with Html.fromHtml in compact mode. The confirm button has no
        // listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle(word)
                .setMessage(Html.fromHtml(DictLookup.getCompactExplain(word, true), Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(R.string.dialog_confirm, null).show();
    }

    private final native void saveReadingState();

    private static final native void refreshLevelWordsLater(CommonReaderActivity activity);

    private final native void prepareTts();

    private final native int calculateCurrentPage();

    private final native void loadBookMeta();

    private final native void setReadingActive(boolean active);

    private final native void sendLogEventWithDuration(ReaderNativeLogEventModel model, long duration);

    private static final native void onSettingsClick(CommonReaderActivity activity, View view);

    private static final native void onMenuClick(CommonReaderActivity activity, View view);

    private final native void loadBookContent();

    private final native void setFullScreenMode();

    private final native void updateReaderState();

    private final void loadBook(String path) {
        // An explicit path wins. Otherwise the path comes from the intent, as happens on the
        // onCreate path.
        bookPath = path != null ? path : readBookPath();
        // PDF detection overrides any type taken from the intent. A file detected as a PDF is
        // always shown in the PDF reader, even if the intent said EPUB.
        if (ReaderUtils.isPdfFile(this, bookPath)) {
            readerType = BookType.TYPE_PDF;
        }
        BaseReaderFragment fragment;
        // WhenMappings maps TYPE_PDF to 1 and leaves every other type at 0. So only PDF takes the
        // first case, and any other type falls to the EPUB branch.
        switch (WhenMappings.$SwitchMap$readertype$BookType[readerType.ordinal()]) {
            case 1:
                fragment = new PdfReaderFragment();
                break;
            default:
                fragment = new EuEpubFragment();
                ((EuEpubFragment) fragment).setReaderHost(this);
        }
        // The book is opened before the fragment is attached, and bookInfo is set before the
        // transaction, so getBookInfo already returns the new fragment while it is being attached.
        fragment.openBook(bookPath, readerType);
        bookInfo = fragment;
        // commitNow applies the replacement synchronously. The fragment is attached when loadBook
        // returns, and any fragment from an earlier load in the container is removed.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
    }

    private static final native void updateProgressLater(CommonReaderActivity activity);

    private final native void setMenuVisible(boolean visible);

    private final native void hideControls();

    private final native void hideReaderMenu();

    private final native void bindPlayService();

    private final native void unbindPlayService();

    private static final native void updateFullscreenState(boolean fullscreen, CommonReaderActivity activity);

    private final native void registerKeyboardListener();

    private final native void showAvailablePD();

    public final native void hideLevelwordWindow();

    private static final native void onSearchClick(CommonReaderActivity activity, View view);

    private static final native void onTopBarClick(CommonReaderActivity activity, View view);

    private static final native void onBottomBarClick(CommonReaderActivity activity, View view);

    private static final native void onSideMenuClick(CommonReaderActivity activity, View view);

    private static final native WindowInsetsCompat onApplyWindowInsets(CommonReaderActivity activity, View view, WindowInsetsCompat insets);

    private final native ReaderNativeLogEventModel createLogEventModel();

    private static final native void hideSystemBars(CommonReaderActivity activity);

    private final native void updateStatusBar();

    @Override
    public void addNightThemeOverlay() {
        // Only records the night-mode flag here. No view is changed by this method.
        isNightMode = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder finder, int id, Class<T> type);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public native void onClose();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_reader);
        // Pattern-matching instanceof rejects both a missing extra (null) and a value of another
        // type, keeping the EPUB default in those cases.
        if (getIntent().getSerializableExtra(EXTRA_KEY_SECONDARY) instanceof BookType type) {
            readerType = type;
        }
        // initView must come after setContentView, and it runs before loadBook.
        initView();
        // Mask 1 means no explicit path, so loadBook reads the path from the intent.
        loadBook$default(this, null, 1, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume-key handler gets the first chance at the event. When it returns true, the
        // event counts as consumed and the default key handling is skipped.
        return getVolumeKeyHandler().onKeyEvent(event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public native void showLevelwordWindow(String word);

    public final native void refreshView();

    public final native void setPageCount(int count);

    public final native void setScrollPosition(int[] position);

    public final native int getPageCount();

    public final native long getStartTimeMillis();

    public final native boolean isNightMode();

    @NotNull
    public final native BookType getReaderType();

    @Nullable
    public final native String getChapterTitle();

    public final native int getCurrentPage();

    @Nullable
    public final native ImportantWordListFragment getImportantWordFragment();

    @Nullable
    public final BaseReaderFragment getBookInfo() {
        return bookInfo;
    }

    public final native void setCurrentPage(int page);

    public final native void setNightMode(boolean nightMode);

    public final native void refreshPageCount();

    @Nullable
    public final String getBookPath() {
        return bookPath;
    }

    public final native void setThemeIndex(int index);

    @NotNull
    public final native StopWatch getReaderSettings();

    @NotNull
    public final native int[] getScrollPosition();

    public final native void startTimer();

    public final native void setChapterTitle(String title);

    @Override
    public native void showDefinition(String text);

    public final native boolean isFullscreenMode();

    public final native void stopTimer();

    @Override
    public native void setToolbarVisible(boolean loading);

    public final native void resetTimerCompat();

    @Override
    public native void showNoteEditor();

    public final native void setBookInfo(BaseReaderFragment fragment);

    public final native void setFullscreen(boolean fullscreen);

    public final native void setImportantWordFragment(ImportantWordListFragment fragment);

    public final native void setLastScrollY(int scrollY);

    public final native void setStartTimeMillis(long millis);

    public final native void setReaderSettings(StopWatch settings);

    public final native void setReaderType(BookType type);

    public final native void setBookId(String id);

    public native boolean isMenuVisible();

    @Override
    public native void stopSpeaking();

    @Override
    public void showTextSelection(String text, String context, int[] position) {
        // Posts a ReaderLoadRunnable to the UI thread with position[0] and position[1] as
        // coordinates, the selected flag true and no extra. position must hold at least two
        // entries, or this throws ArrayIndexOutOfBoundsException before anything is posted.
        runOnUiThread(new ReaderLoadRunnable(this, position[0], position[1], true, text, context, null));
    }

    public native void jumpToLevelWord(String word);

    @Override
    public native void onWordClick(FoliateLevelWordItem item);

    @Override
    public native void copyText(String progress);

    @Override
    @NotNull
    public native HashMap<String, String> getSettings();

    @Override
    public native void hideFontMenu();

    @Override
    @NotNull
    public native HashMap<String, String> getSettingsFor(int index, String name);

    @Override
    public native boolean isBookLoaded();

    public final native int getThemeIndex();

    public final native int getLastScrollY();

    public final native int getFontSize();

    @NotNull
    public final native String getBookId();

    @Override
    @NotNull
    public native ArrayList<String> getAdditionalFontList();

    @Override
    public native void resetSelection();

    @Override
    public native void showNoteDialog(int x, int y, boolean selected, String word, String sentence, String extra);

    @Override
    public native boolean isSearchActive();

    @Override
    @NotNull
    public native ArrayList<FoliateCustomFontSource> getCustomFontList();

    public native void clearCoolbookFragment();

    @Override
    public native void onHighlightWordsLoaded(ArrayList<FoliateLevelWordItem> items);

    @Override
    public native void setContent(String chapter);

    @Override
    public native void setScrollMode(boolean enabled);

    @Override
    public native void onCloseRequested();

    @NotNull
    public native String getBookTitle();

    public native void onPlayStateChanged(boolean playing);

    @Override
    public native void onSearchStart();

    public native boolean isDictionaryShowing();

    @Override
    public native void onSearchEnd();

    @Override
    public native void dismissDialog();

    @Override
    public native void closeBook();

    @Override
    public native void showHighlightMenu(String str, String str2, String str3);

    @NotNull
    public native String getBookKey();

    @Override
    public native void showMessage(String message);

    @Override
    public native void showSettings();

    public native boolean isReaderReady();

    @Override
    public native void setAutoScroll(boolean visible);

    @Override
    public native void hideMenu();

    public final native void setFontSize(int size);

    public final native void setBookPath(String path);

    public final native void setBookmarkedState(boolean bookmarked);

    /**
     * Holds the launch helpers. The public constructor taking a DefaultConstructorMarker only
     * delegates to the private no-argument one.
     */
    public static final class Companion {
        static {
            NativeUtil.classes2Ini0(1657);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @JvmStatic
        public final native <T extends AppWidgetProvider> void launchReaderActivity(Activity activity, Class<T> providerClass);

        public final native void start(Context context, String bookPath);

        public final native void start(Context context, String bookPath, int page);

        public final native void start(Context context, String bookPath, int page, String extra);

        public final native void start(Context context, String bookPath, String extra);

        public final void start(Context context, String bookPath, BookType type) {
            // Starts at page 0 with a null extra. For example, start(ctx, path, BookType.TYPE_PDF)
            // puts TYPE_PDF, 0 and path into the intent.
            start(context, bookPath, type, 0, null);
        }

        public final void start(Context context, String bookPath, BookType type, int page, String extra) {
            // The explicit component makes the intent open this activity whatever the caller's
            // context is.
            Intent intent = new Intent(context, CommonReaderActivity.class);
            // The type, page and path go under the three keys that onCreate, the page reader and
            // readBookPath read back. The page is stored as an int.
            intent.putExtra(EXTRA_KEY_SECONDARY, type);
            intent.putExtra(EXTRA_KEY_TERTIARY, page);
            intent.putExtra(EXTRA_KEY_PRIMARY, bookPath);
            context.startActivity(intent);
        }
    }

    /**
     * Table indexed by BookType ordinal that gives loadBook's switch its case number. Any type not
     * set here stays 0 and lands in the default branch.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$readertype$BookType;

        static {
            int[] is = new int[BookType.values().length];
            // NoSuchFieldError is caught, so a BookType that lacks TYPE_PDF still produces the
            // table, and loadBook then treats every type as EPUB.
            try {
                is[BookType.TYPE_PDF.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$readertype$BookType = is;
        }
    }
}
