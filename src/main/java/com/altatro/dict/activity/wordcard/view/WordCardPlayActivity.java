/*
 * Shows a horizontally snapping pager of flash cards and plays them one after another. It builds a
 * list of CardItem objects from a source chosen by intent extras: a single Bundle, the custom
 * book's sections, a recite book, or words picked in a customized list. That list goes to a
 * WordCardPresenter, whose items list and position field are the state everything else shares.
 * Buttons, keys, the word list panel or dialog and the scroll listener all write
 * presenter.position and then call scrollToCurrent. Loading runs on a background thread through
 * AsyncRunner and returns to the main thread before views change. Playback runs a per-card Rx
 * timer whose completion moves to the next card; at the end of the list it wraps, asks a
 * PlayCycleLoader for another book, or stops.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.window.embedding.SplitController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.admin.AppSettings;
import com.altatro.admin.MainThread;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictManager;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.WordBookManager;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.WordNavigation;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.activity.wordcard.presenter.WordCardPresenter;
import com.altatro.dict.activity.wordcard.presenter.WordCardView;
import com.altatro.dict.activity.wordcard.util.EuLayoutManager;
import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.activity.wordcard.view.widget.WordListDialog;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.bubble.BubbleLayout;
import com.altatro.dict.ui.widget.dialog.AutoClosePlayBottomDialog;
import com.altatro.dict.ui.widget.dialog.ReciteShortcutsTipsDialog;
import com.altatro.dict.util.CodecUtil;
import com.altatro.dict.util.CommonUtil;
import app.ui.StopWatch;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ToastUtil;
import callbacks.ResultCallback;
import com.altatro.io.http.TypedResultCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.LandeZa;
import com.altatro.utils.AsyncRunner;
import com.altatro.utils.DisplayUtils;
import com.altatro.utils.PlaybackUtils;
import com.altatro.utils.ShareUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import card.CardItem;

/**
 * Acts as the presenter's WordCardView, the listener for the word list dialog and card views, and
 * a WordNavigation that offers no next or previous word.
 */
public class WordCardPlayActivity extends BaseActivity implements WordCardView, WordListDialog.Listener, BaseCardView.CardListener, WordNavigation {

    /**
     * Intent extra keys read in onCreate and loadReciteCards; BOOK_ID and WORD_LIST_TITLE are also
     * read from the Bundle that a PlayCycleLoader hands back.
     */
    public static final String OPEN_TYPE = "openType";
    public static final String ACTION_TYPE = "action_type";
    public static final String HAS_EXTRA = "has_extra";
    public static final String SELECT_CARD = "select_card";
    public static final String BOOK_ID = "book_id";
    public static final String WORD_LIST_TITLE = "word_list_title";
    public static final String WORD_LIST_SELECTED_WORDS = "word_list_selected_words";
    public static final String LIST_LEVEL_RANGE = "list_level_range";
    public static final String LIST_TIME_RANGE = "list_time_range";


    /**
     * Values of the OPEN_TYPE extra, dispatched by loadByOpenType; pausePlayback and onResume hide
     * the edit button whenever openType is OPEN_FROM_SECTIONS or higher.
     */
    public static final int OPEN_FROM_BUNDLE = 2;
    public static final int OPEN_FROM_INDEX = 3;
    public static final int OPEN_FROM_SECTIONS = 4;
    public static final int OPEN_FROM_RECITE = 5;
    public static final int OPEN_FROM_WORD_LIST = 6;
    /**
     * ACTION_PLAY makes onCardsLoadedDelayed tap play after loading, and makes buildSectionCards
     * pick the start card by group and index instead of by word hash.
     */
    public static final int ACTION_DEFAULT = 0;
    public static final int ACTION_PLAY = 1;
    /**
     * REQUEST_EDIT_CARD is passed to WordCardActivity.startFlashCardAt; both codes are matched in
     * onActivityResult.
     */
    public static final int REQUEST_EDIT_CARD = 101;
    public static final int REQUEST_UPDATE_CARD = 102;

    /**
     * Static, so the values of the most recently created instance are visible to any code that
     * reads them; onCreate fills them from the intent with default 0.
     */
    public static int openType = -1;
    public static int actionType = -1;
    private WordCardPresenter presenter;
    private RecyclerView cardRecyclerView;
    private TextView tvEditSave;
    private ImageButton btnPrevious;
    private ImageButton btnPlay;
    private ImageButton btnNext;
    private ImageView btnKeyboard;
    private ImageView btnShare;
    private ImageView btnCloseTimer;
    private ImageButton btnWordList;
    private ImageButton btnShowExplain;
    private TextView tvTitle;
    private ImageView btnBack;
    private boolean hasWordListTitle = false;

    private String wordListTitle = "";
    /**
     * A value of -1 means there is no recite book; onCreate loads a book directly only when this
     * is 0 or more, and loadNextCycle replaces it with the id the loader returns.
     */
    protected long bookId = -1;

    /**
     * Supplies the next or previous book for continuous play. On success the Bundle must carry
     * BOOK_ID and may carry WORD_LIST_TITLE; on failure the current cards stay in place and only
     * the position is clamped.
     */
    public interface PlayCycleLoader {
        void load(boolean shouldUseLastObject, TypedResultCallback<Bundle> callback);
    }

    /** What WordCardPlayService tells the screen that plays along with it. */
    public interface PlayCallback {
        void updatePlaying(boolean playing);

        void loadPage(boolean checkPosition, callbacks.ResultCallback2<Bundle> callback);

        void onPlaybackStopped();
    }

    /**
     * When this is null, running off either end of the list cannot fetch another book and the
     * position is clamped instead.
     */
    protected PlayCycleLoader cycleLoader;

