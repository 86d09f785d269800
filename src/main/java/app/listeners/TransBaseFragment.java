/*
 * Fragment for a translation screen with an input field, source and target language labels, a
 * translate button, an error label and a two-tab result pager. onCreateView inflates the layout,
 * and onViewCreated wires the views through setupViews. Tapping the translate button reaches
 * onClick, which calls translateAndShow. That method validates the query, records it in
 * currentQuery, hides the error label and sends it to AiTranslator with a callback that re-shows
 * the label on failure. Static helpers take the fragment as their first argument. Together with
 * the accessor methods, they let the companion listener classes read and change its fields.
 * Language choices are kept in sourceLanguage and targetLanguage and persisted through
 * LanguageSettings.
 */
package app.listeners;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.adapter.TransHistoryAdapter;
import com.altatro.dict.ui.widget.EditTextCursorWatcher;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.dialog.AITransEngineConfigDialog;
import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;
import com.altatro.dict.ui.widget.dialog.LanguageType;
import com.altatro.dict.voicerecognize.VoiceRecognizeManager;
import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache2.SearchTask;
import app.callbacks.ActivityResultHandler;
import app.callbacks.ToolbarFragment;
import app.codec.DecoderFacade;
import app.media.Language;
import app.media.LanguageSettings;
import app.prefs.FeatureFlags;
import app.ui.AiTranslator;
import app.ui.HostCheck;
import app.ui.AiTranslator.AIChatItem;

