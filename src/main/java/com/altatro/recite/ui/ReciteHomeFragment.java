/*
 * Drives the word-recitation home page: the open book's cover, name, study counts and revision
 * progress are read from the NativeRecite singleton, while clicks, menu items and activity results
 * lead to book selection, study, settings, word lists and sync. At view creation loadSelectedDb
 * chooses between the filled header (applyDbInfo, showDbHeader, updateStats) and the placeholder
 * (clearDbState). The instance field dbInfo and the static statistic are the shared state, and
 * most refresh paths end in refreshContent. Static helpers that take the fragment as a parameter
 * serve the package's callback and runnable classes, which post back through AppExecutors,
 * MainThread, uiHandler or the activity's UI thread.
 */
package com.altatro.recite.ui;

import app.storage.UserDataStore;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.AppState;
import com.altatro.dict.R;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.EuProgressBar;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.util.CheckInUtils;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ClassMate;
import com.altatro.recite.model.ClassMateInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.recite.model.ReciteMenuItem;
import com.altatro.recite.model.ReciteStatistic;
import com.altatro.utils.EuUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import account.VerifyHelper;
import androidx.annotation.LayoutRes;
import app.callbacks.ActivityResultHandler;
import app.bridge.PanelRefreshListener;
import app.callbacks.ToolbarFragment;
import callbacks.ResultCallback;
import app.codec.DecoderFacade;
import app.media.AppExecutors;
import helper.AccountHelper;
import app.ui.HostCheck;
import app.ui.AutoScroller;
import app.ui.DictHelper;
import tasks.HideRefreshRunnable;
import tasks.NavigationRunnable;
import tasks.ProgressNotifyRunnable;
import tasks.RefreshTaskRunnable;
import tasks.ResetRefreshRunnable;
import tasks.StopRefreshDismissRunnable;
import tasks.StopRefreshRunnable;
import tasks.SyncResultCallback;
import tasks.SyncStartRunnable;
import com.altatro.admin.MainThread;

public class ReciteHomeFragment extends ToolbarFragment implements View.OnClickListener, ActivityResultHandler {
    static {
        NativeUtil.classes3Ini0(19);
    }

    public static final String STATE_KEY = DecoderFacade.decode(new byte[]{},
                                                                 new byte[]{});
    public static final String DB_KEY    = DecoderFacade.decode(new byte[]{},
                                                                 new byte[]{});
    public static final int    TICK_INTERVAL_MS   = 1000;
    /**
     * 5 * 60 * 1000 = 300,000 ms, or five minutes. Unlike its neighbours the field is not final,
     * so code can change it at runtime.
     */
    static       long   AUTO_REFRESH_INTERVAL_MS      = 5 * 60 * 1000;
    /**
     * Same value, 18, as REQUEST_CODE_REVIEW; dispatchResult singles out only
     * REQUEST_CODE_BOOK_SELECT, so a result with either code goes to refreshContent.
     */
    private static final int    REQUEST_CODE_WORD_LIST = 18;
    public static final  int    REQUEST_CODE_LEARN     = 1;
    public static final  int    REQUEST_CODE_REVISE    = 2;
    public static final  int    REQUEST_CODE_DB_DOWNLOAD  = 19;
    private static final int    REQUEST_CODE_REVIEW    = 18;
    public static final  int    REQUEST_CODE_SETTINGS  = 20;
    /**
     * The one request code dispatchResult handles specially: with RESULT_OK and non-null data, the
     * returned book is opened. openBookSelect passes the literal 17, which matches it.
     */
    public static final  int    REQUEST_CODE_BOOK_SELECT = 17;
    /**
     * Alias of REQUEST_CODE_DB_DOWNLOAD, so both equal 19 and a result cannot tell them apart by
     * code.
     */
    public static final  int    REQUEST_CODE_EXAM      = REQUEST_CODE_DB_DOWNLOAD;

