package com.altatro.dict.vocab;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.ImageDialogBuilder;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.recite.ui.StudyListExportActivity;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.CustomizeManager;
import app.codec.DecoderFacade;

import app.listeners.WordListView;

import app.callbacks.ToolbarFragment;

import app.adapters.MenuItemAdapter2;

import app.card.TreeAdapter;

import app.media.AppExecutors;

import androidx.core.content.ContextCompat;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import broadcast.BroadcastHelper;

@SourceDebugExtension("SMAP\nVocabLibraryFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1031:1\n774#2:1032\n865#2,2:1033\n1617#2,9:1035\n1869#2:1044\n1870#2:1046\n1626#2:1047\n1617#2,9:1048\n1869#2:1057\n1870#2:1059\n1626#2:1060\n774#2:1061\n865#2,2:1062\n774#2:1064\n865#2,2:1065\n1761#2,3:1067\n1#3:1045\n1#3:1058\n254#4:1070\n*S KotlinDebug\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment\n*L\n490#1:1032\n490#1:1033,2\n515#1:1035,9\n515#1:1044\n515#1:1046\n515#1:1047\n671#1:1048,9\n671#1:1057\n671#1:1059\n671#1:1060\n680#1:1061\n680#1:1062,2\n754#1:1064\n754#1:1065,2\n778#1:1067,3\n515#1:1045\n671#1:1058\n791#1:1070\n*E\n")
public final class VocabLibraryFragment extends ToolbarFragment implements ViewFinder2 {

    /**
     * Preference key under which saveExpansionState stores currentTabId and from which bindViews
     * restores it; bindViews turns a stored 0 into tab 0 and any other value, including a missing
     * entry, into tab 1.
     */
    @NotNull
    private static final String KEY_TAB_ID = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Key for tab 0's saved set of expanded groups; getListStateKey returns it only when
     * currentTabId is 0, so each tab keeps its own expansion set.
     */
    @NotNull
    private static final String KEY_LIST_STATE_TAB_0 = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Key for the expanded-group set of any tab id other than 0, which with the tags set in
     * bindViews means the first tab, id 1.
     */
    @NotNull
    private static final String KEY_LIST_STATE_TAB_1 = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Key for tab 0's saved scroll position, written by saveExpansionState as the first visible
     * row and its top offset and read back by restoreExpansionState.
     */
    @NotNull
    private static final String KEY_POSITION_TAB_0 = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Scroll-position key used by getPositionKey whenever currentTabId is not 0.
     */
    @NotNull
    private static final String KEY_POSITION_TAB_1 = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Separator used to join expanded group indices in saveExpansionState and to split saved
     * strings in restoreExpansionState and parseSavedPosition.
     */
    @NotNull
    private static final String LIST_SEPARATOR = DecoderFacade.decode(new byte[]{}, new byte[]{});

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Floating-group list bound in bindViews; methods that read it through the
     * uninitialized-property check throw if they run before onViewCreated has bound it.
     */
    private FloatingGroupExpandableListView expandableList;
    private ImageButton filterButton;
    private TabLayout tabLayout;
    /**
     * Clicking this view leaves selection mode through onSelectionDoneClick; the click does
     * nothing when selection mode is already off.
     */
    private TextView selectionDoneView;
    /**
     * Set by openSourceView just before the detail activity opens; onResume uses it to skip the
     * usual reload on return unless the adapter is empty, and clears it on every resume.
     */
    private boolean returnedFromDetail;

    /**
     * Sort tree adapter built on the first showSortDialog call and kept; later openings refill it
     * from buildSortItems instead of creating a new one.
     */
    @Nullable
    private TreeAdapter sortAdapter;
    /**
     * Search box whose text is the query passed to every reload; setupListeners reloads on each
     * change so search is live.
     */
    private SearchEditText searchEditText;
    /**
     * The adapter that holds the groups, children and selection; every bulk action, selection
     * check and expansion loop reads it, and it is created in setupListAdapter after the views are
     * bound.
     */
    private VocabLibraryExpandableListAdapter listAdapter;

    @Nullable
    private View toolbarCustomView;

    /**
     * Sort sheet created once and reused; onSortItemSelected dismisses it before applying the
     * chosen sort.
     */
    @Nullable
    private BottomSheetDialog sortDialog;

    /**
     * Receiver created in registerDataReceiver and unregistered in onDestroyView; it stays null
     * until the view is first created.
     */
    @Nullable
    private BroadcastReceiver dataChangeReceiver;
    /**
     * Bar shown and hidden only through setBottomBarVisible, which hands the change to
     * EuUtil.setBarVisible together with the activity.
     */
    private View bottomBar;
    private View rootView;
    private ImageView clearSearchButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * setListVisible shows this view only when the adapter reports no data and hides it otherwise,
     * so its visibility serves as the empty-list test in updateActionButtons, canListScrollUp and
     * onMenuShare.
     */
    private View selectionBar;
    /**
     * True when the search box held text at the last reloadList; saveExpansionState skips saving
     * while it is set, so a filtered result never overwrites a tab's saved expansion and scroll
     * position.
     */
    private boolean searchActive;
    /**
     * Wrapper that the floating-group list actually receives; the real adapter sits inside it.
     */
    private WrapperExpandableListAdapter wrapperAdapter;

    @Nullable
    private TextView titleView;
    private TextView selectAllButton;
    /**
     * Selection-mode flag; toggleSelectionMode flips it together with the adapter's own mode,
     * while setListVisible clears it directly when the list becomes empty.
     */
    private boolean selectionMode;
    /**
     * Set by handleDetailResult when the detail activity reports a change while this fragment is
     * not resumed; onResume then reloads and clears it.
     */
    private boolean resultPending;
    /**
     * Bulk-action button; updateActionButtons enables it only when something is selected, and
     * onActionButtonClick opens the action sheet only while it is enabled.
     */
    private TextView actionButton;
    /**
     * Current tab id, 1 for the first tab and 0 for the second as tagged in bindViews; the list
     * and position keys, the search hint and every reload depend on it.
     */
    private long currentTabId = 1L;

    /**
     * Launcher for the detail activity; its results go to handleDetailResult.
     */
    @NotNull
    private final ActivityResultLauncher<Intent> detailLauncher;

    /**
     * Cache that findViewByIdCached delegates every lookup to.
     */
    @NotNull
    private ViewCache viewFinder;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public VocabLibraryFragment() {
        final VocabLibraryFragment fragment = this;
        // registerForActivityResult must be called before the fragment reaches the created state,
        // and calling it later throws, so the launcher is registered in the constructor rather
        // than when a row is tapped.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleDetailResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult,
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.detailLauncher = registerForActivityResult;
        this.viewFinder = new ViewCache();
    }

    /**
     * Copies the title from the parent fragment onto the custom toolbar title; it does nothing
     * before setupCustomTitle has created titleView, and shows an empty string when there is no
     * CustomizedListFragment parent or its title is null.
     */
    private final void updateTitle() {
        TextView textView = this.titleView;
        if (textView != null) {
            Fragment parentFragment = getParentFragment();
            CustomizedListFragment customizedListFragment = parentFragment instanceof CustomizedListFragment ? (CustomizedListFragment) parentFragment : null;
            String title = customizedListFragment != null ? customizedListFragment.getTitle() : null;
            textView.setText(title == null ? "" : title);
        }
    }

