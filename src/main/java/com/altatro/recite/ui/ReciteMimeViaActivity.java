/*
 * Shows today's recite results. onCreate reads today's finished cards from NativeRecite, counts
 * those at LEVEL_UNFAMILIAR as wrong, and fills the completed, wrong and empty-state views.
 * StatsLauncher opens the screen with a tab index in the intent. StatsAdapter and StatsViewHolder
 * supply rows of per-card stats to a RecyclerView. The public static invoke, format, get and set
 * methods forward to private members or fields, so the nested and listener classes can reach them
 * through an activity reference.
 */
package com.altatro.recite.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.CardAnswerHistory;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.TodayStudyCardStats;
import com.altatro.recite.ui.widget.StudyResultProgressView;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.codec.ByteStringDecoder;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;


import kotlin.collections.CollectionsKt;

public final class ReciteMimeViaActivity extends BaseActivity implements CachedViewFinder {
    /**
     * Same value that selectedTab starts with.
     */
    private static final int INITIAL_TAB = 1;
    /**
     * Intent extra key under which StatsLauncher.Ԩ stores the tab index; assigned once in the
     * static initializer.
     */
    private static final String LAUNCH_EXTRA_KEY;
    private static final String SAVED_STATE_KEY;
    /**
     * Single launcher instance, built last in the static initializer so LAUNCH_EXTRA_KEY is
     * already set when Ԩ reads it.
     */
    public static final StatsLauncher LAUNCHER;
    private TextView emptyView;
    private ProgressBar progressBar;
    /**
     * Private flag read from outside through getStatsLoaded; defaults to false.
     */
    private boolean isStatsLoaded;
    private TextView completedCountText;
    private TextView wrongCountText;
    private TabLayout tabLayout;
    private RecyclerView statsRecycler;
    private DateFormat dayFormat;
    private TextView titleView;
    private int currentDayOffset;
    private DateFormat timeFormat;
    private final StatsAdapter statsAdapter = new StatsAdapter();
    /**
     * Both stats lists start as Kotlin's read-only empty list instead of null, so code reading
     * them before stats arrive sees zero items.
     */
    private List<TodayStudyCardStats> todayStats = CollectionsKt.emptyList();
    private List<TodayStudyCardStats> allStats = CollectionsKt.emptyList();
    /**
     * Starts at 1, matching INITIAL_TAB, and is changed from outside through setSelectedTab.
     */
    private int selectedTab = 1;
    private ViewCache cardDataProvider = new ViewCache();

    static {
        NativeUtil.classes3Ini0(227);
        // Each key is decoded once at class load and shared by every instance.
        LAUNCH_EXTRA_KEY = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        SAVED_STATE_KEY = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        LAUNCHER = new StatsLauncher();
    }

    public ReciteMimeViaActivity() {
        super();
    }

    /**
     * Static bridge that hands the activity and index straight to ྌ without adding logic.
     */
    public static void invokeIndexCallback(ReciteMimeViaActivity activity, int index) {
        ྌ(activity, index);
    }

    /**
     * Passes dayOffset, the activity and both lists to ဢ unchanged and in the same order.
     */
    public static void invokeStatsLoaded(int dayOffset, ReciteMimeViaActivity activity, List first, List second) {
        ဢ(dayOffset, activity, first, second);
    }

    /**
     * Forwards a view click for the given activity to ဨ.
     */
    public static void invokeViewClick(ReciteMimeViaActivity activity, View view) {
        ဨ(activity, view);
    }

    /**
     * Calls ໟ on the given instance; a null activity throws NullPointerException before any
     * formatting happens.
     */
    public static final String formatTime(ReciteMimeViaActivity activity, long millis) {
        return activity.ໟ(millis);
    }

    public static final String formatCard(ReciteMimeViaActivity activity, LandeZa card) {
        return activity.ྈ(card);
    }

    /**
     * Lets code holding only an activity reference read the private isStatsLoaded flag.
     */
    public static final boolean getStatsLoaded(ReciteMimeViaActivity activity) {
        return activity.isStatsLoaded;
    }

    public static final DateFormat getTimeFormat(ReciteMimeViaActivity activity) {
        return activity.timeFormat;
    }

    public static final void refreshStats(ReciteMimeViaActivity activity) {
        activity.ၚ();
    }

    public static final String formatHistory(ReciteMimeViaActivity activity, CardAnswerHistory history) {
        return activity.ၛ(history);
    }

    /**
     * Plain field write with no range check and no view update.
     */
    public static final void setSelectedTab(ReciteMimeViaActivity activity, int tab) {
        activity.selectedTab = tab;
    }

    private final native List<TodayStudyCardStats> ຬ(List<? extends LandeZa> cards);

    /**
     * Static, so it needs only a Context and a tab index, not an activity instance;
     * StatsLauncher.Ϳ takes the same arguments.
     */
    public static final native CharSequence ໞ(Context context, int tabIndex);

    private final native String ໟ(long millis);

    private final native String ྈ(LandeZa card);

    private final native void ྉ();

    private static final native void ྌ(ReciteMimeViaActivity activity, int index);

    private static final native void ဢ(int dayOffset, ReciteMimeViaActivity activity, List first, List second);

    private static final native void ဨ(ReciteMimeViaActivity activity, View view);

    private final native void ၚ();

    private final native String ၛ(CardAnswerHistory history);