    /**
     * Written only through access$3700, which stores a code and returns it.
     */
    private static int    lastStatusCode;
    TextView daysText;
    /**
     * Static, so one value serves every instance. applyDbInfo sets it from NativeRecite before
     * showDbHeader reads totalDays, and StatsTickTask.updateStatsText does nothing while it is
     * null.
     */
    public static ReciteStatistic statistic;
    public boolean loaded = false;
    private RoundTextView reviewButton;
    private RoundTextView wordListButton;
    private TextView      titleText;
    private TextView      countText;
    private Group         statsGroup;
    private View          studyHintView;
    private View          taskView;
    private TextView      subtitleText;
    private EuProgressBar progressBar;
    private TextView      progressLabel;
    private View          divider;
    private TextView      dbTitleText;
    private Group         placeholderGroup;
    private TextView      hintText;
    private ImageView     coverImage;
    private Group         noTaskGroup;
    private ClassMateInfo classInfo;
    private AutoScroller  reciteProvider;
    private Timer         refreshTimer;
    private boolean pendingRefresh;
    private Group    extraGroup;
    private ImageView classIcon;
    private ImageView statusIcon;
    private ImageView closeIcon;
    private ImageView secondaryImage;
    private SwipeRefreshLayout swipeRefresh;
    private final int       timeoutMillis = 10_000;
    private DecimalFormat   percentFormat = new DecimalFormat(DecoderFacade.decode(new byte[]{},
                                                                                   new byte[]{}));
    /**
     * The book shown on the page; null means none is selected. clearDbState sets null, and
     * startStudy, refreshContent, reloadIfDbSet and reloadRecite test for it. After a failed open,
     * loadCurrentDb instead leaves an empty ReciteDBInfo, which passes those null checks.
     */
    ReciteDBInfo          dbInfo;
    /**
     * Posting through this Handler queues ReciteTaskRunnable and SyncStartRunnable for the
     * handler's looper instead of running them inside the caller.
     */
    Handler uiHandler;
    /**
     * Advanced by access$4400, which returns the value before adding one. StatsTickTask uses its
     * parity to alternate the days line between progress and total days.
     */
    long    tickCount = 0;
    Runnable refreshTask = new RefreshTaskRunnable(this);

    private BroadcastReceiver dbChangedReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(642);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(641);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver reciteReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(644);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    public native static void resetStats();

    public native static void refreshHomeData();

    public static void notifyProgressListener(ProgressListener listener, float[] progress) {
        // A null listener is skipped, so a caller may pass one that was never registered without a
        // NullPointerException.
        if (listener != null) {
            listener.onProgressChanged(progress);
        }
    }

    public native static void registerProgressListener(ProgressListener listener);

    public static void launchLearn(Activity activity, int requestCode, boolean customizeRevise) {
        // The NativeRecite queries run on the AppExecutors.instance executor rather than on the
        // caller's thread, and postNavigationEvent then returns to the main thread. In this method
        // the target is ReciteLearningActivity and the text is null.
        AppExecutors.instance.execute(() -> postNavigationEvent(activity, requestCode, null, ReciteLearningActivity.class));
    }

    /**
     * The comparison below is exact. A revisionProgress of 1.0 with dueCount 3 opens the
     * continue/cancel dialog; 1.0 with dueCount 0 only shows the completion message; any other
     * value, such as 0.8 or 0.9999, starts targetClass.
     */
    public static void checkCompleteAndNavigate(Activity activity, double revisionProgress,
                                                int dueCount, int requestCode, String text,
                                                Class targetClass) {
        // The dialog, the message and startActivityForResult all need a live host, so a host that
        // fails HostCheck.isActivityAlive ends the call here.
        if (!HostCheck.isActivityAlive(activity)) {
            return;
        }
        // Only a BaseActivity has the base progress dialog, so it is closed before any dialog,
        // message or new screen appears.
        if (activity instanceof com.altatro.dict.activity.BaseActivity) {
            ((com.altatro.dict.activity.BaseActivity) activity).dismissBaseProgressDialog();
        }
        if (revisionProgress == 1.0) {
            if (dueCount > 0) {
                // requestCode, text and targetClass are handed to ReciteCompleteDialogListener,
                // which stores them.
                DictHelper.showDialog(activity, activity.getString(R.string.recite_review_complete), "",
                                      activity.getString(R.string.recite_review_continue),
                                      activity.getString(R.string.recite_review_cancel),
                                      new ReciteCompleteDialogListener(activity, requestCode, text, targetClass));
                return;
            }
            EuUtil.showMessage(activity, activity.getString(R.string.recite_review_complete));
            return;
        }
        launchTarget(activity, text, targetClass);
    }

    public static void launchTarget(Activity activity, String text,
                                           Class<? extends Activity> targetClass) {
        // The result always returns with REQUEST_CODE_LEARN (1), whatever request code the caller
        // holds.
        activity.startActivityForResult(new Intent(activity, targetClass), REQUEST_CODE_LEARN);
    }

