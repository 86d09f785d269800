/*
 * Fragment that shows a dictionary entry in an ExplainWebView and, in the same layout, a search
 * box whose results or history replace the web view in a ListView. Typing drives onTextChanged,
 * which fills mSearchItems and the list through showSearchItems; tapping a row calls openWord,
 * which records history, creates the web view client on first use, navigates it and swaps
 * visibility back to the web view. goBack and resetSearchUi toggle the same two views, and the key
 * listener and onBackClick both act on goBack's result. Static helpers take the fragment as first
 * argument and read its private fields, mostly mWebView.client and its currentIdx.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictManager;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.MenuItemAdapter;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.XFloatingPopMenu;
import com.altatro.dict.ui.widget.dialog.AIExplainChatDialog;
import com.altatro.dict.ui.widget.dialog.ReciteShortcutsTipsDialog;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.view.WindowInsetsCompat;

import app.prefs.BaseApplication;

import codec.Constants;
import app.codec.DictLookup;
import app.codec.CustomizeManager;
import app.codec.DecoderFacade;

import app.listeners.ReaderFragment;
import app.listeners.DbIndexProvider;

import app.ui.ImageToggleHandler;
import app.ui.DictReader;
import app.ui.ClipboardHelper;
import app.ui.HostCheck;
import app.ui.ExplainMenuHelper;

import broadcast.BroadcastHelper;
import androidx.core.graphics.Insets;

import org.json.JSONArray;

/**
 * The fragment is its own text-change and key listener, so initViews registers this instance
 * directly on the search box.
 */