    /**
     * Shows R.string.λ when selectAll is true and R.string.ܘ otherwise, and stores the same
     * boolean as the button's tag; onSelectAllClick reads that tag to decide the next toggle, so
     * text and tag are always set together here.
     */
    private final void updateSelectAllButton(boolean selectAll) {
        TextView textView = this.selectAllButton;
        View view = null;
        if (textView == null) {
            // The uninitialized-property exception throws here, so the null assignment after it
            // never runs; the same guard appears before each use of a view or adapter field bound
            // in onViewCreated.
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            textView = null;
        }
        textView.setText(getString(selectAll ? R.string.λ : R.string.ܘ));
        View view2 = this.selectAllButton;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
        } else {
            view = view2;
        }
        view.setTag(Boolean.valueOf(selectAll));
    }

    private static final void handleDetailResult(VocabLibraryFragment fragment, ActivityResult result) {
        // -1 is Activity.RESULT_OK; any other result code, a missing data intent or an unset
        // boolean extra leaves the fragment unchanged.
        if (result.getResultCode() == -1) {
            Intent intentData = result.getData();
            if (intentData != null && intentData.getBooleanExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), false)) {
                // resultPending stays true when the fragment is not resumed, so onResume performs
                // the reload later; clearing returnedFromDetail keeps onResume out of its
                // skip-reload branch.
                fragment.resultPending = true;
                fragment.returnedFromDetail = false;
                if (fragment.isResumed()) {
                    fragment.reloadList();
                    fragment.resultPending = false;
                }
            }
        }
    }

    /**
     * Keeps the bottom bar in step with selection state; the bar is shown only when selection mode
     * is on and the empty-state view is not visible, where 0 is View.VISIBLE, and in every other
     * case it is hidden.
     */
    private final void updateActionButtons() {
        boolean allSelected = false;
        if (this.selectionMode) {
            View view = this.selectionBar;
            VocabLibraryExpandableListAdapter adapter = null;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                view = null;
            }
            if (view.getVisibility() != 0) {
                setBottomBarVisible(true);
                VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
                if (vocabLibraryExpandableListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                    vocabLibraryExpandableListAdapter = null;
                }
                boolean hasSelection = vocabLibraryExpandableListAdapter.getSelectedCount() > 0;
                TextView textView = this.actionButton;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                    textView = null;
                }
                // With a selection the button is fully opaque, enabled and coloured with R.attr.Ї;
                // with none it is at 0.4 alpha, disabled and coloured with R.attr.ၐ.
                textView.setAlpha(hasSelection ? 1.0f : 0.4f);
                TextView textView2 = this.actionButton;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                    textView2 = null;
                }
                textView2.setEnabled(hasSelection);
                TextView textView3 = this.actionButton;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                    textView3 = null;
                }
                textView3.setTextColor(EuUtil.getAttrColor(requireContext(), hasSelection ? R.attr.Ї : R.attr.ၐ));
                if (hasSelection) {
                    VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter2 = this.listAdapter;
                    if (vocabLibraryExpandableListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                                new byte[]{}));
                    } else {
                        adapter = vocabLibraryExpandableListAdapter2;
                    }
                    // Select-all shows its all-selected state only when at least one item is
                    // selected and the adapter reports that every item is selected; otherwise it
                    // shows the unselected state.
                    if (adapter.isAllSelected()) {
                        allSelected = true;
                    }
                }
                updateSelectAllButton(allSelected);
                return;
            }
        }
        setBottomBarVisible(false);
    }

    /**
     * hasData true makes the list VISIBLE (0) and the empty-state view GONE (8); false reverses
     * both.
     */
    private final void setListVisible(boolean hasData) {
        View view = this.selectionBar;
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        view.setVisibility(hasData ? 8 : 0);
        View view2 = this.expandableList;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            view2 = null;
        }
        view2.setVisibility(hasData ? 0 : 8);
        // When the list empties during selection mode, both this fragment and the adapter leave
        // selection mode, since no row is left to select.
        if (!hasData && this.selectionMode) {
            this.selectionMode = false;
            VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter2 = this.listAdapter;
            if (vocabLibraryExpandableListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
            } else {
                vocabLibraryExpandableListAdapter = vocabLibraryExpandableListAdapter2;
            }
            vocabLibraryExpandableListAdapter.exitSelectionMode();
        }
        if (!hasData) {
            setBottomBarVisible(false);
            return;
        }
        // With data, the bar is re-shown and its buttons refreshed only when selection mode is
        // still on.
        if (this.selectionMode) {
            setBottomBarVisible(true);
            updateActionButtons();
        }
    }

    /**
     * Key for the current tab's expanded groups: currentTabId 0 gives the tab-0 key, any other
     * value the tab-1 key.
     */
    private final String getListStateKey() {
        return this.currentTabId == 0L ? KEY_LIST_STATE_TAB_0 : KEY_LIST_STATE_TAB_1;
    }

    /**
     * Tints the filter button R.attr.Ї when at least one listed preference key holds a non-blank
     * string and R.attr.ཟ otherwise; a missing key reads as "" and counts as inactive. It runs
     * from bindViews, onResume and the filter and settings callbacks.
     */
    private final void updateFilterIconColor() {
        Iterable filterKeys = (Iterable) CollectionsKt.listOf(new String[]{});
        boolean hasActiveFilter = false;
        // An empty collection skips the loop, leaving hasActiveFilter false.
        if (!(filterKeys instanceof Collection) || !((Collection) filterKeys).isEmpty()) {
            Iterator iterator = filterKeys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                SharedPreferences preferences = BaseApplication.preferences;
                String value = preferences.getString(key, "");
                if (!StringsKt.isBlank(value != null ? value : "")) {
                    hasActiveFilter = true;
                    break;
                }
            }
        }
        int attrRes = hasActiveFilter ? R.attr.Ї : R.attr.ཟ;
        ImageView imageView = this.filterButton;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            imageView = null;
        }
        imageView.setColorFilter(EuUtil.getAttrColor(requireContext(), attrRes));
    }

    private static final void loadDataInBackground(VocabLibraryFragment fragment) {
        // Syncs the vocabulary; the callback stops the refresh and reloads the list on the main thread
        DictApiClient.syncVocabulary(DictApiClient.getInstance(), new VocabLibraryFragment$6(fragment));
    }

    /**
     * Entering selection mode puts the adapter in its selection mode, shows the bottom bar and
     * syncs the buttons; leaving it exits the adapter's mode, resets select-all to its unselected
     * text and tag, and hides the bar. Tab switches, sort changes and the bulk actions call it to
     * leave selection mode.
     */
    private final void toggleSelectionMode() {
        boolean wasSelecting = this.selectionMode;
        this.selectionMode = !wasSelecting;
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = null;
        if (!wasSelecting) {
            VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter2 = this.listAdapter;
            if (vocabLibraryExpandableListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
            } else {
                vocabLibraryExpandableListAdapter = vocabLibraryExpandableListAdapter2;
            }
            vocabLibraryExpandableListAdapter.enterSelectionMode();
            setBottomBarVisible(true);
            updateActionButtons();
            return;
        }
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter3 = this.listAdapter;
        if (vocabLibraryExpandableListAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
        } else {
            vocabLibraryExpandableListAdapter = vocabLibraryExpandableListAdapter3;
        }
        vocabLibraryExpandableListAdapter.exitSelectionMode();
        updateSelectAllButton(false);
        setBottomBarVisible(false);
    }

    /**
     * Key for the current tab's scroll position, chosen the same way as getListStateKey.
     */
    private final String getPositionKey() {
        return this.currentTabId == 0L ? KEY_POSITION_TAB_0 : KEY_POSITION_TAB_1;
    }

    /**
     * Applies rating 0 to the selection through applyToSelected, then toasts, leaves selection
     * mode and reloads.
     */
    private final void deleteSelected() {
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
        if (vocabLibraryExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter = null;
        }
        // The count is read from the adapter before anything is written, and that number is what
        // the toast reports.
        int selectedCount = vocabLibraryExpandableListAdapter.getSelectedCount();
        // When applyToSelected returns false nothing else happens: no toast, selection mode stays
        // on and no reload runs.
        if (!applyToSelected(0)) {
            return;
        }
        // The count is formatted into R.string.Ka as a string, e.g. 4 selected items give "4" as
        // the argument.
        EuUtil.showToast(requireContext(), getString(R.string.Ka, String.valueOf(selectedCount)));
        if (this.selectionMode) {
            toggleSelectionMode();
        }
        reloadList();
    }

    /**
     * Writes the given rating to the selected items through CustomizeManager.setVocabRatings and
     * reports whether anything was written.
     */
    private final boolean applyToSelected(int mastered) {
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
        if (vocabLibraryExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter = null;
        }
        List<VocabItem> selectedItems = vocabLibraryExpandableListAdapter.getSelectedItems();
        // An empty selection returns false before any filtering.
        if (selectedItems.isEmpty()) {
            return false;
        }
        ArrayList<VocabItem> validItems = new ArrayList<>();
        // Only items whose idx is non-null and whose word is non-blank are kept; e.g. three
        // selected items of which one has a null idx write two items and return true.
        for (VocabItem item : selectedItems) {
            DBIndex dBIndex = item.idx;
            String word = dBIndex != null ? dBIndex.word : null;
            boolean blank = true;
            if (word != null && !StringsKt.isBlank(word)) {
                blank = false;
            }
            if (!blank) {
                validItems.add(item);
            }
        }
        // Returns false without writing when every selected item was filtered out.
        if (validItems.isEmpty()) {
            return false;
        }
        CustomizeManager.setVocabRatings(validItems, mastered);
        return true;
    }

    /**
     * Sets the hint to R.string.Db on tab 0 and R.string.Cb on the other tab; called from
     * bindViews and after every tab switch.
     */
    private final void updateSearchHint() {
        SearchEditText searchEditText = this.searchEditText;
        if (searchEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            searchEditText = null;
        }
        searchEditText.setHint(getString(this.currentTabId == 0L ? R.string.Db : R.string.Cb));
    }

    /**
     * Replaces the overflow icon with R.drawable.Ҁ tinted by R.attr.ಸ, resolved through a
     * ContextThemeWrapper on the popup theme so the tint comes from that theme. refreshToolbar and
     * both options-menu callbacks call it so each rebuild reapplies the icon.
     */
    private final void setupOverflowIcon(Toolbar toolbar) {
        toolbar.setOverflowIcon(EuUtil.getIconWithTint(new ContextThemeWrapper(requireContext(), EuUtil.getPopupThemeRes()), R.drawable.Ҁ,
                R.attr.ಸ));
    }

    /**
     * Reached from pull-to-refresh and the refresh menu item. Expansion state is saved first so
     * the reload that follows can restore it; the spinner is turned on before the background sync
     * starts, and onDataReady turns it off again.
     */
    private final void refreshData() {
        saveExpansionState();
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            swipeRefreshLayout = null;
        }
        swipeRefreshLayout.setRefreshing(true);
        final VocabLibraryFragment fragment = this;
        AppExecutors.instance.execute(() -> loadDataInBackground(fragment));
    }

    /**
     * The static accessors below let the anonymous listener classes and the callback classes reach
     * private members; each only forwards to the named private method or field.
     */
    public static final void onMenuShowAll(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.showAllWordsActionSheet();
    }

    /**
     * Called from onDataReady when the search box has text, so search results open with only the
     * first group expanded.
     */
    public static final void resetGroupExpansion(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.expandFirstGroupOnly();
    }

    public static final void onMenuExport(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.exportWords();
    }

    public static final VocabLibraryExpandableListAdapter getListAdapter(VocabLibraryFragment vocabLibraryFragment) {
        return vocabLibraryFragment.listAdapter;
    }

    public static final ImageView getClearSearchButton(VocabLibraryFragment vocabLibraryFragment) {
        return vocabLibraryFragment.clearSearchButton;
    }

    public static final long getCurrentTabId(VocabLibraryFragment vocabLibraryFragment) {
        return vocabLibraryFragment.currentTabId;
    }

    public static final SearchEditText getSearchEditText(VocabLibraryFragment vocabLibraryFragment) {
        return vocabLibraryFragment.searchEditText;
    }

    public static final SwipeRefreshLayout getSwipeRefreshLayout(VocabLibraryFragment vocabLibraryFragment) {
        return vocabLibraryFragment.swipeRefreshLayout;
    }

    public static final boolean isSelectionMode(VocabLibraryFragment vocabLibraryFragment) {
        return vocabLibraryFragment.selectionMode;
    }

    /**
     * This reloads the list; the broadcast receiver, the tab listener and the search text listener
     * all call it.
     */
    public static final void persistState(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.reloadList();
    }

    /**
     * Called from onDataReady when the search box is blank, so the tab's saved expansion and
     * scroll come back.
     */
    public static final void restoreGroupState(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.restoreExpansionState();
    }

    public static final void saveGroupState(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.saveExpansionState();
    }

    public static final void setCurrentTabId(VocabLibraryFragment vocabLibraryFragment, long j) {
        vocabLibraryFragment.currentTabId = j;
    }

    public static final void onMenuDeleteAlt(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.deleteSelectedAlt();
    }

    public static final void onToggleSelection(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.toggleSelectionMode();
    }

    public static final void onMenuDelete(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.deleteSelected();
    }

    public static final void onUpdateActionButtons(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.updateActionButtons();
    }

    public static final void onSetListVisible(VocabLibraryFragment vocabLibraryFragment, boolean z) {
        vocabLibraryFragment.setListVisible(z);
    }

    public static final void onUpdateSearchHint(VocabLibraryFragment vocabLibraryFragment) {
        vocabLibraryFragment.updateSearchHint();
    }

    /**
     * Removes the saved expansion set and scroll position for the current tab only; the other
     * tab's entries and the stored tab id remain. Sort, filter and settings changes call it
     * because saved group indices refer to the old grouping.
     */
    private final void clearListState() {
        BaseApplication.preferences.edit().remove(getListStateKey()).remove(getPositionKey()).apply();
    }

    /**
     * Opens the word action dialog for the whole selection, with null group and child positions
     * because the items can come from several rows.
     */
    private final void showAllWordsActionSheet() {
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
        if (vocabLibraryExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter = null;
        }
        showWordActionDialog(vocabLibraryExpandableListAdapter.getSelectedItems(), null, null);
    }

    /**
     * Drops items with a null idx or a blank word, and shows nothing if none remain.
     */
    private final void showWordActionDialog(List<? extends VocabItem> items, Integer groupPos, Integer childPos) {
        final ArrayList<VocabItem> validItems = new ArrayList<>();
        for (VocabItem item : items) {
            DBIndex dBIndex = item.idx;
            String word = dBIndex != null ? dBIndex.word : null;
            boolean blank = true;
            if (word != null && !StringsKt.isBlank(word)) {
                blank = false;
            }
            if (!blank) {
                validItems.add(item);
            }
        }
        if (validItems.isEmpty()) {
            return;
        }
        CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
        // The bottom sheet uses R.string.ই and R.string.އ, with colour R.color.ܐ on large screens
        // and R.color.Ⴡ otherwise.
        dialog.setDialogButtonMode(CommonBottomSheetDialog.CONTENT_TYPE_BUTTON, getString(R.string.ই),
                getString(R.string.އ), ContextCompat.getColor(requireContext(), EuUtil.isLargeScreen() ? R.color.ܐ : R.color.Ⴡ));
        // The click listener receives the filtered items and the positions, which are null when
        // opened for a multi-row selection and set when opened from a row's context menu.
        dialog.setContentButtonClickListener(new VocabLibraryFragment$1(dialog, this, validItems, groupPos, childPos));
        dialog.showDialog();
    }

    /**
     * Expands group 0 and collapses every other group; with no groups it does nothing. It is the
     * fallback when no usable saved expansion exists, and the layout used for search results.
     */
    private final void expandFirstGroupOnly() {
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
        if (vocabLibraryExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter = null;
        }
        int groupCount = vocabLibraryExpandableListAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (i == 0) {
                ExpandableListView expandableListView = this.expandableList;
                if (expandableListView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    expandableListView = null;
                }
                expandableListView.expandGroup(i);
            } else {
                ExpandableListView expandableListView2 = this.expandableList;
                if (expandableListView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    expandableListView2 = null;
                }
                expandableListView2.collapseGroup(i);
            }
        }
    }

    /**
     * Collects the word of each selected item that has a non-null idx and word, blank words
     * included, and opens the export screen titled R.string.ম with that list. An empty selection
     * still launches the screen with an empty list.
     */
    private final void exportWords() {
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
        if (vocabLibraryExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter = null;
        }
        Iterable<VocabItem> selectedItems = vocabLibraryExpandableListAdapter.getSelectedItems();
        ArrayList<String> exportWords = new ArrayList<>();
        for (VocabItem item : selectedItems) {
            DBIndex dBIndex = item.idx;
            String word = dBIndex != null ? dBIndex.word : null;
            if (word != null) {
                exportWords.add(word);
            }
        }
        StudyListExportActivity.Companion companion = StudyListExportActivity.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity,
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String string = getString(R.string.ম);
        Intrinsics.checkNotNullExpressionValue(string,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        companion.startExportFragment(activity, string, exportWords);
    }

    /**
     * Puts the sort list in a bottom sheet whose peek height is 640 dp converted to pixels.
     */
    private final BottomSheetDialog createSortSheet(TreeAdapter adapter) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.getBehavior().setPeekHeight(EuUtil.dpToPx(requireContext(), 640.0d));
        View contentView = getLayoutInflater().inflate(R.layout.ұ, null);
        ((ListView) contentView.findViewById(R.id.ഭ)).setAdapter(adapter);
        dialog.setContentView(contentView);
        return dialog;
    }

    /**
     * Builds the sort menu: a header row, the rows Gb, Eb, Fb and ϟ joined through linkGroup on
     * the Gb row, and a separate attached toggle row ఽ.
     */
    private final ArrayList<TreeAdapter.TreeItem> buildSortItems() {
        ArrayList<TreeAdapter.TreeItem> items = new ArrayList<>();
        items.add(new TreeAdapter.TreeItem(getString(R.string.ŉ)).withItemId(R.string.ŉ));
        TreeAdapter.TreeItem defaultSortItem = new TreeAdapter.TreeItem(R.drawable.ก, getString(R.string.Gb)).withItemId(R.string.Gb);
        TreeAdapter.TreeItem alphaItem = new TreeAdapter.TreeItem(R.drawable.ƒ, getString(R.string.Eb)).withItemId(R.string.Eb);
        TreeAdapter.TreeItem dateItem = new TreeAdapter.TreeItem(R.drawable.မ, getString(R.string.Fb)).withItemId(R.string.Fb);
        TreeAdapter.TreeItem originItem = new TreeAdapter.TreeItem(R.drawable.э, getString(R.string.ϟ)).withItemId(R.string.ϟ);
        TreeAdapter.TreeItem tickItem = new TreeAdapter.TreeItem(R.drawable.য, getString(R.string.ఽ)).withItemId(R.string.ఽ);
        defaultSortItem.linkGroup(alphaItem);
        defaultSortItem.linkGroup(dateItem);
        defaultSortItem.linkGroup(originItem);
        // The stored sort int chooses the checked row: 0 gives Gb, 1 gives Fb, 2 gives Eb and any
        // other value ϟ. This mirrors onSortItemSelected, which writes 0, 2, 1 and 3 for those
        // rows, so e.g. a stored 3 checks ϟ again on the next opening.
        int sortPref = BaseApplication.preferences.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        if (sortPref != 0) {
            if (sortPref != 1) {
                if (sortPref != 2) {
                    originItem.setChecked(true);
                } else {
                    alphaItem.setChecked(true);
                }
            } else {
                dateItem.setChecked(true);
            }
        } else {
            defaultSortItem.setChecked(true);
        }
        // The ఽ row is checked from a separate boolean preference, default false, which
        // onSortItemSelected flips on each tap.
        tickItem.attached = true;
        tickItem.setChecked(BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{},
                new byte[]{}), false));
        items.add(defaultSortItem);
        items.add(alphaItem);
        items.add(dateItem);
        items.add(originItem);
        items.add(tickItem);
        return items;
    }

    /**
     * Inflates the custom title view only once; a non-null toolbarCustomView means it is already
     * in the toolbar, so later calls only refresh the text. onDestroyView nulls both references,
     * so the next view gets a fresh title view.
     */
    private final void setupCustomTitle(Toolbar toolbar) {
        if (this.toolbarCustomView != null) {
            updateTitle();
            return;
        }
        View customView = LayoutInflater.from(requireContext()).inflate(R.layout.า, toolbar, false);
        this.titleView = (TextView) customView.findViewById(R.id.ݬ);
        final VocabLibraryFragment fragment = this;
        customView.setOnClickListener(view -> onTitleViewClick(fragment, view));
        // Both dimensions are WRAP_CONTENT (-2) and the gravity 8388611 is Gravity.START.
        toolbar.addView(customView, new Toolbar.LayoutParams(-2, -2, 8388611));
        this.toolbarCustomView = customView;
        updateTitle();
    }

    /**
     * Title taps are passed to the parent's onTitleClick; without a CustomizedListFragment parent
     * they do nothing.
     */
    private static final void onTitleViewClick(VocabLibraryFragment fragment, View view) {
        Fragment parentFragment = fragment.getParentFragment();
        CustomizedListFragment customizedListFragment = parentFragment instanceof CustomizedListFragment ? (CustomizedListFragment) parentFragment : null;
        if (customizedListFragment != null) {
            customizedListFragment.onTitleClick();
        }
    }

    /**
     * Finds the toolbar in the root view and passes it to setupCustomTitle; checkNotNull throws if
     * the layout has no such toolbar.
     */
    private final void setupToolbar() {
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.ഐ);
        Intrinsics.checkNotNull(toolbar);
        setupCustomTitle(toolbar);
    }

    /**
     * Resolves every view field from rootView, so it must run after onViewCreated stores rootView
     * and before setupListAdapter and setupListeners use those fields. It then styles the spinner
     * and search box, adds the two tabs and selects the saved tab.
     */
    private final void bindViews() {
        View view = this.rootView;
        TabLayout selectedTabLayout = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        View viewFindViewById = view.findViewById(R.id.պ);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.swipeRefreshLayout = (SwipeRefreshLayout) viewFindViewById;
        View view2 = this.rootView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view2 = null;
        }
        View viewFindViewById2 = view2.findViewById(R.id.त);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.expandableList = (FloatingGroupExpandableListView) viewFindViewById2;
        View view3 = this.rootView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view3 = null;
        }
        View viewFindViewById3 = view3.findViewById(R.id.ଔ);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3,
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.tabLayout = (TabLayout) viewFindViewById3;
        View view4 = this.rootView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view4 = null;
        }
        View viewFindViewById4 = view4.findViewById(R.id.ϧ);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.searchEditText = (SearchEditText) viewFindViewById4;
        View view5 = this.rootView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view5 = null;
        }
        View viewFindViewById5 = view5.findViewById(R.id.ʡ);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.clearSearchButton = (ImageView) viewFindViewById5;
        View view6 = this.rootView;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view6 = null;
        }
        View viewFindViewById6 = view6.findViewById(R.id.ԍ);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.filterButton = (ImageButton) viewFindViewById6;
        View view7 = this.rootView;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view7 = null;
        }
        View viewFindViewById7 = view7.findViewById(R.id.ಗ);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.selectionBar = viewFindViewById7;
        View view8 = this.rootView;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view8 = null;
        }
        View viewFindViewById8 = view8.findViewById(R.id.ߦ);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.bottomBar = viewFindViewById8;
        View view9 = this.rootView;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view9 = null;
        }
        View viewFindViewById9 = view9.findViewById(R.id.ཚ);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById9,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.selectAllButton = (TextView) viewFindViewById9;
        View view10 = this.rootView;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view10 = null;
        }
        View viewFindViewById10 = view10.findViewById(R.id.Ī);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById10,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.selectionDoneView = (TextView) viewFindViewById10;
        View view11 = this.rootView;
        if (view11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view11 = null;
        }
        View viewFindViewById11 = view11.findViewById(R.id.ϲ);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById11,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        this.actionButton = (TextView) viewFindViewById11;
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            swipeRefreshLayout = null;
        }
        swipeRefreshLayout.setColorSchemeColors(EuUtil.getAttrColor(requireContext(), R.attr.Ї));
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            swipeRefreshLayout2 = null;
        }
        final VocabLibraryFragment fragment = this;
        // SwipeRefreshLayout asks canListScrollUp whether the content can still scroll up before
        // starting a refresh.
        swipeRefreshLayout2.setOnChildScrollUpCallback((parent, child) -> canListScrollUp(fragment, parent, child));
        View view12 = this.selectionBar;
        if (view12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view12 = null;
        }
        view12.setBackgroundColor(EuUtil.getAttrColor(requireContext(), R.attr.ࢷ));
        // Without flag C or D the search box gets R.drawable.ང, tinted with R.color.ࢨ when flag E
        // is set in light mode, and replaced by R.drawable.ſ on legacy devices, the last check
        // winning. With flag C or D only the existing background is tinted, and only in light
        // mode.
        if (!FeatureFlags.isAnyFlagCOrD(requireContext())) {
            SearchEditText searchEditText = this.searchEditText;
            if (searchEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                searchEditText = null;
            }
            searchEditText.setBackgroundResource(R.drawable.ང);
            if (FeatureFlags.hasFlagStringE(requireContext()) && !EuUtil.isDarkMode()) {
                int color = ContextCompat.getColor(requireContext(), R.color.ࢨ);
                View searchView = this.searchEditText;
                if (searchView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                    searchView = null;
                }
                View searchView2 = this.searchEditText;
                if (searchView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                    searchView2 = null;
                }
                searchView.setBackground(EuUtil.tintDrawable(searchView2.getBackground(), color));
            }
            if (EuUtil.isLegacyDevice()) {
                SearchEditText searchEditText2 = this.searchEditText;
                if (searchEditText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                    searchEditText2 = null;
                }
                searchEditText2.setBackgroundResource(R.drawable.ſ);
            }
        } else if (!EuUtil.isDarkMode()) {
            View searchView3 = this.searchEditText;
            if (searchView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                searchView3 = null;
            }
            Drawable backgroundTinted = EuUtil.tintDrawable(searchView3.getBackground(), ContextCompat.getColor(requireContext(), R.color.ࢨ));
            View searchView4 = this.searchEditText;
            if (searchView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                searchView4 = null;
            }
            searchView4.setBackground(backgroundTinted);
        }
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            tabLayout = null;
        }
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            tabLayout2 = null;
        }
        // Tabs carry their id as a Long tag, 1L on the first tab and 0L on the second;
        // onTabSelected casts the tag to Long, so any added tab needs a Long tag.
        TabLayout.Tab firstTab = tabLayout2.newTab().setText(R.string.Jb);
        tabLayout.addTab(firstTab.setTag(1L));
        TabLayout tabLayout3 = this.tabLayout;
        if (tabLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            tabLayout3 = null;
        }
        TabLayout tabLayout4 = this.tabLayout;
        if (tabLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            tabLayout4 = null;
        }
        tabLayout3.addTab(tabLayout4.newTab().setText(R.string.Kb).setTag(0L));
        // Any stored value other than 0, including a missing one, becomes tab 1.
        this.currentTabId = BaseApplication.preferences.getLong(KEY_TAB_ID, 1L) == 0L ? 0L : 1L;
        TabLayout tabLayout5 = this.tabLayout;
        if (tabLayout5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
        } else {
            selectedTabLayout = tabLayout5;
        }
        // Tab index is the reverse of the id: id 0 selects index 1 and id 1 selects index 0. No
        // tab listener runs here because setupListeners registers it afterwards.
        TabLayout.Tab tabAt = selectedTabLayout.getTabAt(this.currentTabId == 0L ? 1 : 0);
        if (tabAt != null) {
            tabAt.select();
        }
        updateSearchHint();
        updateFilterIconColor();
    }

    /**
     * Returning true tells SwipeRefreshLayout the content can still scroll up and blocks the pull.
     * With the empty-state view shown it returns false, so an empty screen can always be pulled,
     * and a list with no laid-out children also returns false.
     */
    private static final boolean canListScrollUp(VocabLibraryFragment fragment, SwipeRefreshLayout swipeRefreshLayout, View content) {
        Intrinsics.checkNotNullParameter(swipeRefreshLayout,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        View view = fragment.selectionBar;
        View view2 = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        if (view.getVisibility() == 0) {
            return false;
        }
        FloatingGroupExpandableListView floatingGroupExpandableListView = fragment.expandableList;
        if (floatingGroupExpandableListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            floatingGroupExpandableListView = null;
        }
        // Otherwise it is true when the first visible position is past 0 or the first child's top
        // is above the list's top padding; e.g. at position 0 with padding 12, a child top of 0
        // gives true and a top of 12 gives false.
        if (floatingGroupExpandableListView.getFirstVisiblePosition() > 0) {
            return true;
        }
        FloatingGroupExpandableListView floatingGroupExpandableListView2 = fragment.expandableList;
        if (floatingGroupExpandableListView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            floatingGroupExpandableListView2 = null;
        }
        if (floatingGroupExpandableListView2.getChildCount() <= 0) {
            return false;
        }
        FloatingGroupExpandableListView floatingGroupExpandableListView3 = fragment.expandableList;
        if (floatingGroupExpandableListView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            floatingGroupExpandableListView3 = null;
        }
        int top = floatingGroupExpandableListView3.getChildAt(0).getTop();
        View view3 = fragment.expandableList;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else {
            view2 = view3;
        }
        return top < view2.getPaddingTop();
    }

    /**
     * Single reload path for the list, doing nothing while the fragment is not added, is hidden or
     * has no view, so calls from broadcasts and result callbacks at those times are ignored.
     */
    private final void reloadList() {
        if (isAdded() && !isHidden() && this.rootView != null) {
            // The adapter receives a stored int from preferences, default 0, along with the query
            // and the tab id.
            int scrollY = BaseApplication.preferences.getInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
            SearchEditText searchEditText = this.searchEditText;
            VocabLibraryExpandableListAdapter adapter = null;
            if (searchEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                searchEditText = null;
            }
            Editable editableText = searchEditText.getText();
            String strValueOf;
            // A null Editable becomes "", so the adapter always receives a non-null query.
            if (editableText != null) {
                strValueOf = editableText.toString();
            } else {
                strValueOf = null;
            }
            if (strValueOf == null) {
                strValueOf = "";
            }
            VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
            if (vocabLibraryExpandableListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
            } else {
                adapter = vocabLibraryExpandableListAdapter;
            }
            adapter.reloadLibrary(scrollY, strValueOf, this.currentTabId);
            // searchActive is set from the query just used, so saveExpansionState knows whether
            // the groups on screen are search results.
            this.searchActive = strValueOf.length() > 0;
        }
    }

    /**
     * Shows the intro dialog at most once while its preference flag stays stored.
     */
    private final void maybeShowIntroDialog() {
        if (BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{},
                new byte[]{}), false)) {
            return;
        }
        // The flag is written before the dialog is shown, so it will not show again even if it is
        // never dismissed.
        BaseApplication.preferences.edit()
                .putBoolean(DecoderFacade.decode(new byte[]{},
                new byte[]{}), true).apply();
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        final VocabLibraryFragment fragment = this;
        // Posting defers the dialog until the view's message queue runs it; showIntroDialog checks
        // isAdded again because the fragment may have been detached by then.
        view.post(() -> showIntroDialog(fragment));
    }

    private static final void showIntroDialog(VocabLibraryFragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ImageDialogBuilder builder = new ImageDialogBuilder();
            // Image dialog with R.drawable.ܧ centre-cropped, title R.string.ম, subtitle
            // R.string.Bb, a single centre button R.string.ཟ that dismisses it, and the activity's
            // highlight colour.
            builder.defaultSingleButtonDialog().setImage(R.drawable.ܧ)
                    .setScaleType(ImageView.ScaleType.CENTER_CROP).setTitle(fragment.getString(R.string.ম))
                    .setSubTitle(fragment.getString(R.string.Bb)).setCancelable(false)
                    .centerButton(fragment.getString(R.string.ཟ), view -> dismissIntroDialog(builder, view), true)
                    .highLightColor(EuUtil.getHighlightColor(activity));
            Dialog dialog = builder.showDialog(activity);
            if (dialog != null) {
                // With setCancelable(false) and no cancel on outside touch, the button is the only
                // way to close the dialog.
                dialog.setCanceledOnTouchOutside(false);
            }
            View dialogView = builder.inflate(activity);
            if (dialogView != null) {
                ImageView imageView = (ImageView) dialogView.findViewById(R.id.Ŝ);
                if (imageView != null) {
                    // Resizing is posted so the image has been measured first.
                    imageView.post(() -> resizeIntroImage(imageView));
                }
            }
        }
    }

    private static final void dismissIntroDialog(ImageDialogBuilder builder, View view) {
        builder.dismiss();
    }

    /**
     * Sets the image height to two thirds of its measured width, a 3:2 box; e.g. 900 px wide gives
     * 600 px tall. A width of 0 leaves the layout params unchanged.
     */
    private static final void resizeIntroImage(ImageView imageView) {
        int imgWidth = imageView.getMeasuredWidth();
        if (imgWidth > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = (int) (imgWidth * 0.6666666666666666d);
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Splits the stored string on LIST_SEPARATOR and parses the first two parts as row position
     * and pixel offset, each falling back to 0 when missing or not an integer; null counts as "",
     * giving (0, 0), and extra parts are ignored. E.g. parts "15" and "-40" give (15, -40), and
     * parts "x" and "7" give (0, 7).
     */
    private final Pair<Integer, Integer> parseSavedPosition(String raw) {
        List parts = StringsKt.split(raw == null ? "" : raw, new String[]{LIST_SEPARATOR}, false, 0);
        int offset = 0;
        String first = (String) CollectionsKt.getOrNull(parts, 0);
        Integer parsedPosition;
        int position;
        if (first != null && (parsedPosition = StringsKt.toIntOrNull(first)) != null) {
            position = parsedPosition;
        } else {
            position = 0;
        }
        String second = (String) CollectionsKt.getOrNull(parts, 1);
        if (second != null) {
            Integer parsedOffset = StringsKt.toIntOrNull(second);
            if (parsedOffset != null) {
                offset = parsedOffset;
            }
        }
        return TuplesKt.to(position, offset);
    }

    /**
     * While the empty-state view is shown it only toasts R.string.в; otherwise it dismisses the
     * WordListView held in CustomizedListFragment.shownWordListView, if there is one.
     */
    private final void onMenuShare() {
        View view = this.selectionBar;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        if (view.getVisibility() == 0) {
            EuUtil.showToastRes(getContext(), R.string.в);
            return;
        }
        WordListView wordListView = CustomizedListFragment.shownWordListView;
        if (wordListView != null) {
            wordListView.dismiss();
        }
    }

    /**
     * Opens the word card player at the given group and child with the default action; the context
     * menu item with id 2 leads here.
     */
    private final void openWordCard(int groupPos, int childPos) {
        WordCardPlayActivity.launchFromIndex(requireActivity(), WordCardPlayActivity.ACTION_DEFAULT, groupPos, childPos);
    }

    /**
     * Registers a receiver with BroadcastHelper for two actions, and either action reloads the
     * list. The receiver is kept in dataChangeReceiver so onDestroyView can unregister it;
     * onViewCreated registers a new one for each view, so each register needs that matching
     * unregister.
     */
    private final void registerDataReceiver() {
        this.dataChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                VocabLibraryFragment.persistState(VocabLibraryFragment.this);
            }
        };
        IntentFilter intentFilter = new IntentFilter(DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        intentFilter.addAction(DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        BroadcastHelper broadcastHelperInstance = BroadcastHelper.getInstance(requireContext());
        BroadcastReceiver broadcastReceiver = this.dataChangeReceiver;
        Intrinsics.checkNotNull(broadcastReceiver);
        broadcastHelperInstance.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Reapplies the current tab's saved group expansion and then its scroll position; with no
     * saved entry for the tab it falls back to expandFirstGroupOnly.
     */
    private final void restoreExpansionState() {
        String groupKey = getListStateKey();
        if (!BaseApplication.preferences.contains(groupKey)) {
            expandFirstGroupOnly();
            return;
        }
        String saved = BaseApplication.preferences.getString(groupKey, "");
        // Parts that are not integers are skipped, so an empty saved string yields an empty set.
        Iterable parts = (Iterable) StringsKt.split(saved == null ? "" : saved, new String[]{LIST_SEPARATOR}, false, 0);
        Collection<Integer> savedGroups = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            Integer integer = StringsKt.toIntOrNull(part);
            if (integer != null) {
                savedGroups.add(integer);
            }
        }
        Set expandedGroups = CollectionsKt.toSet(savedGroups);
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
        View view = null;
        if (vocabLibraryExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter = null;
        }
        int groupCount = vocabLibraryExpandableListAdapter.getGroupCount();
        boolean expandedAny = false;
        // Saved indices at or above the group count are ignored; e.g. saved {0, 2, 7} with 5
        // groups expands 0 and 2 and collapses the rest.
        for (int i = 0; i < groupCount; i++) {
            if (expandedGroups.contains(i)) {
                ExpandableListView expandableListView = this.expandableList;
                if (expandableListView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    expandableListView = null;
                }
                expandableListView.expandGroup(i);
                expandedAny = true;
            } else {
                ExpandableListView expandableListView2 = this.expandableList;
                if (expandableListView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    expandableListView2 = null;
                }
                expandableListView2.collapseGroup(i);
            }
        }
        // A non-empty saved set that matched no current group, e.g. {6} with 3 groups, falls back
        // to the first group only and skips the scroll restore. An empty set, as saved when every
        // group was collapsed, keeps all groups collapsed and still restores scrolling.
        if (!expandedGroups.isEmpty() && !expandedAny) {
            expandFirstGroupOnly();
            return;
        }
        Pair<Integer, Integer> position = parseSavedPosition(BaseApplication.preferences.getString(getPositionKey(), ""));
        View listView = this.expandableList;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else {
            view = listView;
        }
        final VocabLibraryFragment fragment = this;
        // Posting lets the list lay out the new expansion before the scroll is applied; the
        // position itself is already parsed from the current tab's key.
        view.post(() -> restoreScrollPosition(fragment, position));
    }

    /**
     * Clamps the saved row into 0..count-1 before setSelectionFromTop, so a shorter list never
     * gets an out-of-range row; e.g. saved row 40 with 25 rows scrolls to row 24 with the saved
     * offset. An empty list is left as it is.
     */
    private static final void restoreScrollPosition(VocabLibraryFragment fragment, Pair<Integer, Integer> position) {
        FloatingGroupExpandableListView lv = fragment.expandableList;
        FloatingGroupExpandableListView listView = null;
        if (lv == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            lv = null;
        }
        int total = lv.getCount();
        if (total > 0) {
            FloatingGroupExpandableListView floatingGroupExpandableListView = fragment.expandableList;
            if (floatingGroupExpandableListView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            } else {
                listView = floatingGroupExpandableListView;
            }
            int firstPosition = ((Number) position.component1()).intValue();
            listView.setSelectionFromTop(RangesKt.coerceIn(firstPosition, 0, total - 1), ((Number) position.component2()).intValue());
        }
    }

    /**
     * Writes the current tab's expanded group indices, its first visible row with top offset, and
     * currentTabId in one apply. Nothing is written when the list or adapter does not exist yet,
     * while a search is active, or when there are no groups, so an empty or filtered list never
     * replaces stored state.
     */
    private final void saveExpansionState() {
        if (this.expandableList != null) {
            VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
            if (vocabLibraryExpandableListAdapter != null && !this.searchActive) {
                ViewGroup listGroup = null;
                int groupCount = vocabLibraryExpandableListAdapter.getGroupCount();
                if (groupCount > 0) {
                    Iterable groupRange = RangesKt.until(0, groupCount);
                    Collection expandedPositions = new ArrayList<>();
                    for (Object groupIndexObject : groupRange) {
                        int groupIndex = ((Number) groupIndexObject).intValue();
                        ExpandableListView expandableListView = this.expandableList;
                        if (expandableListView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                            expandableListView = null;
                        }
                        if (expandableListView.isGroupExpanded(groupIndex)) {
                            expandedPositions.add(groupIndexObject);
                        }
                    }
                    // A limit of -1 means no truncation; e.g. groups 0 and 3 expanded give "0",
                    // the separator, then "3", and no expanded groups give "".
                    String groupsSaved = CollectionsKt.joinToString(expandedPositions, LIST_SEPARATOR, "", "", -1, "...", null);
                    StringBuilder positionBuilder = new StringBuilder();
                    FloatingGroupExpandableListView floatingGroupExpandableListView = this.expandableList;
                    if (floatingGroupExpandableListView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                        floatingGroupExpandableListView = null;
                    }
                    StringBuilder builder = positionBuilder.append(floatingGroupExpandableListView.getFirstVisiblePosition()).append(',');
                    ViewGroup floatingGroupExpandableListView2 = this.expandableList;
                    if (floatingGroupExpandableListView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    } else {
                        listGroup = floatingGroupExpandableListView2;
                    }
                    View firstChild = listGroup.getChildAt(0);
                    // The position string is the first visible row, a comma, then the first
                    // child's top, or 0 when no child is laid out; e.g. row 12 whose view starts
                    // 30 px above the list gives "12,-30".
                    String positionSaved = builder.append(firstChild != null ? firstChild.getTop() : 0).toString();
                    BaseApplication.preferences.edit().putLong(KEY_TAB_ID, this.currentTabId).putString(getListStateKey(), groupsSaved).putString(getPositionKey(), positionSaved).apply();
                }
            }
        }
    }

    /**
     * Creates the adapter on the activity, connects its callbacks to this fragment, and wraps it
     * for the floating-group list. It runs after bindViews, which binds expandableList, and before
     * setupListeners, whose child-click handler calls the item action set here.
     */
    private final void setupListAdapter() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity,
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        final VocabLibraryFragment fragment = this;
        this.listAdapter = new VocabLibraryExpandableListAdapter(activity);
        // Tapping a row outside selection mode runs this action, which opens the detail activity
        // through openSourceView.
        this.listAdapter.setOnItemAction((item, groupPos, childPos) -> openSourceView(fragment, item, groupPos, childPos));
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter2 = this.listAdapter;
        WrapperExpandableListAdapter adapter = null;
        if (vocabLibraryExpandableListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter2 = null;
        }
        vocabLibraryExpandableListAdapter2.setListener(new VocabLibraryExpandableListAdapter.Listener() {
            @Override
            public void onChanged() {
                // Every selection change in the adapter refreshes the bottom bar buttons.
                VocabLibraryFragment.onUpdateActionButtons(VocabLibraryFragment.this);
            }

            // Called when the adapter has loaded its data: the spinner stops and the list or the
            // empty-state view is shown.
            @Override
            public void onDataReady(boolean hasData) {
                SwipeRefreshLayout swipeRefreshLayout = VocabLibraryFragment.getSwipeRefreshLayout(VocabLibraryFragment.this);
                String text = null;
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                    swipeRefreshLayout = null;
                }
                swipeRefreshLayout.setRefreshing(false);
                VocabLibraryFragment.onSetListVisible(VocabLibraryFragment.this, hasData);
                if (hasData) {
                    SearchEditText searchText = VocabLibraryFragment.getSearchEditText(VocabLibraryFragment.this);
                    if (searchText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                                new byte[]{}));
                        searchText = null;
                    }
                    Editable editableText = searchText.getText();
                    if (editableText != null) {
                        text = editableText.toString();
                    }
                    // A blank query brings back the tab's saved expansion and scroll; a search
                    // shows only the first group expanded.
                    if (StringsKt.isBlank(text == null ? "" : text)) {
                        VocabLibraryFragment.restoreGroupState(VocabLibraryFragment.this);
                        return;
                    }
                    VocabLibraryFragment.resetGroupExpansion(VocabLibraryFragment.this);
                }
            }
        });
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter3 = this.listAdapter;
        if (vocabLibraryExpandableListAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter3 = null;
        }
        // The floating-group list receives this wrapper around the real adapter, not the adapter
        // itself.
        this.wrapperAdapter = new WrapperExpandableListAdapter(vocabLibraryExpandableListAdapter3);
        FloatingGroupExpandableListView floatingGroupExpandableListView = this.expandableList;
        if (floatingGroupExpandableListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            floatingGroupExpandableListView = null;
        }
        WrapperExpandableListAdapter wrapperExpandableListAdapter = this.wrapperAdapter;
        if (wrapperExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
        } else {
            adapter = wrapperExpandableListAdapter;
        }
        floatingGroupExpandableListView.setAdapter(adapter);
    }

    /**
     * Marks returnedFromDetail so onResume skips the reload on a plain return, then launches
     * VocabSourceViewActivity with the item and its group and child positions through
     * detailLauncher, whose result reaches handleDetailResult. Returns Unit to fit the Function3
     * callback.
     */
    private static final Unit openSourceView(VocabLibraryFragment fragment, VocabItem item, int groupPos, int childPos) {
        Intrinsics.checkNotNullParameter(item,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        fragment.returnedFromDetail = true;
        ActivityResultLauncher<Intent> resultLauncher = fragment.detailLauncher;
        Intent intent = new Intent(fragment.getContext(), VocabSourceViewActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{},
                new byte[]{}), item);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), groupPos);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), childPos);
        resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    /**
     * Wires all user input and must run after bindViews and setupListAdapter, since it reads the
     * fields both set.
     */
    private final void setupListeners() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        View actionView = null;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            swipeRefreshLayout = null;
        }
        final VocabLibraryFragment fragment = this;
        swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh(fragment));
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            tabLayout = null;
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                // The save runs before currentTabId changes because it writes under the outgoing
                // tab's keys; running it later would store one tab's expansion under the other
                // tab's key.
                VocabLibraryFragment.saveGroupState(VocabLibraryFragment.this);
                // Selection mode is left so a selection never carries over into the other tab's
                // list.
                if (VocabLibraryFragment.isSelectionMode(VocabLibraryFragment.this)) {
                    VocabLibraryFragment.onToggleSelection(VocabLibraryFragment.this);
                }
                VocabLibraryFragment vocabLibraryFragment = VocabLibraryFragment.this;
                Object tag = tab.getTag();
                Intrinsics.checkNotNull(tag,
                        DecoderFacade.decode(new byte[]{}, new byte[]{}));
                // The tag is the Long set in bindViews; the new id is stored under its own
                // preference key, then the hint and the list are refreshed for that tab.
                VocabLibraryFragment.setCurrentTabId(vocabLibraryFragment, (Long) tag);
                BaseApplication.preferences.edit()
                        .putLong(DecoderFacade.decode(new byte[]{},
                        new byte[]{}),
                        VocabLibraryFragment.getCurrentTabId(VocabLibraryFragment.this)).apply();
                VocabLibraryFragment.onUpdateSearchHint(VocabLibraryFragment.this);
                VocabLibraryFragment.persistState(VocabLibraryFragment.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        SearchEditText searchEditText = this.searchEditText;
        if (searchEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            searchEditText = null;
        }
        searchEditText.setTextChangedListener(new OnTextChangedListener() {
            @Override
            public void onBackButtonClicked() {
            }

            @Override
            public void onTextChanged(String text) {
                Intrinsics.checkNotNullParameter(text, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                ImageView imageView = VocabLibraryFragment.getClearSearchButton(VocabLibraryFragment.this);
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    imageView = null;
                }
                // The clear button is VISIBLE (0) only while the text is non-empty and GONE (8)
                // otherwise, and each edit reloads the list.
                imageView.setVisibility(!TextUtils.isEmpty(text) ? 0 : 8);
                VocabLibraryFragment.persistState(VocabLibraryFragment.this);
            }
        });
        TextView textView = this.searchEditText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            textView = null;
        }
        // Any editor action reloads as well; returning false lets the default handling of the
        // action still run.
        textView.setOnEditorActionListener((view, actionId, event) -> onSearchEditorAction(fragment, view, actionId, event));
        View clearView = this.clearSearchButton;
        if (clearView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            clearView = null;
        }
        // Clearing sets the text to "", which goes through the text listener and reloads, then
        // hides the keyboard.
        clearView.setOnClickListener(view -> onClearSearchClick(fragment, view));
        View filterView = this.filterButton;
        if (filterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            filterView = null;
        }
        filterView.setOnClickListener(view -> onFilterButtonClick(fragment, view));
        FloatingGroupExpandableListView floatingGroupExpandableListView = this.expandableList;
        if (floatingGroupExpandableListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            floatingGroupExpandableListView = null;
        }
        floatingGroupExpandableListView.setOnGroupClickListener((parent, view, groupPosition, id) -> onListGroupClick(fragment, parent, view, groupPosition, id));
        ExpandableListView expandableListView = this.expandableList;
        if (expandableListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            expandableListView = null;
        }
        expandableListView.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> onListChildClick(fragment, parent, view, groupPosition, childPosition, id));
        View listView = this.expandableList;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            listView = null;
        }
        // Long presses on rows use this fragment's onCreateContextMenu and onContextItemSelected.
        listView.setOnCreateContextMenuListener(this);
        View selectAllView = this.selectAllButton;
        if (selectAllView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            selectAllView = null;
        }
        selectAllView.setOnClickListener(view -> onSelectAllClick(fragment, view));
        View doneView = this.selectionDoneView;
        if (doneView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            doneView = null;
        }
        doneView.setOnClickListener(view -> onSelectionDoneClick(fragment, view));
        View actionButtonView = this.actionButton;
        if (actionButtonView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
        } else {
            actionView = actionButtonView;
        }
        actionView.setOnClickListener(view -> onActionButtonClick(fragment, view));
    }

    /**
     * In selection mode a tap clicks the row's check box R.id.Ɏ, so selecting goes through the
     * same path as tapping the box; otherwise the adapter's item action runs for the child at
     * those positions. Returns false, so the click is not consumed.
     */
    private static final boolean onListChildClick(VocabLibraryFragment fragment, ExpandableListView expandableListView, View view, int groupPosition, int childPosition,
            long id) {
        if (fragment.selectionMode) {
            View checkBox = view.findViewById(R.id.Ɏ);
            if (checkBox != null) {
                checkBox.performClick();
            }
        } else {
            VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = fragment.listAdapter;
            VocabLibraryExpandableListAdapter adapter = null;
            if (vocabLibraryExpandableListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                vocabLibraryExpandableListAdapter = null;
            }
            Function3<VocabItem, Integer, Integer, Unit> onItemAction = vocabLibraryExpandableListAdapter.getOnItemAction();
            if (onItemAction != null) {
                VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter2 = fragment.listAdapter;
                if (vocabLibraryExpandableListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    adapter = vocabLibraryExpandableListAdapter2;
                }
                onItemAction.invoke(adapter.getChild(groupPosition, childPosition), groupPosition, childPosition);
            }
        }
        return false;
    }

    /**
     * The tag holds what updateSelectAllButton last set: Boolean.TRUE means everything is
     * selected, so the tap clears the selection, while a false or missing tag selects all. The
     * button text and the bar are refreshed afterwards.
     */
    private static final void onSelectAllClick(VocabLibraryFragment fragment, View it) {
        View view = fragment.selectAllButton;
        VocabLibraryExpandableListAdapter adapter = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        boolean selectAll = !Intrinsics.areEqual(view.getTag(), Boolean.TRUE);
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = fragment.listAdapter;
        if (vocabLibraryExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
        } else {
            adapter = vocabLibraryExpandableListAdapter;
        }
        adapter.selectAll(selectAll);
        fragment.updateSelectAllButton(selectAll);
        fragment.updateActionButtons();
    }

    private static final void onSelectionDoneClick(VocabLibraryFragment fragment, View it) {
        if (fragment.selectionMode) {
            fragment.toggleSelectionMode();
        }
    }

    /**
     * A disabled button means nothing is selected, as set by updateActionButtons, so the sheet
     * opens only with a selection.
     */
    private static final void onActionButtonClick(VocabLibraryFragment fragment, View it) {
        View view = fragment.actionButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        if (view.isEnabled()) {
            Intrinsics.checkNotNull(it);
            fragment.showActionSheet(it);
        }
    }

    private static final void onSwipeRefresh(VocabLibraryFragment fragment) {
        fragment.refreshData();
    }

    /**
     * Any editor action reloads with the current query; returning false leaves the event
     * unconsumed.
     */
    private static final boolean onSearchEditorAction(VocabLibraryFragment fragment, TextView textView, int actionId, KeyEvent event) {
        fragment.reloadList();
        return false;
    }

    private static final void onClearSearchClick(VocabLibraryFragment fragment, View it) {
        TextView searchView = fragment.searchEditText;
        SearchEditText searchText = null;
        if (searchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            searchView = null;
        }
        searchView.setText("");
        FragmentActivity activity = fragment.requireActivity();
        SearchEditText searchEditText2 = fragment.searchEditText;
        if (searchEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
        } else {
            searchText = searchEditText2;
        }
        EuUtil.hideKeyboard(activity, searchText);
    }

    private static final void onFilterButtonClick(VocabLibraryFragment fragment, View it) {
        fragment.showFilterSheet();
    }

    /**
     * Toggles the group itself and returns true to consume the click, so the list's own toggle
     * does not also run.
     */
    private static final boolean onListGroupClick(VocabLibraryFragment fragment, ExpandableListView expandableListView, View view, int groupPosition, long id) {
        ExpandableListView listView = fragment.expandableList;
        ExpandableListView target = null;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            listView = null;
        }
        if (listView.isGroupExpanded(groupPosition)) {
            ExpandableListView expandableListView2 = fragment.expandableList;
            if (expandableListView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            } else {
                target = expandableListView2;
            }
            target.collapseGroup(groupPosition);
        } else {
            ExpandableListView expandableListView3 = fragment.expandableList;
            if (expandableListView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            } else {
                target = expandableListView3;
            }
            target.expandGroup(groupPosition);
        }
        return true;
    }

    /**
     * Offers the bulk actions for the selection in a bottom sheet built from MenuItemAdapter2 with
     * the selected count; it does nothing with an empty selection or a detached fragment.
     */
    private final void showActionSheet(View anchor) {
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
        VocabLibraryExpandableListAdapter adapter = null;
        if (vocabLibraryExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter = null;
        }
        if (vocabLibraryExpandableListAdapter.getSelectedCount() > 0 && getContext() != null) {
            FragmentActivity activity = getActivity();
            CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(activity);
            Context ctx = requireContext();
            VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter2 = this.listAdapter;
            if (vocabLibraryExpandableListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
            } else {
                adapter = vocabLibraryExpandableListAdapter2;
            }
            int count = adapter.getSelectedCount();
            MenuItemAdapter2 menuAdapter = new MenuItemAdapter2(ctx, count, true);
            dialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, menuAdapter.Ϳ(), menuAdapter);
            dialog.setContentListItemClickListenerV2(new CommonBottomSheetDialog.OnContentListItemClickListenerV2<MenuItemAdapter2.ReaderMenuEntry>() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onItemClick(MenuItemAdapter2.ReaderMenuEntry entry) {
                    Intrinsics.checkNotNullParameter(entry,
                            DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    // Entry type 8 opens the word action dialog for the selection, 9 calls
                    // deleteSelected (rating 0), 10 calls deleteSelectedAlt (rating 1) and 11
                    // exports; any other type is ignored.
                    switch (entry.type) {
                        case 8:
                            VocabLibraryFragment.onMenuShowAll(VocabLibraryFragment.this);
                            return;
                        case 9:
                            VocabLibraryFragment.onMenuDelete(VocabLibraryFragment.this);
                            return;
                        case 10:
                            VocabLibraryFragment.onMenuDeleteAlt(VocabLibraryFragment.this);
                            return;
                        case 11:
                            VocabLibraryFragment.onMenuExport(VocabLibraryFragment.this);
                            return;
                        default:
                            return;
                    }
                }
            });
            dialog.showDialog(false);
        }
    }

    /**
     * Bottom bar visibility always goes through EuUtil.setBarVisible with the activity.
     */
    private final void setBottomBarVisible(boolean visible) {
        View view = this.bottomBar;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        EuUtil.setBarVisible(visible, view, getActivity());
    }

    /**
     * The filter sheet is shown as a child fragment; its callback refreshes the filter icon, drops
     * the tab's saved state and reloads.
     */
    private final void showFilterSheet() {
        VocabLibraryFilterBottomSheet dialog = new VocabLibraryFilterBottomSheet();
        final VocabLibraryFragment fragment = this;
        dialog.setCallback(() -> onFilterSheetChanged(fragment));
        dialog.show(getChildFragmentManager(),
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
    }

    private static final Unit onFilterSheetChanged(VocabLibraryFragment fragment) {
        fragment.updateFilterIconColor();
        fragment.clearListState();
        fragment.reloadList();
        return Unit.INSTANCE;
    }

    /**
     * Builds the tree adapter with a 350 dp minimum height and the sheet on first use; later calls
     * reuse the sheet and refill the adapter from buildSortItems so the checked rows match the
     * stored sort.
     */
    private final void showSortDialog() {
        if (this.sortDialog == null) {
            TreeAdapter treeAdapter = new TreeAdapter(requireActivity(), buildSortItems());
            this.sortAdapter = treeAdapter;
            Intrinsics.checkNotNull(treeAdapter);
            treeAdapter.minHeight = EuUtil.dpToPx(requireContext(), 350.0d);
            TreeAdapter treeAdapter2 = this.sortAdapter;
            Intrinsics.checkNotNull(treeAdapter2);
            final VocabLibraryFragment fragment = this;
            treeAdapter2.setSelectListener((selected, fromTab) -> onSortItemSelected(fragment, selected, fromTab));
            TreeAdapter treeAdapter3 = this.sortAdapter;
            Intrinsics.checkNotNull(treeAdapter3);
            this.sortDialog = createSortSheet(treeAdapter3);
        } else {
            TreeAdapter treeAdapter4 = this.sortAdapter;
            if (treeAdapter4 != null) {
                treeAdapter4.setItems(buildSortItems());
            }
        }
        Dialog dialog = this.sortDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
    }

    /**
     * Dismisses the sheet, toasts the chosen title, drops the tab's saved state and records the
     * choice.
     */
    private static final boolean onSortItemSelected(VocabLibraryFragment fragment, TreeAdapter.TreeItem selected, boolean fromTab) {
        Dialog dialog = fragment.sortDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }
        EuUtil.showToast(fragment.requireContext(), selected.title);
        fragment.clearListState();
        SharedPreferences.Editor editor = BaseApplication.preferences.edit();
        long itemId = selected.itemId;
        // Row ids map to stored values: Gb writes 0, Eb writes 2, Fb writes 1 and ϟ writes 3,
        // while ఽ flips its boolean, e.g. false becomes true.
        if (itemId == R.string.Gb) {
            editor.putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        } else if (itemId == R.string.Eb) {
            editor.putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 2);
        } else if (itemId == R.string.Fb) {
            editor.putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 1);
        } else if (itemId == R.string.ϟ) {
            editor.putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 3);
        } else if (itemId == R.string.ఽ) {
            boolean ascending = !BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{},
                    new byte[]{}), false);
            editor.putBoolean(DecoderFacade.decode(new byte[]{},
                    new byte[]{}), ascending);
        }
        if (fragment.selectionMode) {
            fragment.toggleSelectionMode();
        }
        // The edit is applied before reloadList so the reload reads the new value; apply updates
        // the in-memory preferences at once. Returns true.
        editor.apply();
        fragment.reloadList();
        return true;
    }

    /**
     * The settings dialog is a child fragment; on dismissal it triggers the same refresh as the
     * filter sheet.
     */
    private final void showSettings() {
        VocabCollectionSettingsFragment dialog = new VocabCollectionSettingsFragment();
        final VocabLibraryFragment fragment = this;
        dialog.setOnDismissListener(() -> onSettingsChanged(fragment));
        dialog.show(getChildFragmentManager(),
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    private static final Unit onSettingsChanged(VocabLibraryFragment fragment) {
        fragment.updateFilterIconColor();
        fragment.clearListState();
        fragment.reloadList();
        return Unit.INSTANCE;
    }

    /**
     * Same flow as deleteSelected, but applies rating 1 and toasts R.string.Ja with the count.
     */
    private final void deleteSelectedAlt() {
        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
        if (vocabLibraryExpandableListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            vocabLibraryExpandableListAdapter = null;
        }
        int selectedCount = vocabLibraryExpandableListAdapter.getSelectedCount();
        if (!applyToSelected(1)) {
            return;
        }
        EuUtil.showToast(requireContext(), getString(R.string.Ja, String.valueOf(selectedCount)));
        if (this.selectionMode) {
            toggleSelectionMode();
        }
        reloadList();
    }

    /**
     * Delegates to this fragment's ViewCache instance.
     */
    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder owner, int id, @NotNull Class<T> viewType) {
        Intrinsics.checkNotNullParameter(owner,
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(viewType,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        return this.viewFinder.findViewByIdCached(owner, id, viewType);
    }

    /**
     * Handles the row context items only while the list and adapter exist and the fragment is
     * visible; otherwise, and for menus without expandable-list info, the superclass decides.
     */
    @Override
    public boolean onContextItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        if (this.expandableList != null && this.listAdapter != null && !isHidden() && isVisible()) {
            ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
            VocabLibraryExpandableListAdapter adapter = null;
            ExpandableListView.ExpandableListContextMenuInfo info = menuInfo instanceof ExpandableListView.ExpandableListContextMenuInfo ? (ExpandableListView.ExpandableListContextMenuInfo) menuInfo : null;
            if (info == null) {
                return super.onContextItemSelected(item);
            }
            // Packed position type 1 is a child row; group rows go to the superclass.
            if (ExpandableListView.getPackedPositionType(info.packedPosition) != 1) {
                return super.onContextItemSelected(item);
            }
            int groupPosition = ExpandableListView.getPackedPositionGroup(info.packedPosition);
            int childPosition = ExpandableListView.getPackedPositionChild(info.packedPosition);
            if (groupPosition >= 0) {
                VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
                if (vocabLibraryExpandableListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                            new byte[]{}));
                    vocabLibraryExpandableListAdapter = null;
                }
                // Group and child are checked against the adapter's counts; out-of-range positions
                // skip the action but still return true.
                if (groupPosition < vocabLibraryExpandableListAdapter.getGroupCount() && childPosition >= 0) {
                    VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter2 = this.listAdapter;
                    if (vocabLibraryExpandableListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                                new byte[]{}));
                        vocabLibraryExpandableListAdapter2 = null;
                    }
                    if (childPosition < vocabLibraryExpandableListAdapter2.getChildrenCount(groupPosition)) {
                        VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter3 = this.listAdapter;
                        if (vocabLibraryExpandableListAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                                    new byte[]{}));
                        } else {
                            adapter = vocabLibraryExpandableListAdapter3;
                        }
                        VocabItem child = adapter.getChild(groupPosition, childPosition);
                        int itemId = item.getItemId();
                        // Id 2 opens the word card, id 1 opens the word action dialog for that
                        // single item, and any other id goes to the superclass.
                        if (itemId != 1) {
                            if (itemId != 2) {
                                return super.onContextItemSelected(item);
                            }
                            openWordCard(groupPosition, childPosition);
                            return true;
                        }
                        showWordActionDialog(CollectionsKt.listOf(child), groupPosition, childPosition);
                    }
                }
            }
            return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Adds the two items only for child rows and only outside selection mode; ids 2 (R.string.ފ)
     * and 1 (R.string.އ) match onContextItemSelected.
     */
    @Override
    public void onCreateContextMenu(@NotNull ContextMenu menu1, @NotNull View v,
            @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        Intrinsics.checkNotNullParameter(menu1, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(v, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        ExpandableListView.ExpandableListContextMenuInfo info = menuInfo instanceof ExpandableListView.ExpandableListContextMenuInfo ? (ExpandableListView.ExpandableListContextMenuInfo) menuInfo : null;
        if (!this.selectionMode && info != null && ExpandableListView.getPackedPositionType(info.packedPosition) == 1) {
            menu1.add(0, 2, 0, R.string.ފ);
            menu1.add(0, 1, 0, R.string.އ);
        }
        super.onCreateContextMenu(menu1, v, menuInfo);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu1, @NotNull MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu1, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(inflater,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        super.onCreateOptionsMenu(menu1, inflater);
        // Clearing before inflating R.menu.ޓ keeps repeated calls from stacking duplicate items;
        // the overflow icon is re-tinted whenever the view exists.
        menu1.clear();
        inflater.inflate(R.menu.ޓ, menu1);
        View view = this.rootView;
        if (view != null) {
            View toolbarView = view.findViewById(R.id.ഐ);
            Intrinsics.checkNotNullExpressionValue(toolbarView,
                    DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            setupOverflowIcon((Toolbar) toolbarView);
        }
    }

    /**
     * Turns on the options menu and inflates R.layout.ߖ without attaching it; setup happens in
     * onViewCreated.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,
                DecoderFacade.decode(new byte[]{},
                new byte[]{}));
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.ߖ, container, false);
    }

    @Override
    public void onDestroyView() {
        // State is saved before super while the list is still bound; the receiver is then
        // unregistered and the title references dropped so setupCustomTitle inflates a fresh title
        // view next time.
        saveExpansionState();
        super.onDestroyView();
        if (this.dataChangeReceiver != null) {
            BroadcastHelper broadcastHelperInstance = BroadcastHelper.getInstance(requireContext());
            BroadcastReceiver broadcastReceiver = this.dataChangeReceiver;
            Intrinsics.checkNotNull(broadcastReceiver);
            broadcastHelperInstance.unregisterReceiver(broadcastReceiver);
        }
        this.toolbarCustomView = null;
        this.titleView = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The options menu is offered only while shown. Hiding saves expansion; showing
        // re-attaches the toolbar and rebuilds the menu without reloading the list.
        setHasOptionsMenu(!hidden);
        if (hidden) {
            saveExpansionState();
            return;
        }
        refreshToolbar();
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // Home goes back; R.id.ƿ calls onMenuShare, R.id.Ŋ refreshes, R.id.μ toggles selection,
        // R.id.ভ opens settings and R.id.ছ opens the sort sheet; other ids go to the superclass.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return true;
        }
        if (itemId == R.id.ƿ) {
            onMenuShare();
            return true;
        }
        if (itemId == R.id.Ŋ) {
            refreshData();
            return true;
        }
        if (itemId == R.id.μ) {
            toggleSelectionMode();
            return true;
        }
        if (itemId == R.id.ভ) {
            showSettings();
            return true;
        }
        if (itemId == R.id.ছ) {
            showSortDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the current tab's expansion and scroll before the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        saveExpansionState();
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu1) {
        Intrinsics.checkNotNullParameter(menu1,
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        super.onPrepareOptionsMenu(menu1);
        View view = this.rootView;
        if (view != null) {
            View toolbarView = view.findViewById(R.id.ഐ);
            Intrinsics.checkNotNullExpressionValue(toolbarView,
                    DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            setupOverflowIcon((Toolbar) toolbarView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refreshToolbar();
            Activity activity = getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
        updateTitle();
        updateFilterIconColor();
        // A plain return from the detail screen skips the reload and keeps the position, unless
        // the adapter has no groups; any other resume, including one with resultPending set,
        // reloads and clears resultPending.
        if (!this.resultPending && this.returnedFromDetail) {
            VocabLibraryExpandableListAdapter vocabLibraryExpandableListAdapter = this.listAdapter;
            if (vocabLibraryExpandableListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                vocabLibraryExpandableListAdapter = null;
            }
            if (vocabLibraryExpandableListAdapter.getGroupCount() == 0) {
                reloadList();
                this.resultPending = false;
            }
        } else {
            reloadList();
            this.resultPending = false;
        }
        // returnedFromDetail is cleared on every resume, then the one-time intro dialog may be
        // scheduled.
        this.returnedFromDetail = false;
        maybeShowIntroDialog();
    }

    /**
     * rootView is stored first because each later step reads it; the toolbar is attached and the
     * menu rebuilt only when the fragment is not hidden.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        setupToolbar();
        bindViews();
        setupListAdapter();
        setupListeners();
        registerDataReceiver();
        if (!isHidden()) {
            refreshToolbar();
            Activity activity = getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }
    }

    /**
     * Delegates to refreshToolbar.
     */
    @Override
    public void ࢪ() {
        refreshToolbar();
    }

    /**
     * Returns early before a view exists; otherwise refreshes the title, lets a
     * CustomizedListFragment parent attach this toolbar, and re-tints the overflow icon, with
     * checkNotNull throwing if the layout lacks the toolbar.
     */
    public void refreshToolbar() {
        if (this.rootView == null) {
            return;
        }
        updateTitle();
        View view = this.rootView;
        CustomizedListFragment customizedListFragment = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));
            view = null;
        }
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.ഐ);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof CustomizedListFragment) {
            customizedListFragment = (CustomizedListFragment) parentFragment;
        }
        if (customizedListFragment != null) {
            customizedListFragment.attachToolbar(toolbar);
        }
        Intrinsics.checkNotNull(toolbar);
        setupOverflowIcon(toolbar);
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }
}