    public static void loadCurrentDb(ReciteHomeFragment fragment) {
        // On success, dbInfo is replaced by the object NativeRecite reports as current rather than
        // kept as passed. On failure it becomes an empty ReciteDBInfo, not null, so later null
        // checks still treat a book as set.
        if (NativeRecite.getInstance().openDb(fragment.dbInfo, false)) {
            fragment.dbInfo = NativeRecite.getInstance().getCurrentDb();
            fragment.applyDbInfo();
            fragment.refreshDbState(true);
            return;
        }
        fragment.dbInfo = new ReciteDBInfo();
    }

    public static void onStudyClick(ReciteHomeFragment fragment, View view) {
        // Sends the review button to startStudy(false); access$2000 lets other classes pass either
        // value.
        fragment.startStudy(false);
    }

    public native static void launchPage(Activity activity, int count, boolean paused, String text);

    public native static void launchPageWithClass(Activity activity, int count, boolean paused,
                                                  String text,
                                                  Class<? extends Activity> targetClass);

    public native static void openReviewPage(Activity activity);

    public static void onNewWordsClick(ReciteHomeFragment fragment, View v) {
        // With no new words the click does nothing. The second argument to
        // ReciteWordListActivity.start is 0 here and 1 in onWordListClick.
        if (NativeRecite.getInstance().getNewWordCount() == 0) {
            return;
        }
        ReciteWordListActivity.start(fragment.getActivity(), 0);
    }

    public static void onWordListClick(ReciteHomeFragment fragment, View v) {
        ReciteWordListActivity.start(fragment.getActivity(), 1);
    }

    public static void onReviewFilterClick(ReciteHomeFragment fragment, boolean learned,
                                           View v) {
        // The first argument depends on the review mode. With getReviewMode() == 0 this passes
        // true and onLearnedFilterClick passes false; with mode 2 the two are swapped.
        fragment.applyFilter(UserSessionApi.getReviewMode() == 0, learned);
    }

    public static void onLearnedFilterClick(ReciteHomeFragment fragment, boolean review,
                                            View v) {
        fragment.applyFilter(UserSessionApi.getReviewMode() > 0, review);
    }