    /**
     * CachedViewFinder lookup: takes the holder, a view id and the expected class, and returns the
     * view typed as that class.
     */
    @Override
    public final native <T extends View> T findViewByIdCached(CachedViewFinder holder, int viewId, Class<T> viewClass);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the findViewById calls below; without it they would return
        // null.
        setContentView(R.layout.activity_recite_today_stats);
        titleView = findViewById(R.id.recite_today_title);
        completedCountText = findViewById(R.id.recite_today_completed);
        wrongCountText = findViewById(R.id.recite_today_wrong);
        emptyView = findViewById(R.id.recite_today_empty);
        // Today's finished cards are read once per creation, on the thread running onCreate, with
        // false passed as the flag.
        List<LandeZa> finished = NativeRecite.getInstance().getTodayFinishedCardsAll(false);
        // Counts cards still at LEVEL_UNFAMILIAR; for 5 finished cards of which 2 are unfamiliar,
        // the screen shows 5 completed and 2 wrong.
        int wrong = 0;
        for (LandeZa card : finished) {
            if (card.level == NativeRecite.LEVEL_UNFAMILIAR) {
                wrong++;
            }
        }
        // getString fills the string resource's format placeholder with the count.
        completedCountText.setText(getString(R.string.recite_today_completed, finished.size()));
        wrongCountText.setText(getString(R.string.recite_today_wrong, wrong));
        // The empty view is visible only when no card was finished; otherwise it is GONE, so it
        // takes no layout space.
        emptyView.setVisibility(finished.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The private constructor means the only instance is LAUNCHER, reached statically.
     */
    public static final class StatsLauncher {
        static {
            NativeUtil.classes3Ini0(542);
        }

        private StatsLauncher() {}

        public final native CharSequence Ϳ(Context context, int tabIndex);

        /**
         * Builds an explicit Intent targeting this activity, stores tabIndex under
         * LAUNCH_EXTRA_KEY, and starts it from the given context.
         */
        public final void Ԩ(Context context, int tabIndex) {
            context.startActivity(new Intent(context, ReciteMimeViaActivity.class).putExtra(LAUNCH_EXTRA_KEY, tabIndex));
        }
    }

    /**
     * Non-static inner class, so each adapter belongs to one enclosing activity. Row data lives in
     * its own items list, and expanded rows in expandedPositions.
     */
    final class StatsAdapter extends RecyclerView.Adapter<StatsViewHolder> {
        private final ArrayList<TodayStudyCardStats> items = new ArrayList<>();
        /**
         * Holds row positions; a HashSet keeps each position at most once.
         */
        private final HashSet<Integer> expandedPositions = new HashSet<>();

        static {
            NativeUtil.classes3Ini0(543);
        }

        public StatsAdapter() {}

        /**
         * Static bridge passing the activity, the stats item and the clicked view to ޔ.
         */
        public static void invokeItemClick(ReciteMimeViaActivity activity, TodayStudyCardStats stats, View view) {
            ޔ(activity, stats, view);
        }

        /**
         * Forwards all five arguments to ޕ in the same order.
         */
        public static void invokeExpandClick(StatsAdapter adapter, TodayStudyCardStats stats, StatsViewHolder holder,
                ReciteMimeViaActivity activity, View view) {
            ޕ(adapter, stats, holder, activity, view);
        }

        private final native void ޒ(LinearLayout container, List<? extends CardAnswerHistory> histories, boolean expanded);

        private static final native void ޔ(ReciteMimeViaActivity activity, TodayStudyCardStats stats, View view);

        private static final native void ޕ(StatsAdapter adapter, TodayStudyCardStats stats, StatsViewHolder holder,
                ReciteMimeViaActivity activity, View view);

        @Override
        public native int getItemCount();

        public final native boolean ޑ();

        @Override
        public native void onBindViewHolder(StatsViewHolder holder, int position);

        @Override
        public native StatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final native void ޗ(List<TodayStudyCardStats> statsList);

        public final native void ޘ();
    }

    /**
     * Looks up each row view once when the holder is created and keeps it in a final field.
     */
    static final class StatsViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateText;
        private final TextView countText;
        private final TextView timeText;
        private final TextView durationText;
        private final TextView accuracyText;
        private final TextView hintText;
        private final TextView reviewText;
        private final StudyResultProgressView progressView;
        private final ImageView iconView;
        private final LinearLayout historyContainer;
        private final LinearLayout detailContainer;

        static {
            NativeUtil.classes3Ini0(534);
        }

        /**
         * itemView must contain all eleven ids; a missing id leaves that field null instead of
         * throwing.
         */
        public StatsViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date_text);
            countText = itemView.findViewById(R.id.count_text);
            timeText = itemView.findViewById(R.id.time_text);
            durationText = itemView.findViewById(R.id.duration_text);
            accuracyText = itemView.findViewById(R.id.accuracy_text);
            hintText = itemView.findViewById(R.id.hint_text);
            reviewText = itemView.findViewById(R.id.review_text);
            progressView = itemView.findViewById(R.id.progress_view);
            iconView = itemView.findViewById(R.id.icon_view);
            historyContainer = itemView.findViewById(R.id.history_container);
            detailContainer = itemView.findViewById(R.id.detail_container);
        }

        public final native LinearLayout Ԩ();

        public final native ImageView ԩ();

        public final native LinearLayout Ԫ();

        public final native TextView ԫ();

        public final native TextView Ԭ();

        public final native TextView ԭ();

        public final native StudyResultProgressView Ԯ();

        public final native TextView ԯ();

        public final native TextView ՠ();

        public final native TextView ֈ();

        public final native TextView ֏();
    }
}