public class TransBaseFragment extends ToolbarFragment implements
        ActivityResultHandler, View.OnClickListener, EditTextCursorWatcher.onTextSelectListener {

    /**
     * Both keys are assigned once in the static initializer and stay constant for the lifetime of
     * the process. HISTORY_CACHE_KEY tags the history entries that are deleted from the cache.
     */
    public static final String SOURCE_CACHE_KEY;
    public static final String HISTORY_CACHE_KEY;

    protected TransHistoryAdapter historyAdapter;
    private LottieAnimationView loadingAnimation;
    TextView errorText;
    // Distance from the animation's bottom edge to the bottom of the screen
    private int bottomOffset;
    private ImageView iconView;
    private TabLayout tabLayout;
    private ReaderExplainPopupView explainPopup;
    private View contentView;
    private View scrollContainer;

    protected EditText inputEditText;

    // 滑动pager
    private ViewPager2 viewPager;
    private RecyclerView recyclerView;

    RoundTextView translateButton;
    TextView sourceLanguageText;
    private Vibrator vibrator;
    VoiceRecognizeManager voiceInput;
    protected ChatFullScreenInputDialog inputDialog;
    public ToolbarFragment.ToolbarCallback callback;
    ImageView speakIcon;
    ProgressDialog progressDialog;
    Dialog dialog;
    private ImageView copyIcon;
    private TextView hintText;
    private TranslatePagerAdapter pagerAdapter;
    TextView targetLanguageText;
    ImageView clearIcon;
    private Handler handler;
    private View emptyStateView;
    TextView statusText;

    /**
     * Volatile so that a write on one thread is seen by reads on other threads without locking.
     * Read-then-write sequences on these flags are still not atomic.
     */
    protected volatile boolean isSpeaking = false;
    private volatile boolean isRecognizing = false;

    /**
     * Start from the defaults until a language dialog changes them through
     * onSourceLanguageSelected or onTargetLanguageSelected.
     */
    Language sourceLanguage = Language.DEFAULT_SOURCE;
    Language targetLanguage = Language.DEFAULT_TARGET;

    protected boolean isLoading = false;
    private boolean isFirstLoad = true;
    private boolean isTtsPlaying = false;
    private boolean isHistoryShown = false;
    // Passed together with the shown item to the result page
    private HashMap<Integer, Integer> selectedPositions = new HashMap<>();
    /**
     * Both start as empty strings rather than null, and deleting a history item resets them to
     * empty again. String operations on them therefore never meet a null.
     */
    private String currentQuery = "";
    public String currentSearchKey = "";
    private long[] vibratePattern = {};

    /**
     * Final Runnable field, so the same instance can be both posted and removed by reference.
     */
    final Runnable delayedRunnable = new Runnable() {
        static {
            NativeUtil.classes2Ini0(1081);
        }

        @Override
        public native void run();
    };

    static {
        // Class initialization first calls NativeUtil and then decodes both cache keys from byte
        // arrays through DecoderFacade.
        NativeUtil.classes2Ini0(464);
        SOURCE_CACHE_KEY = DecoderFacade.decode(new byte[] {}, new byte[] {});
        HISTORY_CACHE_KEY = DecoderFacade.decode(new byte[] {},
                new byte[] {});
    }

    /**
     * Only clears the playing flag. Success and message are ignored, and unlike onTtsFinished it
     * leaves the speaker icon tint unchanged.
     */
    public static void onTtsStopped(TransBaseFragment fragment, boolean success, String message) {
        fragment.isTtsPlaying = false;
    }

    /**
     * setupViews registers this fragment as the button's click listener, so this ends in onClick
     * and then translateAndShow with the current input text.
     */
    public static void performTranslateClick(TransBaseFragment fragment) {
        fragment.translateButton.performClick();
    }

    /**
     * frameInfo is ignored. A new SRC_ATOP filter is built on each call from the current theme
     * color, so the animation tint follows the activity's theme.
     */
    public static ColorFilter createTintFilter(TransBaseFragment fragment, LottieFrameInfo frameInfo) {
        return new PorterDuffColorFilter(EuUtil.getThemeColor(fragment.getActivity()), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Does nothing once the host activity is gone. The host activity must be a BaseActivity for
     * the cast to succeed.
     */
    public static void onEngineConfigClick(TransBaseFragment fragment, View view) {
        if (!HostCheck.isActivityAlive(fragment.getActivity())) {
            return;
        }
        new AITransEngineConfigDialog((BaseActivity) fragment.getActivity()).show();
    }

    /**
     * Hides the soft keyboard before the dialog opens. The current source language is passed as
     * the preselected value, and the SRC type limits the dialog to source-side choices.
     */
    public static void showSourceLanguageDialog(TransBaseFragment fragment, View view) {
        EuUtil.hideSoftInput(fragment.getActivity());
        DictLanguageSelectDialog dialog = new DictLanguageSelectDialog(fragment.getActivity(), fragment.sourceLanguage,
                LanguageType.SRC);
        dialog.setLanguageSelectCallback(new HostLanguageSelectCallback(fragment));
        dialog.show();
    }

    // Shows the recording animation once, hides the translate button and vibrates
    public static void startRecordingAnimation(TransBaseFragment fragment) {
        // The INVISIBLE check makes repeated calls harmless: after the first call the view is
        // VISIBLE and later calls skip this block. A view that is GONE, not INVISIBLE, never
        // starts the animation here.
        if (fragment.loadingAnimation.getVisibility() == View.INVISIBLE) {
            fragment.loadingAnimation.setVisibility(View.VISIBLE);
            fragment.loadingAnimation.playAnimation();
            fragment.translateButton.setVisibility(View.GONE);
            // A repeat index of -1 plays the vibration pattern once without looping.
            fragment.vibrator.vibrate(fragment.vibratePattern, -1);
        }
    }

    public static void onTargetLanguageSelected(TransBaseFragment fragment, Language language) {
        fragment.targetLanguage = language;
        fragment.targetLanguageText.setText(language.getDisplayName());
        // Only the target side is passed to saveLanguages; the source argument is null.
        LanguageSettings.saveLanguages(null, fragment.targetLanguage);
    }

    public static void onHistoryItemRemove(TransBaseFragment fragment, BaseQuickAdapter adapter, View view,
            int position) {
        // Runs only for taps on the delete control and only when the position is inside the list.
        // For example, with 3 items, position 3 fails the size check and nothing is removed.
        if (view.getId() == R.id.history_delete && fragment.historyAdapter.getData().size() > position) {
            // Each history item must be a Pair whose first element is the query String. That
            // query, together with HISTORY_CACHE_KEY, identifies the cached entity.
            String query = (String) ((Pair) fragment.historyAdapter.getData().get(position)).first;
            SearchTask.deleteEntity(new HttpCacheEntity(query, null, HISTORY_CACHE_KEY));
            // The stored entry is deleted before the adapter row is removed. The current query and
            // search key are then cleared, and the history is reloaded from storage.
            fragment.historyAdapter.remove(position);
            fragment.currentQuery = "";
            fragment.currentSearchKey = "";
            fragment.loadHistory();
        }
    }

    public static void onStopClick(TransBaseFragment fragment, View view) {
        // The stop control and the translate button, while speaking, both end in
        // setSearching(true).
        fragment.setSearching(true);
    }

    public static void onSourceLanguageSelected(TransBaseFragment fragment, Language language) {
        fragment.sourceLanguage = language;
        fragment.sourceLanguageText.setText(language.getDisplayName());
        // Mirrors onTargetLanguageSelected: only the source side is passed, with null for the
        // target.
        LanguageSettings.saveLanguages(fragment.sourceLanguage, null);
    }

    public static void showInResultPage(TransBaseFragment fragment, AIChatItem item) {
        // Hands over the fragment's own selectedPositions map together with the item. The result
        // page therefore works on the same map object that the fragment holds.
        fragment.pagerAdapter.getHistoryPresenter().bindItem(item, fragment.selectedPositions);
    }

    // Scrolls the page so that the bottom of the input field is visible
    public static void scrollToInput(TransBaseFragment fragment) {
        // Each step is checked in turn: a live activity, an existing view, the scroll view, and
        // the input. If any check fails the call returns without scrolling.
        if (HostCheck.isActivityAlive(fragment.getActivity()) && fragment.getView() != null) {
            View scrollView = fragment.getView().findViewById(R.id.scroll_view);
            if (scrollView != null) {
                View input = fragment.inputEditText;
                if (input != null) {
                    scrollView.scrollTo(0, input.getBottom());
                }
            }
        }
    }

    public static void onTranslateButtonClick(TransBaseFragment fragment, View view) {
        // When no speech is in progress, the button starts voice recognition and returns. Only
        // while speaking does it fall through to setSearching(true).
        if (!fragment.isSpeaking) {
            fragment.startVoiceRecognize();
            return;
        }
        fragment.setSearching(true);
    }

    public static void showTargetLanguageDialog(TransBaseFragment fragment, View view) {
        EuUtil.hideSoftInput(fragment.getActivity());
        // Same flow as showSourceLanguageDialog, but the dialog is preselected with the target
        // language, uses the TARGET type, and reports back through LanguageSelectCallback.
        DictLanguageSelectDialog dialog = new DictLanguageSelectDialog(fragment.getActivity(), fragment.targetLanguage,
                LanguageType.TARGET);
        dialog.setLanguageSelectCallback(new LanguageSelectCallback(fragment));
        dialog.show();
    }

    public static void onTtsFinished(TransBaseFragment fragment, boolean success, String message) {
        // A detached fragment has no context, so the icon color cannot be resolved. In that case
        // the call returns before touching the icon or the playing flag.
        if (fragment.getContext() == null) {
            return;
        }
        fragment.speakIcon.setColorFilter(fragment.getContext().getResources().getColor(R.color.icon_tint));
        fragment.isTtsPlaying = false;
    }

    public static void updateBottomOffset(TransBaseFragment fragment) {
        int[] location = new int[2];
        fragment.loadingAnimation.getLocationOnScreen(location);
        // The value is screen height minus the animation's top Y on screen, plus its height, plus
        // 20dp. For example, with a 2000px screen, top at 1500, height 200 and 20dp equal to 60px,
        // the result is 2000 - 1500 + 200 + 60 = 760.
        fragment.bottomOffset = EuUtil.getScreenHeight(fragment.getActivity()) - location[1]
                + fragment.loadingAnimation.getHeight()
                + EuUtil.dpToPx(fragment.getContext(), 20.0);
    }

    public static void onItemLoaded(TransBaseFragment fragment, AIChatItem item) {
        fragment.showItem(item);
    }

    public static void onInputText(TransBaseFragment fragment, String text) {
        // Text from the input dialog takes the same path as the translate button, with
        // translateOnly set to FALSE.
        fragment.translateAndShow(text, Boolean.FALSE);
    }

    /**
     * Package-level accessors over private members. Each one takes the fragment as its first
     * argument, so code outside the class reads, writes or invokes exactly one member.
     */
    static TextView access$2000(TransBaseFragment fragment) {
        return fragment.hintText;
    }

    static View access$2400(TransBaseFragment fragment) {
        return fragment.scrollContainer;
    }

    static boolean access$2500(TransBaseFragment fragment) {
        return fragment.isFirstLoad;
    }

    static void access$2600(TransBaseFragment fragment, AIChatItem item) {
        fragment.showResult(item);
    }

    static void access$2700(TransBaseFragment fragment, AIChatItem item) {
        fragment.playResult(item);
    }

    static boolean access$2800(TransBaseFragment fragment) {
        return fragment.isRecognizing;
    }

    static void access$2900(TransBaseFragment fragment) {
        fragment.hideKeyboard();
    }

    static void access$3000(TransBaseFragment fragment) {
        fragment.dismissExplain();
    }

    static void access$3100(TransBaseFragment fragment, AIChatItem item, boolean append) {
        fragment.applyResult(item, append);
    }

    static void access$3200(TransBaseFragment fragment) {
        fragment.loadMoreHistory();
    }

    static ViewPager2 access$3300(TransBaseFragment fragment) {
        return fragment.viewPager;
    }

    static TranslatePagerAdapter access$3400(TransBaseFragment fragment) {
        return fragment.pagerAdapter;
    }

    static void access$3500(TransBaseFragment fragment) {
        fragment.updateTabs();
    }

    static void access$3600(TransBaseFragment fragment) {
        fragment.updateLanguageViews();
    }

    static String access$3700(TransBaseFragment fragment) {
        return fragment.currentQuery;
    }

    /**
     * Setters of this form return the value they assign, so a caller can use the assignment as an
     * expression.
     */
    static String access$3800(TransBaseFragment fragment, String query) {
        fragment.currentQuery = query;
        return query;
    }

    static void access$3900(TransBaseFragment fragment, boolean visible) {
        fragment.setHistoryVisible(visible);
    }

    static boolean access$4000(TransBaseFragment fragment) {
        return fragment.isHistoryShown;
    }

    static boolean access$4100(TransBaseFragment fragment, boolean value) {
        fragment.isHistoryShown = value;
        return value;
    }

    static void access$4200(TransBaseFragment fragment, String query, String result, boolean save) {
        fragment.saveHistory(query, result, save);
    }

    static void access$4300(TransBaseFragment fragment, AIChatItem item) {
        fragment.onResultSelected(item);
    }

    static void access$4400(TransBaseFragment fragment, int position) {
        fragment.selectTab(position);
    }

    /**
     * Replaces the map reference itself, not its contents. Later showInResultPage calls therefore
     * pass the new map.
     */
    static HashMap access$4500(TransBaseFragment fragment, HashMap map) {
        fragment.selectedPositions = map;
        return map;
    }

    private native void showResult(AIChatItem item);

    private native void initViews();

    private native ClickableSpan createSpan();

    private native ArrayList<AIChatItem> collectResults();

    private native void setupScrollView();

    /**
     * Must run after the layout is inflated. onViewCreated calls it with the inflated root view.
     */
    private void setupViews(View root) {
        inputEditText = root.findViewById(R.id.et_trans_input);
        translateButton = root.findViewById(R.id.tv_translate);
        sourceLanguageText = root.findViewById(R.id.tv_source_lang);
        targetLanguageText = root.findViewById(R.id.tv_target_lang);
        errorText = root.findViewById(R.id.tv_trans_error);
        // The fragment itself handles clicks on the translate button through onClick. The language
        // labels and the engine icon each get their own listener object.
        translateButton.setOnClickListener(this);
        sourceLanguageText.setOnClickListener(new HostClickListener1(this));
        targetLanguageText.setOnClickListener(new HostClickListener2(this));
        root.findViewById(R.id.iv_engine_config).setOnClickListener(new HostClickListener3(this));
        // Called last so that the language labels show the current languages as soon as they are
        // bound.
        updateLanguageViews();
    }

    private native void selectTab(int position);

    private native void onResultSelected(AIChatItem item);

    private native void updateTabs();

    private native void hideKeyboard();

    private native void showExplain();

    private native void applyResult(AIChatItem item, boolean append);

    private native void saveState();

    private native void restoreState();

    private native void resetState();

    private native void playResult(AIChatItem item);

    private native void startVoiceRecognize();

    private native void loadMoreHistory();

    private native void dismissExplain();

    private native void setHistoryVisible(boolean visible);

    private native void showItem(AIChatItem item);

    private native void loadHistory();

    private native void saveHistory(String query, String result, boolean save);

    /**
     * Needs both language labels to be bound, so it is only valid after setupViews has found them.
     */
    private void updateLanguageViews() {
        sourceLanguageText.setText(sourceLanguage.getDisplayName());
        targetLanguageText.setText(targetLanguage.getDisplayName());
    }

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public void onClick(View v) {
        // Only the translate button is handled here. A click on any other view that uses this
        // listener does nothing.
        if (v == translateButton) {
            translateAndShow(inputEditText.getText().toString(), Boolean.FALSE);
        }
    }

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_trans_base, container, false);
    }

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public native void onPrepareOptionsMenu(Menu menu);

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public native void onTextSelect(EditText v, String txt);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass runs its own view setup before this fragment binds its views and
        // listeners.
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public native void handleResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean shouldShowToolbar();

    protected native void onTranslateResult(String originalText, String resultKey);

    protected native void onItemBound(AIChatItem item, boolean isSelected);

    protected native boolean hasHistory();

    protected native String getSourceText();

    protected native SearchEditText.EnterPressListener getEnterListener();

    protected native String getCurrentQuery();

    protected native boolean isInputEmpty();

    protected native void showHistoryList(List<HttpCacheEntity> entities);

    protected native boolean isValidQuery(String text);

    protected native boolean isSameLanguage(String query);

    public native void clearResults();

    protected native void onPlaybackEnd();

    public void translateAndShow(String query, Boolean translateOnly) {
        // An invalid query returns without changing currentQuery or the error label.
        if (!isValidQuery(query)) {
            return;
        }
        // The query is recorded before the request is sent. The error label is hidden so that an
        // earlier failure message does not remain during the new request. Only the target language
        // code is sent, and the first argument is null.
        currentQuery = query;
        errorText.setVisibility(View.GONE);
        AiTranslator.translate(null, targetLanguage.getCode(), query, AiTranslator.TranslateMode.TEXT, new TransBaseFragment$15(this));
    }

    public native void onLanguageChanged();

    protected native void showChatFullScreenDialog();

    protected native void setSearching(boolean isSearching);

    protected native void onQueryChanged(String newText);

    /**
     * Inner class, so every instance is tied to its enclosing fragment. Passing that fragment to
     * FragmentStateAdapter ties the page fragments to the fragment's own lifecycle. fragmentCache
     * maps page positions to page fragments.
     */
    class TranslatePagerAdapter extends FragmentStateAdapter {
        int tabCount = 2;
        public int currentPosition = 0;
        int defaultTab = 1;
        HashMap<Integer, ToolbarFragment> fragmentCache = new HashMap<>();

        static {
            NativeUtil.classes2Ini0(1824);
        }

        public TranslatePagerAdapter() {
            super(TransBaseFragment.this);
            // The context is read once, at construction. When the flag check returns true, the
            // pager is cut from two tabs to one for the lifetime of this adapter.
            if (FeatureFlags.hasFlagStringE(TransBaseFragment.this.getContext())) {
                tabCount = 1;
            }
        }

        @Override
        public native int getItemCount();

        @Override
        @NonNull
        public native Fragment createFragment(int position);

        public native ToolbarFragment getFragment(int position);

        public native TransAiAnalyseFragment getFragmentCache();

        public native TransResultFragment getHistoryPresenter();
    }
}