    /**
     * Registered in onCreate for two local actions. The close-reader action stops playback fully
     * and sets hasStartTime, so the next play tap opens a new playback session. The cache-updated
     * action makes every loaded card reload its info and then redraws the whole pager.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("key_notif_close_reader")) {
                pausePlayback(true);
                hasStartTime = true;
            } else if (action.equals("com.altatro.notification_wordinfo_cache_updated")) {
                // The cache broadcast can arrive before setupCardList has created the adapter.
                if (cardAdapter == null) {
                    return;
                }
                List<CardItem> data = cardAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).reloadInfo();
                }
                cardAdapter.notifyDataSetChanged();
            }
        }
    };
    private CardAdapter cardAdapter;
    EuLayoutManager layoutManager;
    /**
     * The dialog serves small screens; isWordListExpanded tracks the large-screen side panel and
     * is flipped only when the panel's animation ends.
     */
    private WordListDialog wordListDialog;
    private ReciteShortcutsTipsDialog shortcutsDialog;
    private boolean isWordListExpanded = false;
    /**
     * Passed to notifyItemChanged so that CardAdapter.onBindViewHolder refreshes only the rating;
     * it is matched with equals, which for a plain Object is identity.
     */
    public static Object RATING_PAYLOAD = new Object();
    /**
     * Set lazily on each CardExplainView; recolours the explain button when the user drags the
     * sheet down to its collapsed state.
     */
    private BottomSheetBehavior.BottomSheetCallback explainSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                updateExplainIcon();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };
    /**
     * Wires only the controls that work before any card exists. Edit, timer, share, word list and
     * explain depend on presenter or cardAdapter, so setupCardList attaches them later. The insets
     * listener is installed here so the padding is already in place on the first layout.
     */
    private void initView() {
        View container = findViewById(R.id.container);
        ViewCompat.setOnApplyWindowInsetsListener(container, (v, insets) -> onApplyInsets(container, v, insets));
        cardRecyclerView = findViewById(R.id.card_recycler_view);
        tvEditSave = findViewById(R.id.tv_edit_save);
        btnPrevious = findViewById(R.id.btn_previous);
        btnPlay = findViewById(R.id.btn_play);
        btnNext = findViewById(R.id.btn_next);
        btnKeyboard = findViewById(R.id.btn_external_keyboard);
        btnShare = findViewById(R.id.btn_share);
        btnCloseTimer = findViewById(R.id.btn_close_timer);
        btnWordList = findViewById(R.id.btn_wordlist);
        btnShowExplain = findViewById(R.id.btn_show_explain);
        tvTitle = findViewById(R.id.tv_title);

        btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this::onBackClicked);
        // onConfigurationChanged repeats this check when a keyboard is attached or removed.
        btnKeyboard.setVisibility(CommonUtil.Screen.hasHardwareKeyboard(this) ? View.VISIBLE : View.GONE);
        btnKeyboard.setOnClickListener(this::onKeyboardClicked);
        btnNext.setOnClickListener(this::onNextClicked);
        btnPrevious.setOnClickListener(this::onPrevClicked);
        btnPlay.setOnClickListener(this::onPlayClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Extras and the reduced-animation flag are read before initView and loading, because the
     * loaders read openType, bookId and wordListTitle, and scrollToCurrent reads reduceAnimation.
     * A bookId of 0 or more loads that recite book straight away. Otherwise openType picks the
     * source, and onInitLoaded builds the list or reports that there is nothing to study.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content draws under the system bars; onApplyInsets then adds padding to the container
        // and the bottom toolbar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_word_card_activity);
        if(MainThread.shouldTintNavBar(this) && !DisplayUtils.isLightNavBar()) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.base_view_background));
        }
        openType = getIntent().getIntExtra(OPEN_TYPE, 0);
        actionType = getIntent().getIntExtra(ACTION_TYPE, 0);
        bookId = getIntent().getLongExtra(BOOK_ID, -1);
        if (getIntent().hasExtra(WORD_LIST_TITLE)) {
            wordListTitle = getIntent().getStringExtra(WORD_LIST_TITLE);
            hasWordListTitle = true;
        }

        // Either the app preference or the system animation setting turns off smooth paging and
        // the explain sheet's slide animations.
        if (AppSettings.prefs.getBoolean("recite_ban_anim", false) || DisplayUtils.isAnimationDisabled()) {
            reduceAnimation = true;
        }

        initView();
        if (bookId < 0) {
            loadByOpenType(this::onInitLoaded);
        } else {
            loadBookCards(false, true, false);
        }

        IntentFilter filter = new IntentFilter("key_notif_close_reader");
        filter.addAction("com.altatro.notification_wordinfo_cache_updated");
        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    /**
     * Each branch ends by creating presenter and invoking callback on the main thread.
     * OPEN_FROM_BUNDLE does both synchronously, the others after background work. An openType with
     * no case calls nothing, so presenter stays null and no list is shown.
     */
    private void loadByOpenType(ResultCallback callback) {
        switch (openType) {
            case OPEN_FROM_BUNDLE:
            case OPEN_FROM_INDEX:
                loadCardsFromArgs(callback);
                break;
            case OPEN_FROM_SECTIONS:
                loadSections(callback);
                break;
            case OPEN_FROM_RECITE:
                loadReciteCards(false, true, callback);
                break;
            case OPEN_FROM_WORD_LIST:
                loadCustomizedWordList(callback);
                break;
        }
    }

    /**
     * OPEN_FROM_BUNDLE wraps the "data" Bundle in a single card at position 0. OPEN_FROM_INDEX
     * walks the custom book's sections on a background thread. Its "index" and "group" extras
     * default to 0, so the saved position from computeIndex is used only when both are -1.
     * Example: launchFromIndex with group 2 and index 5 gives jumpToIndex -1, and the card at
     * group 2, list slot 5 becomes the start.
     */
    private void loadCardsFromArgs(ResultCallback callback) {
        int index;
        List<CardItem> items = new ArrayList<>();
        if (openType == OPEN_FROM_BUNDLE) {
            items.add(new CardItem(getIntent().getBundleExtra("data")));
            presenter = new WordCardPresenter(this, items, 0);
            callback.onResult(true, "");
        } else if (openType == OPEN_FROM_INDEX) {
            long sectionId = WordBookManager.getCusBookId();
            // The group count is read on the main thread before the background walk begins.
            int cusSectionsSize = JniApi.CusSectionsSize(sectionId);

            int section = getIntent().getIntExtra("index", 0);
            int group = getIntent().getIntExtra("group", 0);
            if (section != -1 || group != -1) {
                index = -1;
            } else {
                index = WordCardPresenter.computeIndex(openType, bookId);
            }
            int jumpToIndex = index;

            showLoading();
            // The loading dialog stays up until onSectionsLoaded hides it on the main thread.
            AsyncRunner.INSTANCE.runInBackground(() -> buildSectionItemsAsync(items, sectionId, cusSectionsSize, section, group, jumpToIndex, callback));
        }
    }

    /**
     * Runs off the main thread. presenter is assigned here, and views read it only after
     * onSectionsLoaded has been posted back. That path never auto-taps play, unlike
     * onCardsLoadedDelayed.
     */
    private void buildSectionItemsAsync(List<CardItem> items, long sectionId, int size, int section, int group, int jumpToIndex, ResultCallback callback) {
        int programmaticPos = buildWordCardItems(items, sectionId, size, section, group, jumpToIndex);
        presenter = new WordCardPresenter(this, items, programmaticPos);
        AsyncRunner.INSTANCE.runOnMainThread(() -> onSectionsLoaded(callback));
    }

    /**
     * Flattens every group's lists into one list in order and returns the flat index of the start
     * card, or 0 when nothing matches. Example: with 3 cards in group 0 and 4 in group 1, group 1
     * and section 2 give 3 + 2 = 5. When several words share a hash, the last match wins.
     */
    private int buildWordCardItems(List<CardItem> items, long sectionId, int size, int section, int group, int jumpToIndex) {
        int programmaticPos = 0;
        for (int i = 0; i < size; i++) {
            int listCountAtPos = JniApi.CusSectionsListCountAtPos(sectionId, i);
            for (int j = 0; j < listCountAtPos; j++) {
                WordCardItem wordCardItem = WordCardItem.emptyItem();
                // The native call fills the fresh empty item in place before it is wrapped in a
                // CardItem.
                JniApi.CusSectionsListObjectAtPos(WordBookManager.getCusBookId(), i, j, wordCardItem, JniApi.ptr_DicLib(), JniApi.ptr_cg());
                // without a target hash, the position comes from the group and index extras
                if (jumpToIndex == -1) {
                    if (group == i && section == j) {
                        programmaticPos = items.size();
                    }
                } else if (jumpToIndex == wordCardItem.word().hashCode()) {
                    programmaticPos = items.size();
                }
                items.add(new CardItem(wordCardItem));
            }
        }
        return programmaticPos;
    }

    /**
     * Ignores result and message and tests presenter instead. When presenter is null, a dialog
     * that cannot be cancelled offers OK, and both OK and back finish the activity.
     */
    private void onInitLoaded(boolean result, String message) {
        if (presenter == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, DisplayUtils.getDialogTheme());
            builder
                    .setTitle(com.altatro.R.string.alert_title_tip)
                    .setMessage(com.altatro.R.string.recite_study_finish_tx)
                    .setCancelable(false)
                    .setOnKeyListener(this::onDialogKey)
                    .setPositiveButton(com.altatro.R.string.common_button_ok, this::onDialogOk);
            builder.show();
        } else {
            setupCardList();
        }
    }

    /**
     * Returns false so the dialog still sees the key; finishing happens on the key-down of back
     * only.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return false;
    }

    private void onDialogOk(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Must run on the main thread after presenter exists; with a null presenter nothing is built.
     * LinearSnapHelper settles the pager on one card at a time. The adapter is given
     * presenter.items, so later changes to that list show after a notify call.
     */
    private void setupCardList() {
        if (presenter == null) {
            return;
        }
        layoutManager = new EuLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        cardRecyclerView.setLayoutManager(layoutManager);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(cardRecyclerView);
        cardAdapter = new CardAdapter(R.layout.liju_card_layout, presenter.items);
        cardRecyclerView.setAdapter(cardAdapter);
        cardAdapter.bindToRecyclerView(cardRecyclerView);
        // Jumps to the start card chosen by the loader before any scroll listener exists.
        scrollToCurrent(false);
        // On every scroll state change, the first visible card becomes presenter.position. refresh
        // is called before the new position is stored. Math.max turns the -1 that
        // findFirstVisibleItemPosition gives when nothing is laid out into 0. When the pager
        // settles while playing, play restarts for the card now shown.
        cardRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int pos = Math.max(0, layoutManager.findFirstVisibleItemPosition());
                if(pos != presenter.position) {
                    presenter.refresh();
                    presenter.position = pos;
                }
                if (isWordListExpanded && wordListAdapter != null) {
                    wordListAdapter.setCurrentPosition(pos);
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE && isPlaying) {
                    startPlay(false);
                }
                updateExplainIcon();
            }
        });
        // Attached only here because every one of these handlers reads presenter or cardAdapter.
        tvEditSave.setOnClickListener(this::onEditSaveClicked);
        btnCloseTimer.setOnClickListener(this::onTimerClicked);
        btnShare.setOnClickListener(this::onShareClicked);
        btnWordList.setOnClickListener(this::onWordListButtonClicked);
        btnShowExplain.setOnClickListener(this::onExplainClicked);
    }

    private void onWordListButtonClicked(View view) {
        showWordList();
    }

    private WordListAdapter wordListAdapter;
    private TextView tvShowExplain;

    /**
     * Small screens, or screens where split support makes the large-screen check fail, get a
     * dialog. Large screens animate a side panel next to the pager. The panel's adapter is created
     * on the first open only; later opens just move the highlight to presenter.position.
     */
    private void showWordList() {
        if (!CommonUtil.Screen.isLargeScreen(this, SplitController.getInstance().isSplitSupported())) {
            if (wordListDialog == null) {
                wordListDialog = new WordListDialog(this);
                wordListDialog.setListener(this);
            }
            // A second tap while the dialog is showing does nothing; its data is refreshed only
            // when it opens or from scrollToCurrent.
            if (wordListDialog.isShowing()) {
                return;
            }
            wordListDialog.setData(presenter.items, presenter.position);
            wordListDialog.show();
        } else {
            View leftContainer = findViewById(R.id.word_list_left_container);
            RecyclerView rvWordList = findViewById(R.id.word_list_recycler);
            View btnWordListBack = leftContainer.findViewById(R.id.btn_back);
            btnWordListBack.setOnClickListener(this::onWordListBackClicked);



            // Returns when the panel is already open, so the button cannot close it; the panel's
            // own back button does that.
            if (isWordListExpanded) {
                return;
            }

            toggleWordListPanel();
            // A non-null adapter means the panel was opened before, so only the highlight needs
            // moving.
            if (rvWordList.getAdapter() != null) {
                wordListAdapter.setCurrentPosition(presenter.position);
                return;
            }
            tvShowExplain = leftContainer.findViewById(R.id.btn_change_show_explain);
            rvWordList.setAdapter(
                    wordListAdapter = new WordListAdapter(this, R.layout.flash_card_word_list_item, presenter.items, presenter.position)
            );
            wordListAdapter.bindToRecyclerView(rvWordList);
            rvWordList.setLayoutManager(new LinearLayoutManager(this));
            wordListAdapter.setOnItemClickListener(this::onWordListItemClick);
            tvShowExplain.setOnClickListener(this::onToggleExplainClicked);
        }
    }

    /**
     * Jumps without smooth scrolling; scrollToCurrent(false) also refreshes the presenter and
     * restarts play when playing.
     */
    private void onWordListItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.position = position;
        wordListAdapter.setCurrentPosition(position);
        scrollToCurrent(false);
    }

    private void onWordListBackClicked(View btnWordListBack) {
        toggleWordListPanel();
    }
    /**
     * The label swaps between the hide and show strings after each toggle.
     */
    private void onToggleExplainClicked(View view) {
        wordListAdapter.toggleExplain();
        tvShowExplain.setText(getString(wordListAdapter.hideExplain ? R.string.cus_list_hide_explain : R.string.recite_show_explain));
    }

    /**
     * Back first closes an open explain sheet, which also copies a rating changed in the sheet to
     * the card. It leaves the screen only when no sheet is visible. findViewById returns the first
     * matching view, which is the sheet of the first attached card.
     */
    @Override
    public void onBackPressed() {
        View explainView = findViewById(R.id.liju_card_explain_view);
        if (explainView != null && explainView.getVisibility() == View.VISIBLE) {
            toggleExplainView();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Animates the layout weights of the panel and the pager over 200 ms: 0 to 1 when opening, 1
     * to 0 when closing. Opening makes the panel visible at the start, and closing hides it at the
     * end. isWordListExpanded flips only in onAnimationEnd, so during the animation it still holds
     * the old state.
     */
    private void toggleWordListPanel() {
        View leftContainer = findViewById(R.id.word_list_left_container);
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams)
                leftContainer.getLayoutParams();
        LinearLayout.LayoutParams centerParams = (LinearLayout.LayoutParams)
                cardRecyclerView.getLayoutParams();

        boolean isOpen = leftContainer.getVisibility() == View.VISIBLE;

        View wordInfoLayout = leftContainer.findViewById(R.id.rv_title_view);

        ValueAnimator animator = ValueAnimator.ofFloat(isOpen ? 1f : 0f, isOpen ? 0f : 1f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(200);

        animator.addUpdateListener(animation -> applyWeightAnimation(leftParams, centerParams, isOpen, wordInfoLayout, leftContainer, animation));

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // 准备阶段：确保容器可见
                if (!isOpen) {
                    leftContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 结束阶段：确保最终状态正确
                if (isOpen) {
                    leftContainer.setVisibility(View.GONE);
                } else {
                    leftContainer.setVisibility(View.VISIBLE);
                }

                isWordListExpanded = !isOpen;
            }

            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });

        animator.start();
    }

    /**
     * The two weights always sum to 3. Fully open, value 1 gives the panel weight 1 and the pager
     * weight 2; closed, value 0 gives 0 and 3. When opening, the title alpha follows value. When
     * closing, it uses max(0, value - 0.5), so it is gone by halfway: 0.8 gives 0.3 and 0.5 gives
     * 0. Setting the params again on every frame forces a relayout.
     */
    private void applyWeightAnimation(
            LinearLayout.LayoutParams leftParams,
            LinearLayout.LayoutParams centerParams,
            boolean isOpen,
            View wordInfoLayout,
            View leftContainer,
            ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();

        // 动态调整权重
        leftParams.weight = value;
        centerParams.weight = 3f - (value);
        // 透明度渐变
        float alpha = isOpen ? Math.max(0, value - 0.5f) : value;
        wordInfoLayout.setAlpha(alpha);

        // 实时更新布局
        leftContainer.setLayoutParams(leftParams);
        cardRecyclerView.setLayoutParams(centerParams);
    }



    /**
     * The single place the pager moves; positions outside the list are ignored. A smooth scroll
     * leaves it to the scroll listener to store the settled card and restart play when idle. A
     * jump restarts play for the new card itself and refreshes the presenter. The word list
     * dialog, if showing, is resynced either way.
     */
    private void scrollToCurrent(boolean smooth) {
        if (cardRecyclerView == null || presenter == null || presenter.items == null ||
                presenter.position < 0 || presenter.position >= presenter.items.size()) {
            return;
        }
        // Reduced animation turns every smooth request into a jump, which takes the jump branch's
        // play restart and refresh.
        if (reduceAnimation) {
            smooth = false;
        }

        if (smooth) {
            cardRecyclerView.smoothScrollToPosition(presenter.position);
        } else {
            cardRecyclerView.scrollToPosition(presenter.position);
            if (isPlaying) {
                startPlay(false);
            }
            presenter.refresh();
        }

        if (wordListDialog != null && wordListDialog.isShowing()) {
            wordListDialog.setData(presenter.items, presenter.position);
        }
    }

    /**
     * Uses the active icon colour while the first card's explain sheet is visible and the normal
     * text colour otherwise. Called after toggles, after each scroll state change, and when the
     * sheet collapses.
     */
    private void updateExplainIcon() {
        CardExplainView explainView = findViewById(R.id.liju_card_explain_view);
        if(explainView == null) {
            return;
        }
        if (explainView.getVisibility() == View.VISIBLE) {
            DisplayUtils.tintDrawable(btnShowExplain.getDrawable(), DisplayUtils.getActiveIconColor(this));
        } else {
            DisplayUtils.tintDrawable(btnShowExplain.getDrawable(), DisplayUtils.getAttrColor(this, R.attr.dict_text_color1));
        }
    }

    /**
     * Clamps the new position to at most one past the first visible card, because a manual swipe
     * can leave presenter.position behind. Example: position 5 with first visible 2 becomes 6, and
     * 6 - 2 = 4 > 1, so position becomes 3. Reaching exactly the list size first asks for the next
     * book, then wraps to 0 with a jump; the smooth scroll below then targets 0 as well.
     */
    private void onNextClicked(View v) {
        presenter.position++;
        if (presenter.position - layoutManager.findFirstVisibleItemPosition() > 1) {
            presenter.position = layoutManager.findFirstVisibleItemPosition() + 1;
        }
        if (presenter.position >= presenter.items.size()) {
            if (presenter.position == presenter.items.size()) {
                loadNextCycle(false);
            }
            presenter.position = 0;
            scrollToCurrent(false);
        }

        scrollToCurrent(true);
    }

    /**
     * Mirrors the clamp in onNextClicked. Example: position 3 with first visible 6 becomes 2, and
     * 2 - 6 = -4 < -1, so position becomes 5. Going below 0 wraps to the last card when the cycle
     * preference is on, stays at 0 when there is no title or loader, or else asks for the previous
     * book. In that last case the position is still -1, so the scroll below is ignored until the
     * load arrives.
     */
    private void onPrevClicked(View v) {
        presenter.position--;
        if (presenter.position - layoutManager.findFirstVisibleItemPosition() < -1) {
            presenter.position = layoutManager.findFirstVisibleItemPosition() - 1;
        }
        if (presenter.position < 0) {
            if(AppSettings.prefs.getBoolean("card_play_cycle", false)) {
                presenter.position = presenter.items.size() - 1;
                scrollToCurrent(false);
            } else if (!hasWordListTitle || cycleLoader == null) {
                presenter.position = 0;
            } else {
                loadNextCycle(true);
            }
        }

        scrollToCurrent(true);
    }

    /**
     * Read from preferences in onResume. When true, every card binds with its explain sheet open,
     * and the edit button stays hidden.
     */
    boolean showDetail;
    /**
     * The editor returns through onActivityResult with REQUEST_EDIT_CARD.
     */
    private void onEditSaveClicked(View view) {
        pausePlayback(true);
        openFlashCardEdit();
    }

    /**
     * Outside simple mode, a card with its own explanation opens the full dictionary page;
     * otherwise the inline sheet toggles. Playback is stopped in both cases.
     */
    private void onExplainClicked(View view) {
        pausePlayback(true);
        if (!DictManager.isSimpleMode && presenter.currentItem().hasExplain()) {
            openHtmlView();
        } else {
            toggleExplainView();
        }
    }

    /**
     * Closing hides the first card's sheet. A rating changed inside the sheet is then copied to
     * the card and redrawn through RATING_PAYLOAD; the try covers any null along
     * webView.client.currentCusItem. Opening marks the card viewed, loads its explanation, expands
     * the sheet and may show a hint toast.
     */
    private void toggleExplainView() {
        CardExplainView explainView = findViewById(R.id.liju_card_explain_view);
        if (explainView == null) {
            return;
        }
        // Set once per explain view so a later collapse recolours the icon.
        if(explainView.sheetCallback == null) {
            explainView.sheetCallback = explainSheetCallback;
        }
        if (explainView.getVisibility() == View.VISIBLE) {
            if (!reduceAnimation) {
                explainView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out));
            }
            explainView.setVisibility(View.GONE);
            try {
                if (explainView.webView.client.currentCusItem.rating != presenter.currentItem().getRating()) {

                    presenter.currentItem().setRating(explainView.webView.client.currentCusItem.rating);
                    cardAdapter.notifyItemChanged(presenter.position, RATING_PAYLOAD);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (presenter.currentItem() != null) {
                presenter.currentItem().markViewed(this);
                explainView.loadExplain(this, presenter.currentItem().getWord(), presenter.currentItem().getSenseId(), presenter.currentItem().getRating());
            }
            if (!reduceAnimation) {
                explainView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom_percentage));
            }
            explainView.setVisibility(View.VISIBLE);
            explainView.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Example: stored counts 0, 1 and 2 each show the toast and store 1, 2 and 3; from 3
            // on, no toast appears.
            int hintCount = AppSettings.prefs.getInt("card_hide_explain_hint", 0);
            if(hintCount < 3) {
                ToastUtil.showToast(this, R.string.recite_hide_explain_hint, Toast.LENGTH_LONG);
                AppSettings.prefs.edit().putInt("card_hide_explain_hint", hintCount + 1).apply();
            }
        }
        updateExplainIcon();
    }

    /**
     * Edits the card at presenter.position, which onActivityResult later replaces at that same
     * index.
     */
    private void openFlashCardEdit() {
        CardItem item = presenter.items.get(presenter.position);
        WordCardActivity.startFlashCardAt(new FlashCardModel(item.wordCardItem), this, REQUEST_EDIT_CARD, 0);
    }

    /**
     * Sets HtmlViewActivity.sCaller to this activity before starting it. Nothing starts when the
     * card's index entry has an empty word.
     */
    private void openHtmlView() {
        HtmlViewActivity.sCaller = this;
        DBIndex indexItem = presenter.items.get(presenter.position).getDbIndex();
        if (!TextUtils.isEmpty(indexItem.word)) {
            startActivity(new Intent(this, HtmlViewActivity.class)
                    .putExtra("idx", indexItem)
                    .putExtra("recordType", indexItem.getRecordType())
                    .putExtra("overrideBack", true));
        }
    }

    /**
     * Shares the view of the first visible card, the one on screen, rather than the card at
     * presenter.position.
     */
    private void onShareClicked(View view) {
        pausePlayback(true);
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View shareView = cardAdapter.getViewByPosition(firstVisibleItemPosition, R.id.ll_liju_share_container);
        presenter.shareCard(shareView);
    }

    private void onTimerClicked(View view) {
        showPlayDialog();
    }

    /**
     * True when the next play tap should open a new playback session through
     * PlaybackUtils.startPlayback. It is cleared once a session starts and set again when play is
     * stopped from the button or by the close-reader broadcast.
     */
    boolean hasStartTime = true;
    /**
     * A live playDisposable means a card is being timed, so the tap stops playback fully.
     * Otherwise a running play service is sent its pause broadcast first, then card play starts.
     */
    private void onPlayClicked(View view) {
        if (playDisposable != null && !playDisposable.isDisposed()) {
            hasStartTime = true;
            pausePlayback(true);
        } else {
            if (MainThread.isPlayServiceRunning(this)) {
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                        new Intent(String.format("%s.notification_pause", getPackageName())));
            }
            startPlay(true);
            if (hasStartTime) {
                PlaybackUtils.startPlayback(this);
                hasStartTime = false;
            }
        }
    }

    /**
     * Left empty, so the base class's version is not run for this screen.
     */
    @Override
    protected void setStatusColor() {

    }

    /**
     * Subscription to the current card's timer; while it is not disposed, the card is in play.
     */
    private Disposable playDisposable;
    boolean reduceAnimation = false;

    boolean isPlaying;

    /**
     * pausePlayback disposes any earlier timer, so only one card timer runs. With scroll true it
     * also tears down the play UI and stopwatch before they restart here; with false, as used when
     * switching cards, they keep running. When the current card is null, isPlaying stays true but
     * no timer is subscribed.
     */
    private void startPlay(boolean scroll) {
        if (btnPlay == null) {
            return;
        }
        if (presenter == null) {
            return;
        }

        pausePlayback(scroll);

        playTimer.start();
        DisplayUtils.startPlayUi();
        DisplayUtils.startPlayTimer();

        isPlaying = true;
        if (tvEditSave.getVisibility() == View.VISIBLE) {
            tvEditSave.setVisibility(View.GONE);
        }
        btnPlay.setImageResource(R.drawable.flash_card_icon_stop_normal);
        CardItem currentItem = presenter.currentItem();
        if (currentItem == null) {
            return;
        }

        // Completion of the card's timer, not a tap, is what moves playback forward, through
        // onPlayTimerTick and onPlayNext.
        playDisposable = currentItem.createTimer()
                .doOnComplete(this::onPlayTimerTick)
                .subscribe();
    }

    /**
     * doOnComplete may fire off the main thread, so the advance is posted to the UI thread.
     */
    private void onPlayTimerTick() throws Throwable {
        runOnUiThread(this::onPlayNext);
    }

    /**
     * Uses the first attached child of the pager, which is the card at its left edge.
     */
    private CardSentenceListView getCardSentenceList() {
        return cardRecyclerView.getChildAt(0).findViewById(R.id.flash_card_liju_list);
    }

    /**
     * Each run taps next, then schedules itself again 50 ms later. This continues while btnNext
     * exists and the activity is alive.
     */
    void clickPlayLater() {
        new Handler(Looper.getMainLooper()).postDelayed(this::performNextClick, 50);
    }

    private void performNextClick() {
        if (btnNext != null && CodecUtil.isActivityAlive(this)) {
            btnNext.performClick();
            clickPlayLater();
        }
    }

    /**
     * Reached 300 ms after loading through onCardsLoadedDelayed when ACTION_PLAY was requested.
     */
    private void clickPlayAfterDelay() {
        btnPlay.performClick();
    }

    /**
     * Past the end, the cycle preference wraps to 0. A titled list leaves the position at the list
     * size until the loader answers, and the loader clamps it back on failure. Any other list
     * steps back to the last card and stops. Within range, a smooth scroll is used only when
     * AppSettings.getCurrentCard() is non-null; otherwise a jump restarts play itself.
     */
    private void onPlayNext() {
        presenter.position++;
        if (presenter.position >= presenter.items.size()) {
            if(AppSettings.prefs.getBoolean("card_play_cycle", false)) {
                presenter.position = 0;
                scrollToCurrent(false);
            } else if(hasWordListTitle) {
                loadNextCycle(false);
            } else {
                presenter.position--;
                boolean shouldReloadSpeech = presenter.position == presenter.items.size() - 1;
                pausePlayback(shouldReloadSpeech);
            }
        } else {
            boolean shouldReloadSpeech = AppSettings.getCurrentCard() != null;
            scrollToCurrent(shouldReloadSpeech);
        }
    }

    /**
     * Measures total play time. It starts on every startPlay and stops only on a full pause;
     * onDestroy broadcasts the elapsed seconds.
     */
    private StopWatch playTimer = new StopWatch("wordCardWatch");

    /**
     * dismissLayout false only resets the timer, audio and play button, and leaves the play UI and
     * stopwatch running. The edit button comes back unless openType is sections or later, or
     * showDetail is on.
     */
    private void pausePlayback(boolean dismissLayout) {
        if (playDisposable != null) {
            playDisposable.dispose();
        }
        btnPlay.setImageResource(R.drawable.flash_card_icon_play_normal);
        DictManager.stopAudio();
        if (dismissLayout) {
            DisplayUtils.stopPlayUi();
            DisplayUtils.stopPlayTimer();
            playTimer.stop();
            PlaybackUtils.stopPlayback();
        }

        isPlaying = false;
        if (tvEditSave.getVisibility() == View.GONE) {
            tvEditSave.setVisibility(openType >= OPEN_FROM_SECTIONS || showDetail ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * start and stop are the presenter's handles on playback; stop is always a full stop.
     */
    @Override
    public void start() {
        startPlay(true);
    }

    @Override
    public void stop() {
        pausePlayback(true);
    }

    /**
     * Guarded so that a background load finishing after the activity is gone does not touch the
     * progress dialog.
     */
    @Override
    public void showLoading() {
        if (CodecUtil.isActivityAlive(this)) {
            showBaseProgressDialog(getString(R.string.common_loading));
        }
    }

    @Override
    public void hideLoading() {
        if (CodecUtil.isActivityAlive(this)) {
            dismissBaseProgressDialog();
        }
    }

    /**
     * This screen offers no neighbouring word to navigation callers.
     */
    @Override
    public DBIndex getNextWord() {
        return null;
    }

    @Override
    public DBIndex getPreviousWord() {
        return null;
    }

    /**
     * Posted so it runs after pending layout. It does not change presenter.position; the scroll
     * listener updates it from the visible card.
     */
    @Override
    public void scrollToItem(int position) {
        cardRecyclerView.post(() -> scrollToPosition(position));
    }

    private void scrollToPosition(int position) {
        cardRecyclerView.scrollToPosition(position);
    }

    /**
     * An edit result reloads the card by uuid from the native store and replaces it at
     * presenter.position. An update result redraws every card. Code 106 reloads the index of an
     * open explain sheet; a null webView or client skips the reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_CARD && resultCode == RESULT_OK && data != null) {
            String uuid = data.getStringExtra("uuid");
            if (!TextUtils.isEmpty(uuid)) {
                WordCardItem info = JniApi.getWordCardItemByUuid(JniApi.ptr_Customize(), uuid);
                if (info != null) {
                    presenter.items.set(presenter.position, new CardItem(info));
                    cardAdapter.notifyItemChanged(presenter.position);
                }
            }
        } else if(requestCode == REQUEST_UPDATE_CARD && resultCode == RESULT_OK) {
            cardAdapter.notifyDataSetChanged();
        } else if(requestCode == 106 && resultCode == RESULT_OK) {
            View explainView = findViewById(R.id.liju_card_explain_view);
            if (explainView != null && explainView.getVisibility() == View.VISIBLE) {
                CardExplainView castedView = (CardExplainView) explainView;
                if (castedView.webView != null && castedView.webView.client != null) {
                    castedView.webView.client.reloadIndex();
                }
            }
        }
    }


    /**
     * Flips the rating between 0 and 1, stores it through WordBookManager and reports the new
     * rated state to the caller.
     */
    @Override
    public void toggleRating(ResultCallback callback) {
        presenter.currentItem().setRating(presenter.currentItem().isRated() ? 0 : 1);
        WordBookManager.setWordRating(presenter.currentItem().getDbIndex(), presenter.currentItem().getRating());
        callback.onResult(presenter.currentItem().isRated(), "");
    }


    /**
     * Binds each pager page. Holders are recycled, so the default card area is reset to
     * wrap_content and scrolled to top on every bind. The explain sheet follows showDetail, and
     * when shown it loads the simple explanation and opens fully expanded.
     */
    class CardAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {

        public CardAdapter(int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder helper, CardItem item) {
            RootCardView rootCardView = helper.itemView.findViewById(R.id.liju_card);
            FrameLayout defaultCardLayout = helper.itemView.findViewById(R.id.liju_card_default_view);
            CardExplainView explainView = helper.itemView.findViewById(R.id.liju_card_explain_view);
            if (explainView == null) {
                return;
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) defaultCardLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            defaultCardLayout.setLayoutParams(params);
            defaultCardLayout.scrollTo(0, 0);
            explainView.setVisibility(showDetail ? View.VISIBLE : View.GONE);
            rootCardView.bindCard(item, helper.getAdapterPosition(), getItemCount(), WordCardPlayActivity.this);
            if (showDetail) {
                explainView.loadExplainSimple(WordCardPlayActivity.this, item.getWord(), item.getSenseId());
                if (explainView.sheetCallback == null) {
                    explainView.sheetCallback = explainSheetCallback;
                }
                explainView.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            // The show-explain label gets a 50 dp top margin on every bind, and a tap toggles the
            // first card's sheet through the activity.
            TextView tvShowExplain = rootCardView.findViewById(R.id.tv_show_explain);
            ViewGroup.MarginLayoutParams params2 = (LinearLayout.LayoutParams) tvShowExplain.getLayoutParams();
            params2.setMargins(0, DisplayUtils.dpToPx(helper.itemView.getContext(), 50), 0, 0);
            tvShowExplain.setLayoutParams(params2);
            tvShowExplain.setOnClickListener(this::onExplainShowClick);
        }

        /**
         * After the superclass bind, a RATING_PAYLOAD in the payload list updates only the card's
         * rating view from the item. The first match ends the loop, and other payloads get nothing
         * extra.
         */
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            if (!payloads.isEmpty()) {
                for (Object payload : payloads) {
                    if (payload.equals(RATING_PAYLOAD)) {
                        CardItem item = getData().get(position);
                        RootCardView rootCardView = holder.itemView.findViewById(R.id.liju_card);
                        rootCardView.updateRating(item.isRated());
                        break;
                    }
                }
            }
        }



        private void onExplainShowClick(View view) {
            toggleExplainView();
        }
    }

    /**
     * Copies the shared selection and clears it, so each selection is used by one open only. The
     * cards are built on a background thread.
     */
    private void loadCustomizedWordList(ResultCallback callback) {
        List<CardItem> items = new ArrayList<>();

        ArrayList<String> sourceList = new ArrayList<>(CustomizedListFragment.selectedWords);
        CustomizedListFragment.selectedWords.clear();

        showLoading();
        AsyncRunner.INSTANCE.runInBackground(() -> loadWordListCards(items, sourceList, callback));
    }

    private void loadWordListCards(List<CardItem> items, ArrayList<String> source, ResultCallback callback) {
        buildCardsFromStrings(items, source);
        AsyncRunner.INSTANCE.runOnMainThread(() -> onCardsLoadedDelayed(callback));
    }

    /**
     * One card per string in order, duplicates kept, each with formatted explanation text; the
     * presenter always starts at 0 here.
     */
    private void buildCardsFromStrings(List<CardItem> targetCards, ArrayList<String> sourceList) {
        for (String word : sourceList) {
            String explain = DictManager.formatText(word, true);
            CardItem item = new CardItem(word);
            item.explainText = explain;
            targetCards.add(item);
        }

        presenter = new WordCardPresenter(this, targetCards, 0);
    }

    /**
     * Reads the saved start through computeIndex before the background walk; buildSectionCards
     * uses it only when ACTION_PLAY is not requested.
     */
    private void loadSections(ResultCallback callback) {
        List<CardItem> items = new ArrayList<>();

        long sectionId = WordBookManager.getCusBookId();

        int cusSectionsSize = JniApi.CusSectionsSize(sectionId);
        int section = getIntent().getIntExtra("index", 0);
        int group = getIntent().getIntExtra("group", 0);
        int jumpToIndex = WordCardPresenter.computeIndex(openType, bookId);
        showLoading();
        AsyncRunner.INSTANCE.runInBackground(() -> loadSectionsInBackground(items, sectionId, cusSectionsSize, section, group, jumpToIndex, callback));
    }

    /**
     * Ends in onCardsLoadedDelayed, so ACTION_PLAY starts play automatically for this source.
     */
    private void loadSectionsInBackground(List<CardItem> items, long sectionId, int size, int section, int group, int jumpToIndex, ResultCallback callback) {
        buildSectionCards(items, sectionId, size, section, group, jumpToIndex);
        AsyncRunner.INSTANCE.runOnMainThread(() -> onCardsLoadedDelayed(callback));
    }

    /**
     * Used by the OPEN_FROM_INDEX path; it hides loading and reports success without starting
     * play.
     */
    private void onSectionsLoaded(ResultCallback callback) {
        hideLoading();
        if (callback != null) {
            callback.onResult(true, "");
        }
    }

    /**
     * Builds the same flat group-by-list order as buildWordCardItems, but from plain words. With
     * ACTION_PLAY the group and index extras pick the start card; otherwise it is the card whose
     * word hashCode equals jumpToIndex. The last match wins, and no match leaves 0.
     */
    private void buildSectionCards(List<CardItem> items, long sectionId, int size, int section, int group, int jumpToIndex) {
        int programmaticPos = 0;
        for (int i = 0; i < size; i++) {
            int listCountAtPos = JniApi.CusSectionsListCountAtPos(sectionId, i);
            for (int j = 0; j < listCountAtPos; j++) {
                String word = JniApi.CusSectionsListWordAtPos(WordBookManager.getCusBookId(), i, j);
                if (isActionPlay()) {
                    if (section == j && group == i) {
                        programmaticPos = items.size();
                    }
                } else {
                    if (jumpToIndex == word.hashCode()) {
                        programmaticPos = items.size();
                    }
                }
                String explain = DictManager.formatText(word, true);
                CardItem item = new CardItem(word);
                item.explainText = explain;
                items.add(item);
            }

        }
        presenter = new WordCardPresenter(this, items, programmaticPos);
    }

    /**
     * shortList true replaces cards in an existing pager and skips setupCardList. scrollToLast
     * false resets the position to 0. shouldBeLast moves to the final card. onCreate passes false,
     * true, false, which keeps the start card the loader picked. loadNextCycle passes true, false
     * and its direction. A negative bookId loads nothing.
     */
    private void loadBookCards(boolean shortList, boolean scrollToLast, boolean shouldBeLast) {
        if (bookId > -1) {
            showLoading();
            NativeRecite.instance().loadBook(bookId, (result, message) -> onReciteDataLoaded(shouldBeLast, scrollToLast, shortList, result, message));
        }
    }

    /**
     * The result of loading the book is ignored; recite cards are read and built either way.
     */
    private void onReciteDataLoaded(boolean shouldBeLast, boolean scrollToLast, boolean shortList, boolean result, String message) {
        hideLoading();
        loadReciteCards(shouldBeLast, scrollToLast, (result1, message1) -> onLoadResult(shortList, result1, message1));
    }


    /**
     * The first load sets up the pager here. Later loads only change the list, which onCardsReady
     * redraws.
     */
    private void onLoadResult(boolean shortList, boolean result, String message) {
        if (!shortList) {
            setupCardList();
        }
    }

    private boolean isActionPlay() {
        return actionType == WordCardPlayActivity.ACTION_PLAY;
    }


    /**
     * The callback runs first so the pager exists before play is tapped 300 ms later.
     */
    private void onCardsLoadedDelayed(ResultCallback callback) {
        hideLoading();
        if (callback != null) {
            callback.onResult(true, "");
        }
        if (isActionPlay()) {
            btnPlay.postDelayed(() -> clickPlayAfterDelay(), 300);
        }
    }

    @Override
    public void onCardSelected(CardItem item) {

    }

    /**
     * Called from card views; always a jump, never a smooth scroll.
     */
    @Override
    public void setCurrentPosition(int position) {
        presenter.position = position;
        scrollToCurrent(false);
    }

    // 复制到剪贴板的功能
    private void onCopyClicked(CardItem item, XMenuWindow menuWindow, View v) {
        app.ui.HostCheck.copyToClipboard(this, item.getWord());
        menuWindow.dismiss();
    }

    // 跳转到文章或单词详情页
    private void onJumpClicked(CardItem item, XMenuWindow menuWindow, View v) {
        // Article cards go to ShareUtils with their article id, timestamp and channel id; other
        // cards open the dictionary page for the word.
        if (item.isArticleCard()) {
            WordCardItem content = item.wordCardItem;
            ShareUtils.shareArticle(content.articleId, content.timestamp, content.channelId, com.altatro.R.string.LANGUAGE, this);
        } else {
            Intent intent = new Intent(this, HtmlViewActivity.class);
            intent.putExtra("word", item.getWord());
            startActivity(intent);
        }
        menuWindow.dismiss();
    }

    @Override
    public void onTitleLongPress(Rect anchorRect) {
        showTitleMenu(anchorRect);
    }

    /**
     * Stops playback and captures the card at presenter.position for both menu actions. The bubble
     * is dark grey on a dark theme and black otherwise. It is centred over the anchor at x = left
     * + (width - 126 dp) / 2 and y = top - 45 dp. Example at 2x density: left 100 px and width 400
     * px give 100 + (400 - 252) / 2 = 174 px.
     */
    private void showTitleMenu(Rect anchorRect) {
        pausePlayback(true);

        XMenuWindow menuWindow = new XMenuWindow(this, R.layout.flash_card_tittle_longpress_menu);
        menuWindow.setWidth(DisplayUtils.dpToPx(this, 126.5));
        BubbleLayout contentView = (BubbleLayout) menuWindow.getContentView();
        contentView.setBubbleColor(Color.parseColor(DisplayUtils.isDarkTheme() ? "#333333" : "#000000"));
        CardItem item = presenter.items.get(presenter.position);
        contentView.findViewById(R.id.copy).setOnClickListener(v -> onCopyClicked(item, menuWindow, v));
        contentView.findViewById(R.id.jump).setOnClickListener(v -> onJumpClicked(item, menuWindow, v));

        menuWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        menuWindow.setOffsetX(anchorRect.left + (anchorRect.width() - DisplayUtils.dpToPx(this, 126.0)) / 2);
        menuWindow.setOffsetY(anchorRect.top - DisplayUtils.dpToPx(this, 45.0));

        menuWindow.showMenu();
    }

    /**
     * Lists every card for jumping. The row at currentPosition uses the accent colour, and
     * hideExplain hides every row's explanation line at once.
     */
    class WordListAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {

        public int currentPosition = 0;
        int selectedColor;
        int normalColor;
        boolean hideExplain;
        public WordListAdapter(Context context, int layoutResId, List<CardItem> items, int position) {
            super(layoutResId, items);
            selectedColor = DisplayUtils.getAccentColor(context);
            normalColor = DisplayUtils.getAttrColor(context, R.attr.dict_text_color1);
            this.currentPosition = position;
        }

        private void toggleExplain() {
            hideExplain = !hideExplain;
            notifyDataSetChanged();
        }

        /**
         * Targets presenter.position, not currentPosition, and scrolls only when that row is not
         * bound. The offset centres the row by assuming all rows are as tall as the first child.
         * Example: a list 1000 px high with 100 px rows gives (1000 - 100) / 2 = 450.
         */
        private void scrollToCurrent(RecyclerView recyclerView) {
            // 获取当前选中位置的 ViewHolder
            RecyclerView.ViewHolder currentHolder =
                    recyclerView.findViewHolderForAdapterPosition(presenter.position);

            // 如果 ViewHolder 不存在，说明 item 不可见，需要滚动
            if (currentHolder == null && recyclerView.getChildCount() > 0) {
                // 计算居中偏移
                View firstChild = recyclerView.getChildAt(0);
                int offset = (recyclerView.getHeight() - firstChild.getHeight()) / 2;

                // 滚动到指定位置并设置偏移
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(presenter.position, offset);
                }
            }
        }

        /**
         * Redraws only the old and new rows. The scroll is posted so it runs after those rows are
         * laid out again. getRecyclerView is set by bindToRecyclerView in showWordList. Passing
         * the current position again skips both the redraw and the scroll.
         */
        public void setCurrentPosition(int position) {
            if (currentPosition == position) {
                return;
            }
            int oldPosition = currentPosition;
            currentPosition = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(currentPosition);

            RecyclerView recyclerView = getRecyclerView();
            recyclerView.post(() -> scrollToCurrent(recyclerView));
        }

        /**
         * The highlight is chosen by comparing the holder's adapter position with currentPosition,
         * so it moves only after notifyItemChanged.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, CardItem item) {
            helper.setText(R.id.word_item, item.getWord())
                    .setTextColor(R.id.word_item, (helper.getAdapterPosition() == currentPosition) ? selectedColor : normalColor);
            helper.setText(R.id.tv_word_explain, item.explainText);
            helper.setGone(R.id.tv_word_explain, hideExplain);
        }
    }
    /**
     * The dialog receives whether cards are playing and whether the next play would open a new
     * session.
     */
    private void showPlayDialog() {
        AutoClosePlayBottomDialog dialog = new AutoClosePlayBottomDialog(this);
        dialog.setPlayState(isPlaying);
        dialog.setHasStartTime(hasStartTime);
        dialog.show();
    }

    private void showShortcutsTips() {
        if (shortcutsDialog == null) {
            shortcutsDialog = new ReciteShortcutsTipsDialog(this);
        }
        shortcutsDialog.setShortcutsMode(ReciteShortcutsTipsDialog.SHORTCUTS_WORD_PLAY_MODE);
        shortcutsDialog.show();
    }


    /**
     * With Ctrl, Left and Right step sentences inside the first visible card, E taps the explain
     * button, and R fully restarts play on the current card. N opens the editor only while the
     * edit button is visible, and shows a toast otherwise. Without Ctrl, Left and Right tap
     * previous and next. Any other key, with or without Ctrl, goes to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.isCtrlPressed()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                getCardSentenceList().previousSentence();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                getCardSentenceList().nextSentence();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_E) {
                btnShowExplain.performClick();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_R) {
                startPlay(true);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_N){
                if (tvEditSave.getVisibility() == View.VISIBLE){
                    tvEditSave.performClick();
                }else {
                    ToastUtil.showToastText(this, getString(R.string.recite_card_shortcuts_no_support), true);
                }
                return true;
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                btnPrevious.performClick();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                btnNext.performClick();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    private void onKeyboardClicked(View view) {
        showShortcutsTips();
    }

    /**
     * A touch-down outside a focused selectable text view whose action menu is showing clears its
     * focus and consumes the event, so that tap only closes the menu. Other touches dispatch
     * normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof SelectableActionMenuTextView) {
                SelectableActionMenuTextView textView = (SelectableActionMenuTextView) v;
                if (textView.isShowingActionMenu) {
                    Rect outRect = new Rect();
                    v.getGlobalVisibleRect(outRect);
                    if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        v.clearFocus();
                        return true;
                    }
                }
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sets the title and picks the card source from the level range extra. 16 uses getAllCards, 32
     * getFavoriteCards, 64 getDueCards; any other value filters by the order preference, time
     * range and reverse flag. An empty result shows a toast and finishes without invoking
     * callback. The start card is the SELECT_CARD id, or the saved one when that is absent.
     */
    private void loadReciteCards(boolean shouldBeLast, boolean scrollToLast, ResultCallback callback) {
        tvTitle.setText(wordListTitle);
        int orderBy = AppSettings.prefs.getInt("recite_card_order", 6);
        int rangeType = getIntent().getIntExtra(LIST_LEVEL_RANGE, 3);
        int timeRange = getIntent().getIntExtra(LIST_TIME_RANGE, 0);
        boolean isReverse = AppSettings.prefs.getBoolean("recite_card_order_reverse", false);

        List<LandeZa> listCards;
        if (rangeType == 16) {
            listCards = NativeRecite.instance().getAllCards();
        } else if (rangeType == 32) {
            listCards = NativeRecite.instance().getFavoriteCards();
        } else if (rangeType == 64) {
            listCards = NativeRecite.instance().getDueCards(false);
        } else {
            listCards = NativeRecite.instance().getCardsByOrder(orderBy, timeRange, rangeType, isReverse);
        }

        if (listCards.size() == 0) {
            Toast.makeText(this, getString(R.string.recite_study_finish_tx), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        int jumpToIndex = getIntent().getIntExtra(SELECT_CARD, -1);
        if (jumpToIndex == -1) {
            jumpToIndex = WordCardPresenter.computeIndex(OPEN_FROM_RECITE, bookId);
        }
        if (listCards.size() > 0) {
            List<CardItem> items = new ArrayList<>();
            buildReciteItemsAsync(listCards, items, jumpToIndex, (result, message) -> onCardsReady(callback, shouldBeLast, items, scrollToLast, result, message));
        }
    }

    /**
     * Shows loading, then builds the cards on a background thread.
     */
    private void buildReciteItemsAsync(List<LandeZa> items, List<CardItem> targetCards, int jumpToIndex, ResultCallback callback) {
        showLoading();
        AsyncRunner.INSTANCE.runInBackground(() -> {
            buildReciteCards(items, targetCards, jumpToIndex, callback);
        });
    }

    /**
     * A missing selection extra sets useSelection, but the null check below then keeps every card.
     * An empty list turns filtering off, and a non-empty list keeps only listed ids. initialIndex
     * is the index, in the filtered list, of the card whose id matches; the last match wins. The
     * first load creates the presenter. Later loads replace its items on the main thread, so the
     * adapter keeps the same list.
     */
    private void buildReciteCards(List<LandeZa> items, List<CardItem> targetCards, int jumpToIndex, ResultCallback callback) {
        int initialIndex = 0;
        ArrayList<Integer> selectedIds = getIntent().getIntegerArrayListExtra(WORD_LIST_SELECTED_WORDS);
        boolean useSelection = selectedIds != null && selectedIds.isEmpty() ? false : true;
        for (int i = 0; i < items.size(); i++) {
            LandeZa landeZa = items.get(i);
            if (useSelection && selectedIds != null) {
                if (!selectedIds.contains(landeZa.id)) {
                    continue;
                }
            }
            CardItem cardItem = new CardItem(landeZa);
            cardItem.explainText = DictManager.formatText(landeZa.question, true);
            targetCards.add(cardItem);
            if (jumpToIndex != -1) {
                if (jumpToIndex == landeZa.id) {
                    initialIndex = targetCards.size() - 1;
                }
            }

        }
        if (presenter == null) {
            presenter = new WordCardPresenter(this, targetCards, initialIndex);
        } else {
            AsyncRunner.INSTANCE.runOnMainThread(() -> replaceItems(targetCards, callback));
            return;
        }
        AsyncRunner.INSTANCE.runOnMainThread(() -> onLoadDone(callback));
    }

    /**
     * Mutates the presenter's list in place on the main thread; onCardsReady then calls
     * notifyDataSetChanged.
     */
    private void replaceItems(List<CardItem> targetCards, ResultCallback callback) {
        presenter.items.clear();
        presenter.items.addAll(targetCards);
        presenter.refresh();
        onLoadDone(callback);
    }

    private void onLoadDone(ResultCallback callback) {
        hideLoading();
        if (callback != null) {
            callback.onResult(true, "");
        }
    }

    /**
     * success and payload are ignored. The callback runs first because a first load builds the
     * pager there. shouldBeLast, used when stepping back to the previous book, moves to the final
     * card. Otherwise scrollToLast false moves to the first card, and true keeps the position set
     * when the presenter was created.
     */
    private void onCardsReady(ResultCallback callback, boolean shouldBeLast, List<CardItem> finalItems, boolean scrollToLast, boolean success, String payload) {
        if (callback != null) {
            callback.onResult(true, "");
        }
        if (shouldBeLast) {
            presenter.position = finalItems.size() - 1;
        } else {
            if (!scrollToLast) {
                presenter.position = 0;
            }
        }
        scrollToCurrent(false);
        if (cardAdapter != null) {
            cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs only for titled lists, with the cycle preference off and a loader present. On failure,
     * a backward request resets the position to 0, and a forward request clamps a position past
     * the end back to the last card. On success it takes the new book id and title, toasting the
     * title while playing, and reloads without rebuilding the pager.
     */
    private void loadNextCycle(boolean shouldLoadLast) {
        if(!hasWordListTitle) {
            return;
        }
        if(AppSettings.prefs.getBoolean("card_play_cycle", false)) {
            return;
        }
        if (cycleLoader != null) {
            cycleLoader.load(shouldLoadLast, new TypedResultCallback<Bundle>() {
                @Override
                public void onResult(boolean success, Bundle arg) {
                    if (!success) {
                        if(shouldLoadLast) {
                            presenter.position = 0;
                        } else {
                            if (presenter.position >= presenter.items.size()) {
                                presenter.position = presenter.items.size() - 1;
                            }
                        }
                        return;
                    }
                    bookId = arg.getLong(BOOK_ID, -1);
                    if(arg.containsKey(WORD_LIST_TITLE)) {
                        wordListTitle = arg.getString(WORD_LIST_TITLE);
                        if(isPlaying) {
                            DisplayUtils.showToast(WordCardPlayActivity.this, wordListTitle + " " + getString(R.string.audio_analysis_playing));
                        }
                    }
                    loadBookCards(true, false, shouldLoadLast);
                }
            });
        }
    }

    /**
     * Redraws every card and rechecks the hardware keyboard. An open side panel is toggled when
     * the screen is not portrait, and showWordList runs again for the new screen size. An open
     * dialog is dismissed and reopened through showWordList the same way.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (cardAdapter != null) {
            cardAdapter.notifyDataSetChanged();
        }
        btnKeyboard.setVisibility(CommonUtil.Screen.hasHardwareKeyboard(this) ? View.VISIBLE : View.GONE);
        if(isWordListExpanded) {
            if(!CommonUtil.Screen.isPortrait(this)) {
                toggleWordListPanel();
            }
            showWordList();
        }
        if (wordListDialog != null && wordListDialog.isShowing()) {
            wordListDialog.dismiss();
            showWordList();
        }
    }

    /**
     * The first parameter receives the container view passed in initView. It gets top and side
     * padding, and the bottom toolbar gets side and bottom padding. Returning CONSUMED stops the
     * insets from reaching child views.
     */
    private WindowInsetsCompat onApplyInsets(View card, View container, WindowInsetsCompat insets) {
        Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        card.setPadding(inset.left, inset.top, inset.right, 0);
        findViewById(R.id.bottom_toolbar_container).setPadding(inset.left, 0, inset.right, inset.bottom);
        return WindowInsetsCompat.CONSUMED;
    }


    /**
     * Builds an OPEN_FROM_INDEX intent; action should be ACTION_DEFAULT or ACTION_PLAY. That path
     * finishes in onSectionsLoaded, which does not tap play.
     */
    public static void launchFromIndex(Activity activity, int action, int group, int index) {
        Intent intent = new Intent(activity, WordCardPlayActivity.class);
        intent.putExtra(WordCardPlayActivity.OPEN_TYPE, WordCardPlayActivity.OPEN_FROM_INDEX);
        intent.putExtra("index", index);
        intent.putExtra("group", group);
        intent.putExtra(WordCardPlayActivity.ACTION_TYPE, action);
        activity.startActivity(intent);
    }

    /**
     * Rereads showDetail on every resume so a changed preference updates the edit button; cards
     * bound afterwards use the new value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showDetail = AppSettings.prefs.getBoolean("card_play_show_detail", false);
        tvEditSave.setVisibility(openType >= OPEN_FROM_SECTIONS || showDetail ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Playback stops and the presenter saves its position before the receiver is unregistered. The
     * duration broadcast divides elapsed milliseconds by 1000: 95,400 ms is sent as 95. The book
     * id is sent as a string. The stopwatch is then stopped and reset.
     */
    @Override
    protected void onDestroy() {
        pausePlayback(true);
        if (presenter != null) {
            presenter.save(openType, bookId);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
        if (playDisposable != null) {
            playDisposable.dispose();
            DictManager.stopAudio();
        }


        Intent intent_emit = new Intent("com.altatro.ting.emit.recite_duration");
        intent_emit.putExtra("duration", (int) (playTimer.getElapsed() / 1000));
        intent_emit.putExtra("articleid", String.valueOf(bookId));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent_emit);

        playTimer.stop();
        playTimer.reset();
    }
}