public class ExplainFragment extends Fragment implements OnTextChangedListener,
        View.OnKeyListener, ExplainWebViewClient.OnPerformWebViewCommandListener {

    /**
     * Assumes mWebView and its client already exist; neither is checked here.
     */
    public static void onNextSectionClick(ExplainFragment fragment, View view) {
        fragment.mWebView.client.jumpToNextSection();
    }

    public static void onMoreClick(ExplainFragment fragment, View view) {
        fragment.showMoreMenu();
    }

    /**
     * Keeps one chat dialog per fragment: it is created on first use, reused as is while its word
     * is empty or matches the current entry, and reset otherwise. It is then bound to the current
     * index together with whether the entry has a local custom dict, and shown.
     */
    public static void onChatClick(ExplainFragment fragment, View view) {
        AIExplainChatDialog dialog = fragment.mChatDialog;
        if (dialog == null) {
            fragment.mChatDialog = new AIExplainChatDialog(fragment.requireActivity());
        } else if (!dialog.getWord().isEmpty()
                && !fragment.mChatDialog.getWord().equals(fragment.mWebView.client.currentIdx.word)) {
            // The dialog still holds another word's conversation
            fragment.resetChatDialog();
        }
        AIExplainChatDialog chatDialog = fragment.mChatDialog;
        ExplainWebViewClient client = fragment.mWebView.client;
        chatDialog.setIdx(client.currentIdx, client.htmlExplain.hasLocalCustomDict);
        fragment.mChatDialog.show();
    }

    /**
     * Returns early without an activity. Both the dictionary reader and any reading controller are
     * stopped before the picker opens, so no speech keeps running meanwhile. The dialog gets one
     * callback for after an engine change and one that supplies the text to speak through
     * getSpeakText.
     */
    public static void showSpeakEngineDialog(ExplainFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        DictReader.getInstance2().stopReading();
        ImageToggleHandler controller = fragment.mReadingController;
        if (controller != null) {
            controller.stopIfPlaying();
        }
        new SpeakEngineBottomDialog(activity, () -> onSpeakEngineChanged(fragment, activity),
                info -> getSpeakText(fragment, info)).show();
    }

    public static void onPreviousSectionClick(ExplainFragment fragment, View view) {
        fragment.mWebView.client.jumpToPreviousSection();
    }

    /**
     * Content height is multiplied by the zoom scale to reach the bottom in view pixels; e.g. a
     * height of 2000 at scale 1.5 scrolls to y 3000. Returns true to consume the long click.
     */
    public static boolean onScrollToBottomLongClick(ExplainFragment fragment, View view) {
        int bottom = (int) (fragment.mWebView.getContentHeight() * fragment.mWebView.getScale());
        fragment.mWebView.scrollTo(0, bottom);
        return true;
    }

    public static void onReadingOptionsClick(ExplainFragment fragment, View view) {
        fragment.showReadingOptions();
    }

    /**
     * Does nothing without a client or a current index. Non-cg entries get the default explain
     * menu anchored on the clicked view; cg entries reach the activity's context menu, and only
     * when an activity is attached.
     */
    public static void onContextActionClick(ExplainFragment fragment, View view) {
        ExplainWebViewClient client = fragment.mWebView.client;
        if (client != null) {
            DBIndex currentIdx = client.currentIdx;
            if (currentIdx != null) {
                if (!currentIdx.isCg()) {
                    ExplainWebView webView = fragment.mWebView;
                    // Record type -9990 falls back to the activity's context menu
                    if (webView.client.currentIdx.recordType != -9990) {
                        ExplainMenuHelper.showExplainMenuDefault(view, webView, 1);
                        return;
                    }
                }
                if (fragment.getActivity() != null) {
                    fragment.getActivity().openContextMenu(view);
                }
            }
        }
    }

    /**
     * Resets the reading controller, if one exists, before announcing the change by broadcast with
     * ACTION_SPEAK_ENGINE_CHANGED.
     */
    public static void onSpeakEngineChanged(ExplainFragment fragment, Activity activity) {
        ImageToggleHandler controller = fragment.mReadingController;
        if (controller != null) {
            controller.reset();
        }
        BroadcastHelper.getInstance(activity).sendBroadcast(new Intent(Constants.ACTION_SPEAK_ENGINE_CHANGED));
    }

    /**
     * Inside the main tab, back first tries goBack, which returns from the explanation to the
     * search list; only when the list is already showing does it go to the tab's reader, if there
     * is one. Outside the main tab it finishes the host activity.
     */
    public static void onBackClick(ExplainFragment fragment, View view) {
        if (fragment.isInMainTab()) {
            if (!fragment.goBack()) {
                ReaderFragment reader = MainTabActivity.Companion.getReader(fragment.getActivity());
                if (reader != null) {
                    reader.onBack();
                }
            }
            return;
        }
        fragment.getActivity().finish();
    }

    /**
     * No-op unless the client and its current index are both present.
     */
    public static void onEvaluateClick(ExplainFragment fragment, View view) {
        ExplainWebViewClient client = fragment.mWebView.client;
        if (client != null) {
            DBIndex currentIdx = client.currentIdx;
            if (currentIdx != null) {
                client.showWordEvaluateCard(currentIdx);
            }
        }
    }

    /**
     * Assumes the web view client and its current index are set; the index is passed to the
     * annotation editor as is.
     */
    public static void onAnnotateClick(ExplainFragment fragment, View view) {
        AnnotateEditActivity.launchEditor(fragment.getActivity(), fragment.mWebView.client.currentIdx, false);
    }

    /**
     * Dismisses the floating menu without animation, with -1 as the duration, only while it is
     * showing; always consumes the long click.
     */
    public static boolean onDismissMenuLongClick(ExplainFragment fragment, View view) {
        if (fragment.isFloatingMenuShowing()) {
            fragment.dismissMenu(false, -1);
        }
        return true;
    }

    public static void onFontClick(ExplainFragment fragment, View view) {
        fragment.showFontDialog();
    }

    /**
     * Skipped when the host activity is not alive. The tips dialog is created once and reused, and
     * its mode is set again before every show.
     */
    public static void onShortcutsHelpClick(ExplainFragment fragment, View view) {
        if (!HostCheck.isActivityAlive(fragment.getActivity())) {
            return;
        }
        if (fragment.mShortcutsTipsDialog == null) {
            fragment.mShortcutsTipsDialog = new ReciteShortcutsTipsDialog(fragment.getActivity());
        }
        fragment.mShortcutsTipsDialog.setShortcutsMode(ReciteShortcutsTipsDialog.SHORTCUTS_EXPLAIN_MODE);
        fragment.mShortcutsTipsDialog.show();
    }

    /**
     * Spreads the system bar insets over the layout by hand and returns CONSUMED, so the insets
     * are not dispatched further to child views. The spacer and the web view's status bar take the
     * top inset as height; the web view, side view and bottom bar take the right inset as right
     * margin. In QuickSearchActivity the quick-search views take the insets as padding instead of
     * explainView taking margins.
     */
    public static WindowInsetsCompat onApplyWindowInsets(ExplainFragment fragment, LinearLayout bottomInfo,
            View explainView, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        FrameLayout.LayoutParams spacerParams = (FrameLayout.LayoutParams) fragment.mStatusBarSpacer.getLayoutParams();
        spacerParams.height = bars.top;
        fragment.mStatusBarSpacer.setLayoutParams(spacerParams);
        FragmentActivity activity = fragment.getActivity();
        boolean isQuickSearch;
        if (activity != null) {
            // The quick-search root, panel, content and header are looked up by id on the
            // activity, so they must exist in its layout whenever it is a QuickSearchActivity.
            isQuickSearch = fragment.getActivity() instanceof QuickSearchActivity;
            if (isQuickSearch) {
                View root = fragment.getActivity().findViewById(R.id.quick_search_root);
                View content = fragment.getActivity().findViewById(R.id.quick_search_content);
                View panel = fragment.getActivity().findViewById(R.id.quick_search_panel);
                View header = fragment.getActivity().findViewById(R.id.quick_search_header);
                root.setPadding(0, 0, 0, bars.bottom);
                panel.setPadding(bars.left, 0, bars.right, 0);
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), 0);
                header.setPadding(header.getPaddingLeft(), bars.top, header.getPaddingRight(),
                        header.getPaddingBottom());
            }
        } else {
            isQuickSearch = false;
        }
        ViewGroup.LayoutParams statusBarParams = fragment.mWebView.statusBar.getLayoutParams();
        statusBarParams.height = bars.top;
        fragment.mWebView.statusBar.setLayoutParams(statusBarParams);
        // Skipped in quick search, whose root already got the bottom inset as padding above, so
        // the bottom inset is not applied twice.
        if (!isQuickSearch) {
            ViewGroup.MarginLayoutParams explainParams = (LinearLayout.LayoutParams) explainView.getLayoutParams();
            explainParams.setMargins(0, 0, bars.right, bars.bottom);
            explainView.setLayoutParams(explainParams);
        }
        // Offset used later by checkClipboardWord to place the clip action; e.g. a 48px bottom bar
        // inset and a 120px bottomInfo give 168. bottomInfo's height is read as laid out when the
        // insets arrive.
        fragment.mBottomOffset = bars.bottom + bottomInfo.getHeight();
        // The floating menu exists only after it is set up, so its end offset is updated only when
        // it is present.
        XFloatingPopMenu floatingMenu = fragment.mFloatingMenu;
        if (floatingMenu != null) {
            floatingMenu.setEndOffsetX(bars.right);
        }
        ViewGroup.MarginLayoutParams webViewParams = (FrameLayout.LayoutParams) fragment.mWebView.getLayoutParams();
        webViewParams.setMargins(0, 0, bars.right, 0);
        fragment.mWebView.setLayoutParams(webViewParams);
        ViewGroup.MarginLayoutParams sideParams = (FrameLayout.LayoutParams) fragment.mSideView.getLayoutParams();
        sideParams.setMargins(0, 0, bars.right, 0);
        fragment.mSideView.setLayoutParams(sideParams);
        ViewGroup.MarginLayoutParams bottomBarParams = (LinearLayout.LayoutParams) fragment.mBottomBar.getLayoutParams();
        bottomBarParams.setMargins(0, 0, bars.right, 0);
        fragment.mBottomBar.setLayoutParams(bottomBarParams);
        EuUtil.applyInsetsPadding(fragment.getActivity(), insets,
                fragment.getActivity().findViewById(R.id.quick_search_root), 0, 0, 0,
                isQuickSearch ? bars.bottom : 0);
        return WindowInsetsCompat.CONSUMED;
    }

    public static void onScrollToTopClick(ExplainFragment fragment, View view) {
        fragment.mWebView.scrollTo(0, 0);
    }

    /**
     * Chooses the text to read aloud: for cg entries with cg support, the native speech line when
     * it is non-empty, otherwise the entry's word. Returns null when the web view, client or
     * current index is missing.
     */
    public static String getSpeakText(ExplainFragment fragment, DicInfo info) {
        ExplainWebView webView = fragment.mWebView;
        if (webView != null) {
            ExplainWebViewClient client = webView.client;
            if (client != null) {
                DBIndex currentIdx = client.currentIdx;
                if (currentIdx != null) {
                    if (currentIdx.isCg() && DictManager.isCgSupported()) {
                        String cgSpeechLine = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), currentIdx,
                                false);
                        if (!TextUtils.isEmpty(cgSpeechLine)) {
                            return cgSpeechLine;
                        }
                    }
                    return currentIdx.word;
                }
            }
        }
        return null;
    }

    /**
     * Picks a menu by entry kind: record type -9994 gets the online dict menu, other non-cg
     * entries except -9990 get the dict group menu built from the native group ids, and cg entries
     * or -9990 open the activity's context menu. Every path returns true, so the long click is
     * consumed even if nothing is shown.
     */
    public static boolean onOpenDictMenuLongClick(ExplainFragment fragment, View view) {
        ExplainWebView webView = fragment.mWebView;
        if (webView != null) {
            ExplainWebViewClient client = webView.client;
            if (client != null) {
                DBIndex currentIdx = client.currentIdx;
                if (currentIdx != null) {
                    if (!currentIdx.isCg()) {
                        ExplainWebView currentWebView = fragment.mWebView;
                        int recordType = currentWebView.client.currentIdx.recordType;
                        if (recordType != -9990) {
                            if (recordType == -9994) {
                                ExplainMenuHelper.showOnlineDictMenuDefault(view, currentWebView, 1);
                                return true;
                            }
                            ExplainMenuHelper.showDictGroupMenu(view, currentWebView,
                                    JniApi.getDicGroupIds(JniApi.ptr_DicLib()), 1, false);
                            return true;
                        }
                    }
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().openContextMenu(view);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Runs on each onResume, and only when clipboard search is enabled in preferences, default
     * off. Nothing happens for empty clipboard text.
     */
    public static void checkClipboardWord(ExplainFragment fragment) {
        if (BaseApplication.preferences.getBoolean(Constants.KEY_CLIPBOARD_SEARCH, false)) {
            String text = ClipboardHelper.readClipboard(fragment.getContext(), true);
            if (!TextUtils.isEmpty(text)) {
                DBIndex index = DictLookup.getBestMatchIndex(text, false);
                // A best match whose tag has the 8 bit clear opens at once and is added to
                // history; otherwise a clip action is shown with mBottomOffset and a listener
                // carrying the match.
                if (index != null && (index.tag & 8) == 0) {
                    fragment.openWord(index, Boolean.TRUE);
                    return;
                }
                ClipboardHelper.showClipAction(fragment.getActivity(), fragment.mBottomOffset,
                        new DbIndexClickListener(fragment, index));
            }
        }
    }

    /**
     * Lets the floating button be dragged. ACTION_DOWN records the start point; DOWN and MOVE move
     * the button so its centre follows the finger; UP only measures; any other action returns
     * false. Returns true once the finger is more than 20dp from the start on either axis, so a
     * drag consumes the event while a short tap falls through to click handling.
     */
    public static boolean onFabTouch(ExplainFragment fragment, View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            fragment.mDownRawX = event.getRawX();
            fragment.mDownRawY = event.getRawY();
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
            return false;
        }
        if (action != MotionEvent.ACTION_UP) {
            // Drag the button, keeping it inside the screen edges
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Clamp example with a 56px button, 15dp as 45px and a 1080px wide screen: a finger at
            // x 20 gives max(20-28, 45) = 45, and at x 1070 gives min(1042, 1080-101) = 979. The
            // top edge uses a 32dp margin from the bottom instead of 15dp.
            int left = Math.max((int) rawX - view.getWidth() / 2, EuUtil.dp2px(15.0));
            int top = Math.max((int) rawY - view.getHeight() / 2, EuUtil.dp2px(15.0));
            int clampedLeft = Math.min(left,
                    EuUtil.getScreenWidth(fragment.getActivity()) - (view.getWidth() + EuUtil.dp2px(15.0)));
            int clampedTop = Math.min(top,
                    EuUtil.getScreenHeight(fragment.getActivity()) - (view.getHeight() + EuUtil.dp2px(32.0)));
            layoutParams.leftMargin = clampedLeft;
            layoutParams.topMargin = clampedTop;
            // Bottom and right margins are zeroed so only the left and top margins position the
            // button.
            layoutParams.bottomMargin = 0;
            layoutParams.rightMargin = 0;
            // Gravity.TOP | Gravity.LEFT
            layoutParams.gravity = 51;
            view.setLayoutParams(layoutParams);
        }
        // Measured from the last ACTION_DOWN; on ACTION_DOWN itself both deltas are 0, so it
        // returns false.
        float deltaX = Math.abs(event.getRawX() - fragment.mDownRawX);
        float deltaY = Math.abs(event.getRawY() - fragment.mDownRawY);
        float slop = EuUtil.dp2px(20.0);
        return deltaX > slop || deltaY > slop;
    }

    private native void onCustomizeMenuItem(MenuItem item, ExplainWebView webView, CustomizeListItem customizeItem);

    private native void closeMenu();

    public static native void buildTextContextMenu(ContextMenu menu, Context context);

    private void buildDictMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_dict, 0, R.string.dict_mng_title);
        menu.add(Menu.NONE, R.id.menu_online_dict, 1, R.string.online_dict_title);
    }

    public static native void buildWordContextMenu(ContextMenu menu, ExplainWebViewClient client, Context context);

    private native void buildShareMenu(Menu menu);

    private static void buildToolsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_wifi_transfer, 2, R.string.wifi_transfer_title);
    }

    /**
     * The order values 0 to 3 across buildDictMenu, buildToolsMenu and buildSearchMenu fix the
     * menu order: dict, online dict, wifi transfer, history.
     */
    private void buildMenuItems(Menu menu) {
        buildDictMenu(menu);
        buildToolsMenu(menu);
        buildSearchMenu(menu);
    }

    private native void buildSelectionMenu(ContextMenu menu);

    private void buildSearchMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_history, 3, R.string.cus_list_history);
    }

    private native void refreshContent();

    public static native HashMap<String, String> createParamMap();

    private native boolean isSearchBarShowing();

    /**
     * Must run after mRootContainer is inflated, as onCreateView does. The row click handler reads
     * mSearchItems by position, which holds because showSearchItems builds the adapter titles in
     * the same order.
     */
    private void initViews() {
        mSearchEditText = mRootContainer.findViewById(R.id.explain_search_edit);
        mSearchEditText.setTextChangedListener(this);
        mSearchEditText.setOnKeyListener(this);
        mWebView = mRootContainer.findViewById(R.id.explain_web_view);
        mSearchList = mRootContainer.findViewById(R.id.explain_search_list);
        mSearchList.setOnItemClickListener((parent, view, position, id) ->
                openWord((DBIndex) mSearchItems.get(position), Boolean.TRUE));
    }

    private native void resetChatDialog();

    private native void applyScrollOffset(int scrollOffset);

    private native void setupFloatingMenu();

    private native void setBottomBarVisible(boolean isShow);

    private native void setupSpeakButton();

    private native void setOverlayVisible(boolean isVisible);

    private native boolean isFloatingMenuShowing();

    @Override
    public native void getWikiMenu(String url);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public native void onBackButtonClicked();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native boolean onContextItemSelected(MenuItem item);

    @Override
    public native void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

    /**
     * The framework calls this because onCreateView sets setHasOptionsMenu(true); refreshMenu
     * triggers it again.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        buildMenuItems(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view.
        mRootContainer = (ViewGroup) inflater.inflate(R.layout.fragment_explain, container, false);
        initViews();
        setHasOptionsMenu(true);
        return mRootContainer;
    }

    @Override
    public native void onDestroyView();

    /**
     * Handles only the release of BACK and consumes it only when goBack switched from the
     * explanation to the search list; otherwise the key continues to default handling.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && goBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids not known to onMenuItemSelected fall back to the superclass.
        return onMenuItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public native void onPerformWebViewFinishLoad();

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking on every resume catches text copied while another app was in front.
        checkClipboardWord(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public native void onStop();

    /**
     * Empty input shows history instead of searching.
     */
    @Override
    public void onTextChanged(String text) {
        if (TextUtils.isEmpty(text)) {
            showSearchItems(DictLookup.getHistoryItems());
            return;
        }
        DictLookup.searchWordsAsync(getActivity(), text, null, DictLookup.SEARCH_KIND_1, new DictLookup.SearchListCallback() {
            @Override
            public void onStartNetworkExecute() {
            }

            @Override
            public void onSearchComplete(boolean success, String query, ArrayList<ListViewItem> items, int kind) {
                // A result is shown only if its query still matches the box's current text, so a
                // slow answer for older input cannot overwrite a newer one; a failed search shows
                // an empty list.
                if (query.equals(mSearchEditText.getText().toString())) {
                    showSearchItems(success ? items : new ArrayList<>());
                }
            }
        });
    }

    /** Lists the items (search results or history) and shows the list in place of the explanation. */
    private void showSearchItems(ArrayList<ListViewItem> items) {
        mSearchItems.clear();
        mSearchItems.addAll(items);
        // Titles are added in the same order as mSearchItems, so a list position indexes both.
        ArrayList<String> titles = new ArrayList<>();
        for (ListViewItem item : items) {
            titles.add(item.getTitle());
        }
        mSearchList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        resetSearchUi();
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mWebView was set by initViews during onCreateView, which runs before this, so
        // registration never sees a null view.
        registerForContextMenu(mWebView);
    }

    public native void dismissMenu(boolean isAnim, int duration);

    public native void reloadWebView();

    public native ExplainWebView getWebView();

    native void setLoading(boolean isLoading);

    native int indexOfWord(String word);

    public native boolean isInMainTab();

    public native void clearSearchInput();

    public native void clearHistory();

    /**
     * Adds the entry to history first when asked. The client is created in DICT mode on first use,
     * so it is null only until the first word opens. skipHistory is set on the passed index object
     * before navigating, whether or not history was added here; finally the list is hidden and the
     * web view shown, the reverse of resetSearchUi.
     */
    public void openWord(DBIndex dbIndex, Boolean addToHistory) {
        if (addToHistory) {
            CustomizeManager.addHistory(dbIndex);
        }
        if (mWebView.client == null) {
            mWebView.initWebViewClient(this, getActivity(), ContentMode.DICT);
        }
        dbIndex.skipHistory = true;
        mWebView.client.navigateIndex(dbIndex, false);
        mSearchList.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true for the four ids built in buildMenuItems and false for any other. The online
     * dict screen is started for a result with REQUEST_CODE_SEARCH, delivered back to
     * onActivityResult. SpeakingCallback.selectMenuItem also calls this with mMenuAdapter as the
     * item.
     */
    public boolean onMenuItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_dict) {
            DictNavigator.openInstallDict(getActivity());
        } else if (id == R.id.menu_online_dict) {
            startActivityForResult(new Intent(getActivity(), OnLineDictActivity.class), REQUEST_CODE_SEARCH);
        } else if (id == R.id.menu_wifi_transfer) {
            WifiTransferActivity.ຨ(getActivity());
        } else if (id == R.id.menu_history) {
            startActivity(new Intent(getActivity(), HistoryRecordActivity.class));
        } else {
            return false;
        }
        return true;
    }

    public native boolean hasHtml();

    /**
     * Returns false when the web view is not visible, meaning the search list already shows;
     * otherwise switches to the list and returns true, and callers go further back only on false.
     */
    public boolean goBack() {
        if (mWebView.getVisibility() != View.VISIBLE) {
            return false;
        }
        resetSearchUi();
        return true;
    }

    public native void showDictSettings();

    public native void showShareDialog();

    public native void reloadExplain();

    /**
     * Called from showSearchItems and goBack; openWord does the reverse switch.
     */
    void resetSearchUi() {
        mWebView.setVisibility(View.GONE);
        mSearchList.setVisibility(View.VISIBLE);
    }

    public native void addToNoteBook(DBIndex dbIndex);

    public native void printContent();

    public native void lookupFocusWord();

    public native void showWordDetail(DBIndex dbIndex);

    public native void setHtmlClientListener(ExplainWebViewClient.OnHtmlClientChangeListener htmlClientChangeListener);

    public native void setDbIndexProvider(DbIndexProvider dbIndexProvider);

    public native void setVisibilityListener(OnVisibilityChangeListener onVisibilityChangeListener);

    public native void setFullscreen(boolean isFullscreen);

    public native void showReadingOptions();

    public native void showFontDialog();

    public native void showSearchBar();

    public native void hideSearchBar();

    public native void requestDictUpdate();

    public native void refreshDictInfo();

    public native void showMoreMenu();

    public native void markWordRead();

    public native void applyCustomizeItem(CustomizeListItem item);

    public native void pauseSpeech();

    public native void updateLayout();

    public native void playSpeech();

    public native void releaseSound();

    public native void refreshAfterJump();

    public native void openIndex(DBIndex index);

    public native void setRating(boolean isQuick, int rating);

    /**
     * Invalidating makes the framework rebuild the options menu through onCreateOptionsMenu;
     * skipped while detached.
     */
    public void refreshMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * MenuItemAdapter whose public itemId field is set by SpeakingCallback.selectMenuItem before
     * the adapter is handed to onMenuItemSelected as a MenuItem; getItemId is declared native.
     */
    static class ExplainMenuItemAdapter extends MenuItemAdapter {
        public int itemId;
        public ImageView iconView;

        static {
            NativeUtil.classes2Ini0(433);
        }

        public ExplainMenuItemAdapter() {}

        @Override
        public native int getItemId();

        @Override
        public native MenuItem setIcon(int iconRes);
    }

    /**
     * Set through setVisibilityListener and kept in mVisibilityListener.
     */
    public interface OnVisibilityChangeListener {
        void onVisibilityChanged(boolean isVisible);
    }

    public boolean mIsPopupShowing;

    private ExplainWebView mWebView;
    private ListView mSearchList;
    /**
     * Backing data for mSearchList; showSearchItems clears and refills it, and row positions index
     * into it.
     */
    private final ArrayList<ListViewItem> mSearchItems = new ArrayList<>();
    private FloatingActionButton mFab;
    /**
     * One instance shared by every selectMenuItem call; its itemId is overwritten each time.
     */
    final ExplainMenuItemAdapter mMenuAdapter = new ExplainMenuItemAdapter();

    private DbIndexProvider mDbIndexProvider;
    private SearchEditText mSearchEditText;
    private LinearLayout mBottomBar;

    private boolean mHasPendingLoad;
    private boolean mIsFirstLoad;

    private View mStatusBarSpacer;
    private ImageView mRecordButton;
    private ViewGroup mRootContainer;

    private ImageToggleHandler mReadingController;
    private AIExplainChatDialog mChatDialog;
    private ReciteShortcutsTipsDialog mShortcutsTipsDialog;

    /**
     * Bottom system inset plus the bottom info height, set in onApplyWindowInsets; stays 0 until
     * insets arrive.
     */
    private int mBottomOffset;
    /**
     * Raw screen position of the last ACTION_DOWN on the floating button, used by onFabTouch to
     * measure drag distance.
     */
    private float mDownRawX = 0.0F;
    private float mDownRawY = 0.0F;

    private XFloatingPopMenu mFloatingMenu;

    private ImageView mSpeakButton;
    private ImageView mActionIcon;

    private FrameLayout mOverlayContainer;
    private ImageView mNavIcon;

    private View mSideView;
    public static final String DECODED_STRING;
    private JSONArray mJsonSections;

    private OnVisibilityChangeListener mVisibilityListener;
    private BroadcastReceiver mStateReceiver = new BroadcastStateReceiver();
    private BroadcastReceiver mUpdateReceiver = new BroadcastUpdateReceiver();

    public static final int REQUEST_CODE_SHARE = 107;
    private static final int MARGIN_TINY = 10;
    private static final int ICON_SIZE = 12;
    public static final int REQUEST_CODE_SEARCH = 106;
    private static final int MAX_RETRY_COUNT = 3;
    boolean mIsDirty;
    public static boolean sShowHints;
    private static final int REQUEST_CODE_SETTINGS = 21;
    private static final int REQUEST_CODE_SPEAK = 22;
    private static final int VIEW_TYPE_HEADER = 6;
    private static final int SPACING_SMALL = 8;
    private static final int MODE_SECONDARY = 2;
    private static final int DELAY_MS = 1000;
    private static final int SPACING_MEDIUM = 15;
    private static final int CLICK_COUNT_THRESHOLD = 7;
    private static final int SCROLL_STEP = 5;
    private static final int PADDING_LARGE = 17;
    private static final int CORNER_RADIUS = 16;
    private static final int POPUP_MARGIN = 11;
    private static final int MODE_ALTERNATE = 2;
    private static final int PADDING_EXTRA = 19;
    private static final int EDGE_OFFSET_DP = 20;
    private static final int DELAY_LONG_MS = 10000;
    private static final int LIST_INDEX_LIMIT = 3;
    private static final int SIZE_LIMIT_BYTES = 990000;
    private static final int STATUS_PENDING = 9;
    private static final int TIMEOUT_MS = 50000;
    private static final int TOOLBAR_HEIGHT_DP = 18;
    private static final int MAX_COLUMNS = 4;
    private static final int MODE_DEFAULT = 1;
    private static final int MAX_HISTORY_SIZE = 9999;
    private static final int TIMEOUT_SHORT_MS = 20000;

    private static final int ICON_PADDING = 14;
    private static final int ICON_MARGIN = 13;
    private static final int MIN_TOUCH_SLOP = 4;

    private class BroadcastStateReceiver extends BroadcastReceiver {
        static {
            NativeUtil.classes2Ini0(853);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }


    private class BroadcastUpdateReceiver extends BroadcastReceiver {
        static {
            NativeUtil.classes2Ini0(1283);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }

    static {
        NativeUtil.classes2Ini0(984);
        DECODED_STRING = DecoderFacade.decode(new byte[]{}, new byte[]{});
        // sShowHints starts true each time the class is initialized.
        ExplainFragment.sShowHints = true;
    }
}