    public static void launchActivityForResult(Activity activity,
                                               Class clazz,
                                               String text, boolean enabled, String extra) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                                             new byte[]{}), true);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), text);
        // Starts clazz for a result with request code 1, the same value as REQUEST_CODE_LEARN.
        activity.startActivityForResult(intent, 1);
    }

    public static void stopRefreshAndDismiss(ReciteHomeFragment fragment,
                                             com.altatro.dict.activity.BaseActivity activity) {
        // Besides stopping the spinner and closing the dialog, this clears the global
        // AppState.isSyncing flag. resetLoadingState does the same three steps, and
        // hideRefreshAndDismiss leaves the flag untouched.
        AppState.isSyncing = false;
        fragment.swipeRefresh.setRefreshing(false);
        activity.dismissBaseProgressDialog();
    }

    public static void refreshDataSilently(ReciteHomeFragment fragment) {
        // refreshDbState does not read its flag, so this method and refreshStatsAfterUpdate both
        // end in refreshContent.
        fragment.refreshDbState(false);
    }

    public static void refreshStatsAfterUpdate(ReciteHomeFragment fragment) {
        fragment.refreshDbState(true);
    }

    /**
     * Fills the header with the current book's cover, name and study counts.
     */
    public static void showDbHeader(ReciteHomeFragment fragment,
                                    com.altatro.dict.activity.BaseActivity activity,
                                    NativeRecite recite) {
        // Glide.with(activity) and the view updates need a live host, so otherwise the whole
        // header update is skipped.
        if (!HostCheck.isActivityAlive(activity)) {
            return;
        }
        // Precondition: dbInfo is non-null and getMetaBean returns an object, since both are
        // dereferenced without checks.
        ReciteDbMetaInfo metaBean = fragment.dbInfo.getMetaBean();
        RequestManager requestManager = Glide.with(activity);
        Object imageUrl = metaBean.image_url;
        // With no image_url, the bundled default cover resource is loaded instead, so a book
        // without a URL still replaces the previous image.
        requestManager.load(imageUrl == null ? Integer.valueOf(R.drawable.recite_default_cover) : imageUrl)
                      .into(fragment.coverImage);
        fragment.titleText.setText(fragment.dbInfo.cfg_dbName);
        // The name is drawn over the cover only when the meta info asks for it; otherwise the
        // overlay is set to an empty string, so a previous book's name does not remain.
        if (metaBean.need_add_image_title) {
            fragment.dbTitleText.setText(fragment.dbInfo.cfg_dbName);
        }
        else {
            fragment.dbTitleText.setText("");
        }
        // When called from applyDbInfo, statistic was set just before this call. This days text is
        // the one StatsTickTask later alternates with the progress line.
        fragment.daysText.setText(String.format(fragment.getString(R.string.recite_total_days),
                                                statistic.totalDays()));
        fragment.titleText.setVisibility(View.VISIBLE);
        fragment.wordListButton.setVisibility(View.VISIBLE);
        fragment.statsGroup.setVisibility(View.VISIBLE);
        fragment.placeholderGroup.setVisibility(View.GONE);
        int learnedCount = recite.getLearnedCount();
        int todayCount = recite.getTodayCount();
        // placeholderGroup was set GONE three lines up, so the second test always passes here and
        // showTask depends only on learnedCount: 0 hides the hint and task views, 5 shows them.
        boolean showTask = learnedCount > 0 && fragment.placeholderGroup.getVisibility() != View.VISIBLE;
        fragment.studyHintView.setVisibility(showTask ? View.VISIBLE : View.GONE);
        fragment.taskView.setVisibility(showTask ? View.VISIBLE : View.GONE);
        fragment.countText.setText(String.valueOf(todayCount));
        // updateStats then fills the plan line and the progress bar from the same NativeRecite
        // instance.
        fragment.updateStats();
    }

    public static void handleWordIdsResult(Intent data, com.altatro.dict.activity.BaseActivity activity) {
        // data must be non-null. The progress dialog is closed only when the id array is present;
        // with no array nothing changes.
        int[] wordIds = data.getIntArrayExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (wordIds != null) {
            NativeRecite.getInstance().updateWordIds(wordIds);
            activity.dismissBaseProgressDialog();
        }
    }

    public static void reloadIfDbSet(ReciteHomeFragment fragment) {
        if (fragment.dbInfo == null) {
            return;
        }
        fragment.applyDbInfo();
    }

    public static void reloadRecite(ReciteHomeFragment fragment) {
        if (fragment.dbInfo == null) {
            return;
        }
        // Unlike reloadIfDbSet, this also runs refreshDbState and then NativeRecite.refresh.
        // Because refresh comes last, the header shows values read before it.
        fragment.applyDbInfo();
        fragment.refreshDbState(true);
        NativeRecite.getInstance().refresh();
    }

    public static void postProgressEvent(ProgressListener listener) {
        NativeRecite recite = NativeRecite.getInstance();
        // Worked example: mastered 30, learned 50, new 100 and due 20 give segments 30, 20 and 100
        // + 20 + 30 - 50 = 100. Their sum, 150, equals new + due + mastered.
        float mastered = recite.getMasteredCount(false);
        float learned = recite.getLearnedCount();
        // Splits the word counts into three progress segments.
        float[] progress = {mastered, learned - mastered,
                recite.getNewWordCount() + recite.getDueCount() + mastered - learned};
        // The counts are read on the calling thread; only the delivery through
        // ProgressNotifyRunnable happens on the main thread.
        AppExecutors.instance.runOnMain(new ProgressNotifyRunnable(listener, progress));
    }

    public static void postNavigationEvent(Activity activity, int requestCode, String text,
                                           Class targetClass) {
        // Both values are read on the calling thread, which is the executor when reached from
        // launchLearn. NavigationRunnable receives them on the main thread, in the order of
        // checkCompleteAndNavigate's parameters.
        double revisionProgress = NativeRecite.getInstance().getRevisionProgress();
        int dueCount = NativeRecite.getInstance().getDueCount();
        AppExecutors.instance.runOnMain(new NavigationRunnable(activity, revisionProgress, dueCount,
                                                         requestCode, text, targetClass));
    }

    public static void hideRefreshAndDismiss(ReciteHomeFragment fragment,
                                             com.altatro.dict.activity.BaseActivity activity) {
        fragment.swipeRefresh.setRefreshing(false);
        activity.dismissBaseProgressDialog();
    }

    public static void hideRefreshing(ReciteHomeFragment fragment) {
        fragment.swipeRefresh.setRefreshing(false);
    }

    public static void onDbSwitchResult(ReciteHomeFragment fragment,
                                        com.altatro.dict.activity.BaseActivity activity,
                                        boolean changed, String reason) {
        // changed and reason are ignored; every result queues ResetRefreshRunnable through
        // MainThread.run.
        MainThread.run(new ResetRefreshRunnable(fragment, activity));
    }

    public static void onDbEditComplete(ReciteHomeFragment fragment,
                                        com.altatro.dict.activity.BaseActivity activity,
                                        boolean changed, String reason) {
        // Skipped entirely when the host is gone, so the spinner and dialog are left as they are.
        if (HostCheck.isActivityAlive(activity)) {
            activity.runOnUiThread(new StopRefreshDismissRunnable(fragment, activity));
        }
    }

    public static void resetLoadingState(ReciteHomeFragment fragment,
                                         com.altatro.dict.activity.BaseActivity activity) {
        AppState.isSyncing = false;
        fragment.swipeRefresh.setRefreshing(false);
        activity.dismissBaseProgressDialog();
    }

    public static void showLearnedWordsDialog(ReciteHomeFragment fragment,
                                              com.altatro.dict.activity.BaseActivity activity,
                                              int count,
                                              ArrayList updatedWords) {
        EuUtil.showConfirmDialog(activity, fragment.getString(R.string.learned_words_title),
                                 String.format(fragment.getString(R.string.learned_words_message), count),
                                 fragment.getString(R.string.learned_words_confirm),
                                 fragment.getString(R.string.learned_words_cancel),
                                 new LearnedWordsDialogListener(fragment, activity, updatedWords));
    }

    public static void onCompleteResult(ReciteHomeFragment fragment, boolean pausedFlag,
                                        boolean changed, String reason) {
        // Nothing happens unless changed is true and the host is alive. Example: changed true with
        // pausedFlag false refreshes the page and opens ReciteLearningCompleteActivity; changed
        // true with pausedFlag true only refreshes.
        if (changed) {
            if (HostCheck.isActivityAlive(fragment.getActivity())) {
                fragment.refreshContent();
                if (!pausedFlag) {
                    ReciteLearningCompleteActivity.start(fragment.getActivity());
                }
            }
        }
    }

    public static void onDbSyncDone(ReciteHomeFragment fragment,
                                    com.altatro.dict.activity.BaseActivity activity,
                                    boolean changed, String reason) {
        // A change starts a further syncDb whose result goes to SyncResultCallback. Only an
        // unchanged result stops the spinner here, and only while the host is alive.
        if (changed) {
            fragment.syncDb(new SyncResultCallback(fragment, activity));
            return;
        }
        if (HostCheck.isActivityAlive(activity)) {
            activity.runOnUiThread(new HideRefreshRunnable(fragment, activity));
        }
    }

    /** Syncs the book database; onDbSyncDone follows with the result. */
    public static void startSync(ReciteHomeFragment fragment) {
        // The activity is captured now, before the sync finishes. It must be a BaseActivity or
        // null, otherwise the cast throws ClassCastException.
        com.altatro.dict.activity.BaseActivity activity = (com.altatro.dict.activity.BaseActivity) fragment.getActivity();
        fragment.syncDb((changed, reason) -> onDbSyncDone(fragment, activity, changed, reason));
    }

    public static void onRefreshRequested(ReciteHomeFragment fragment) {
        fragment.showLoadingView();
        fragment.updateLoadingState(true, true);
        // Check-ins are uploaded and a shared book is synced before the login checks, so both run
        // even for a signed-out user.
        CheckInUtils.uploadAll();
        ReciteDBInfo info = fragment.dbInfo;
        if (info != null && info.isSharedDb()) {
            NativeRecite.syncSharedDb(fragment.dbInfo, new HomeSyncCallback(fragment));
        }
        // Exactly one of three branches runs: sign-in when logged out, the verify dialog when
        // logged in but unverified, and otherwise the full sync queued on uiHandler.
        if (!UserSessionApi.isLoggedIn()) {
            ((com.altatro.dict.activity.BaseActivity) fragment.getActivity()).loginAction();
        }
        else if (!AccountHelper.isVerified()) {
            VerifyHelper.showVerifyDialog((com.altatro.dict.activity.BaseActivity) fragment.getActivity());
        }
        else {
            fragment.uiHandler.post(new SyncStartRunnable(fragment));
        }
        // StopRefreshRunnable is posted 3000 ms later on every branch, including the login and
        // verify ones.
        fragment.swipeRefresh.postDelayed(new StopRefreshRunnable(fragment), 3000L);
    }

    public static void onRefreshResult(ReciteHomeFragment fragment, boolean paused,
                                       boolean changed, String reason) {
        // Only the paused flag reaches applyRefreshResult; changed and reason are dropped.
        fragment.applyRefreshResult(paused);
    }

    public static void onDbListLoaded(ReciteHomeFragment fragment, List ignored) {
        fragment.refreshDbList();
    }

    public static void openBookSelect(ReciteHomeFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), BookSelectActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                                             new byte[]{}), true);
        // Started from the fragment, so the result comes to this fragment's onActivityResult. 17
        // equals REQUEST_CODE_BOOK_SELECT and reaches the book branch of dispatchResult.
        fragment.startActivityForResult(intent, 17);
    }

    public static void noOpResult(boolean success, String message) {}

    public static void reopenCurrentDb(ReciteHomeFragment fragment) {
        // Unlike loadCurrentDb, dbInfo keeps the passed object on success and is left unchanged on
        // failure. The failure path runs HomeStatsRunnable on the UI thread while the host is
        // alive.
        if (NativeRecite.getInstance().openDb(fragment.dbInfo, false)) {
            fragment.applyDbInfo();
            fragment.refreshDbState(true);
            return;
        }
        Activity activity = fragment.getActivity();
        if (HostCheck.isActivityAlive(activity)) {
            activity.runOnUiThread(new HomeStatsRunnable(fragment));
        }
    }

    /**
     * The access$ methods give the package's callback and runnable classes reach into this
     * fragment's private members; most forward one call or return one field.
     */
    static void access$2000(ReciteHomeFragment fragment, boolean z) {
        fragment.startStudy(z);
    }

    static void access$2400(ReciteHomeFragment fragment) {
        fragment.refreshContent();
    }

    static void access$2500(ReciteHomeFragment fragment, ImageView view, ClassMate mate, boolean z) {
        fragment.loadClassIcon(view, mate, z);
    }

    static SwipeRefreshLayout access$2600(ReciteHomeFragment fragment) {
        return fragment.swipeRefresh;
    }

    static void access$2700(ReciteHomeFragment fragment, int i, String s) {
        fragment.showLearnedResult(i, s);
    }

    static void access$3100(ReciteHomeFragment fragment, ReciteDBInfo info) {
        fragment.confirmDbSwitch(info);
    }

    static void access$3200(ReciteHomeFragment fragment, ReciteDBInfo info) {
        fragment.bindDbInfo(info);
    }

    static void access$3500(ReciteHomeFragment fragment) {
        fragment.showLoadingView();
    }

    static int access$3700(int i) {
        // Stores the code and returns it unchanged, so it can wrap an expression inline.
        lastStatusCode = i;
        return i;
    }

    static Group access$3800(ReciteHomeFragment fragment) {
        return fragment.statsGroup;
    }

    static TextView access$3900(ReciteHomeFragment fragment) {
        return fragment.titleText;
    }

    static RoundTextView access$4000(ReciteHomeFragment fragment) {
        return fragment.wordListButton;
    }

    static Group access$4100(ReciteHomeFragment fragment) {
        return fragment.placeholderGroup;
    }

    static View access$4200(ReciteHomeFragment fragment) {
        return fragment.studyHintView;
    }

    static long access$4400(ReciteHomeFragment fragment) {
        // Post-increment: with tickCount 4 this returns 4 and leaves 5, so readers see even and
        // odd values in turn.
        return fragment.tickCount++;
    }

    static ClassMateInfo access$4600(ReciteHomeFragment fragment, ClassMateInfo info) {
        // Stores the info and returns it, so a caller can assign and use it in one expression.
        fragment.classInfo = info;
        return info;
    }

    static ImageView access$4700(ReciteHomeFragment fragment) {
        return fragment.classIcon;
    }

    static ImageView access$4800(ReciteHomeFragment fragment) {
        return fragment.statusIcon;
    }

    static void access$4900(ReciteHomeFragment fragment, ClassMate mate, int i) {
        fragment.updateClassProgress(mate, i);
    }

    static RoundTextView access$5000(ReciteHomeFragment fragment) {
        return fragment.reviewButton;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews reads getView(), which holds the layout inflated by onCreateView by the time
        // this callback runs.
        bindViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void bindViews() {
        // Later code dereferences these fields without checks, so this must run before
        // clearDbState, showDbHeader or updateStats.
        View view = getView();
        swipeRefresh = view.findViewById(R.id.recite_home_refresh);
        swipeRefresh.setOnRefreshListener(new PanelRefreshListener(this));
        reviewButton = view.findViewById(R.id.recite_home_review);
        reviewButton.setOnClickListener(this);
        wordListButton = view.findViewById(R.id.recite_home_word_list);
        wordListButton.setOnClickListener(this);
        titleText = view.findViewById(R.id.recite_home_title);
        dbTitleText = view.findViewById(R.id.recite_home_cover_title);
        coverImage = view.findViewById(R.id.recite_home_cover);
        coverImage.setOnClickListener(this);
        daysText = view.findViewById(R.id.recite_home_days);
        subtitleText = view.findViewById(R.id.recite_home_plan);
        progressBar = view.findViewById(R.id.recite_home_progress);
        progressLabel = view.findViewById(R.id.recite_home_progress_label);
        studyHintView = view.findViewById(R.id.recite_home_study_hint);
        countText = view.findViewById(R.id.recite_home_count);
        taskView = view.findViewById(R.id.recite_home_task);
        statsGroup = view.findViewById(R.id.recite_home_stats);
        placeholderGroup = view.findViewById(R.id.recite_home_placeholder);
        // The empty-state view shares onClick; like the cover, it falls to onClick's final branch
        // and opens book selection.
        view.findViewById(R.id.recite_home_empty).setOnClickListener(this);
        setHasOptionsMenu(true);
        // Runs last because it needs every view field above to be bound.
        loadSelectedDb();
    }

    private void startStudy(boolean review) {
        // Without a selected book that NativeRecite reports as open, study is replaced by book
        // selection.
        if (dbInfo == null || !NativeRecite.getInstance().isDbOpen()) {
            openBookSelect(this);
            return;
        }
        launchLearn(getActivity(), REQUEST_CODE_LEARN, review);
    }

    private native void setPaused(boolean paused);

    private native void updateLoadingState(boolean loading, boolean force);

    @Override
    public void onClick(View view) {
        // The cover and empty-state views registered in bindViews fall to the final branch and
        // open book selection.
        if (view == reviewButton) {
            onStudyClick(this, view);
        } else if (view == wordListButton) {
            onWordListClick(this, view);
        } else {
            openBookSelect(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult and handleResult share dispatchResult, so results taken by either path
        // are handled the same way.
        dispatchResult(requestCode, resultCode, data);
    }

    public void onMenuItemClick(ReciteMenuItem referral) {
        // The action numbers are those set in buildMenuItems, 1 to 4; any other value does
        // nothing.
        if (referral.action == 1) {
            openBookSelect(this);
        } else if (referral.action == 2) {
            showSettings();
        } else if (referral.action == 3) {
            Intent intent = new Intent(getContext(), WordCardPlayActivity.class);
            intent.putExtra(WordCardPlayActivity.OPEN_TYPE, WordCardPlayActivity.OPEN_FROM_RECITE);
            intent.putExtra(WordCardPlayActivity.LIST_LEVEL_RANGE, 16);
            startActivity(intent);
        } else if (referral.action == 4) {
            startActivity(new Intent(getContext(), ReciteMatureWordsActivity.class));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        for (ReciteMenuItem item : buildMenuItems()) {
            // The item id is the menu action, which lets onOptionsItemSelected map a click back to
            // its ReciteMenuItem.
            menu.add(Menu.NONE, item.action, Menu.NONE, item.titleRes).setIcon(item.iconRes);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // buildMenuItems creates a fresh list on each call; an id that matches no action goes to
        // super.
        for (ReciteMenuItem menuItem : buildMenuItems()) {
            if (menuItem.action == item.getItemId()) {
                onMenuItemClick(menuItem);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    private void showSettings() {
        startActivityForResult(new Intent(getContext(), ReciteSettingActivity.class), REQUEST_CODE_SETTINGS);
    }

    private native void refreshDbList();

    private native void onReviewClick(View view);

    private native void showDbInfo(ReciteDBInfo dbInfo);

    private native void onSettingsClick(View view);

    final void updateStats() {
        NativeRecite recite = NativeRecite.getInstance();
        subtitleText.setText(getString(R.string.recite_home_plan, recite.getNewWordCount(), recite.getDueCount()));
        // Worked example: a revision progress of 0.456 becomes 45.6, Math.round gives 46 as a
        // long, and the cast makes the bar 46 and the label "46%".
        int percent = (int) Math.round(recite.getRevisionProgress() * 100);
        progressBar.setProgress(percent);
        progressLabel.setText(percent + "%");
    }

    final native boolean tryShowCurrentDb();

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        dispatchResult(requestCode, resultCode, data);
    }

    private native void loadDbBytes(ResultCallback resultCallback) throws Exception;

    private void onExamClick(View view) {
        // fetchExamTypes reports to ExamTypeSelectCallback, which hands the list to
        // ExamTypeTaskRunnable on the UI thread.
        UserDataStore.fetchExamTypes(getActivity(), true, new ExamTypeSelectCallback(this));
    }

    final void loadSelectedDb() {
        // NativeRecite's open book is the source of truth: dbInfo is replaced by its current book,
        // or cleared with the placeholder shown when no book is open.
        if (!NativeRecite.getInstance().isDbOpen()) {
            clearDbState();
            return;
        }
        dbInfo = NativeRecite.getInstance().getCurrentDb();
        applyDbInfo();
    }

    private void dispatchResult(int requestCode, int resultCode, Intent data) {
        // Example: request 17 with RESULT_OK and data opens the returned book; 17 cancelled, or
        // any other code such as 20 from settings, only refreshes the page.
        if (requestCode == REQUEST_CODE_BOOK_SELECT && resultCode == Activity.RESULT_OK && data != null) {
            bindDbInfo(new ReciteDBInfo(data.getStringExtra(BookSelectActivity.EXTRA_DB_INFO)));
            return;
        }
        refreshContent();
    }

    private native void applyFilter(boolean isReview, boolean learned);

    private native void updateFilterView(View view, boolean selected);

    private native void applyRefreshResult(boolean success);

    private native void showLearnedResult(int count, String message);

    private native void showLoadingView();

    final void applyDbInfo() {
        NativeRecite recite = NativeRecite.getInstance();
        // statistic must be refreshed before showDbHeader, which formats totalDays from it.
        statistic = recite.getStatistic();
        // The host must be a BaseActivity or null; any other activity type makes the cast throw.
        showDbHeader(this, (com.altatro.dict.activity.BaseActivity) getActivity(), recite);
    }

    private void clearDbState() {
        // The reverse of showDbHeader: the header views are hidden and the placeholder shown, and
        // dbInfo is null so later guards treat the page as empty.
        dbInfo = null;
        titleText.setVisibility(View.GONE);
        wordListButton.setVisibility(View.GONE);
        statsGroup.setVisibility(View.GONE);
        studyHintView.setVisibility(View.GONE);
        taskView.setVisibility(View.GONE);
        placeholderGroup.setVisibility(View.VISIBLE);
    }

    private void bindDbInfo(ReciteDBInfo dbInfo) {
        // A failed open returns without touching dbInfo or the views, so the previous book stays
        // on screen.
        if (!NativeRecite.getInstance().openDb(dbInfo, false)) {
            return;
        }
        this.dbInfo = NativeRecite.getInstance().getCurrentDb();
        applyDbInfo();
    }

    private native void confirmDbSwitch(ReciteDBInfo dbInfo);

    private List<ReciteMenuItem> buildMenuItems() {
        // Actions 1 to 4 are the ids onMenuItemClick switches on; each item uses the default cover
        // drawable as its icon.
        List<ReciteMenuItem> items = new ArrayList<>();
        items.add(new ReciteMenuItem(R.string.recite_menu_book, R.drawable.recite_default_cover, 1));
        items.add(new ReciteMenuItem(R.string.recite_menu_settings, R.drawable.recite_default_cover, 2));
        items.add(new ReciteMenuItem(R.string.recite_menu_word_cards, R.drawable.recite_default_cover, 3));
        items.add(new ReciteMenuItem(R.string.recite_menu_mature_words, R.drawable.recite_default_cover, 4));
        return items;
    }

    private native void syncDb(ResultCallback callback);

    private void refreshDbState(boolean showLoading) {
        refreshContent();
    }

    private void refreshContent() {
        // isAdded guards the getString and getActivity calls in showDbHeader, which need the
        // fragment to be attached.
        if (dbInfo != null && isAdded()) {
            applyDbInfo();
        }
    }

    private native void updateDbTitle();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private native void updateClassProgress(ClassMate classProgress, int dueCount);

    private native void loadClassIcon(ImageView icon, ClassMate classProgress, boolean closed);

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_recite_home, container, false);
    }

    public native String getTitle();

    @Override
    public native boolean shouldShowToolbar();

    /**
     * An inner class, so each adapter is tied to the fragment that created it; getFragment returns
     * that outer instance.
     */
    class MenuAdapter extends BaseQuickAdapter<ReciteMenuItem, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(362);
        }

        public MenuAdapter(@LayoutRes int layoutResId, List<ReciteMenuItem> data) {
            super(layoutResId, data);
        }

        public static void onItemClick(MenuAdapter adapter, ReciteMenuItem item, View view) {
            // Adapter clicks reach onMenuItemClick, the same handler the options menu uses.
            adapter.getFragment().onMenuItemClick(item);
        }

        @Override
        protected native void convert(BaseViewHolder helper, ReciteMenuItem item);

        private ReciteHomeFragment getFragment() {
            return ReciteHomeFragment.this;
        }
    }

    /**
     * postProgressEvent builds the three-value array this receives.
     */
    public interface ProgressListener {
        void onProgressChanged(float[] progressMap);
    }

}
