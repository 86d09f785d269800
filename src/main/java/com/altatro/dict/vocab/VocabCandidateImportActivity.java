/*
 * Lets the user review a list of candidate vocabulary items, pick some, sort them, export their
 * words or add them to learning and then start a recite session. A caller runs launch or
 * Companion.start, which stores the items and an optional reload supplier in the static
 * pendingRequests map under a random key and passes that key in the intent. onCreate reads the key
 * back, binds the list and shows the stored items sorted by the saved preferences. The supplier is
 * re-run after the collection settings sheet closes. The map entry is removed in onDestroy only
 * once the activity is truly finishing.
 */
package com.altatro.dict.vocab;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.ReciteCustomizedActivity;
import com.altatro.recite.ui.StudyListExportActivity;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import app.card.TreeAdapter;

import app.vocab.VocabCandidateImportAdapter;

import app.media.AppExecutors;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;



public final class VocabCandidateImportActivity extends BaseActivity implements ViewFinder2 {
    /**
     * These values match the integers stored under PREF_SORT_MODE and switched on in
     * buildSortOptions and sortByMode: 0 by order, 1 alphabetical, 2 by frequency, 3 unsorted.
     */
    private static final int SORT_NONE = 3;
    private static final int SORT_BY_FREQUENCY = 2;
    private static final int SORT_BY_ORDER = 0;
    private static final int SORT_ALPHABETICAL = 1;

    /**
     * Name of the string intent extra that onCreate reads to find this launch's entry in
     * pendingRequests.
     */
    public static final String EXTRA_REQUEST_KEY = DecoderFacade.decode(new byte[]{}, new byte[]{});

    /**
     * Preference key for the sort mode integer; a missing value reads as 0, which sorts by order.
     */
    private static final String PREF_SORT_MODE = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Preference key for the reverse flag, which the sort sheet's reversed item flips on each tap.
     */
    private static final String PREF_SORT_REVERSED = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Single holder instance through which the static helpers register, start and clear pending
     * requests.
     */
    public static final Companion Companion = new Companion(null);

    // Requests handed over from the caller, keyed by the id passed in the intent
    private static final ConcurrentHashMap<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Finishes the screen without importing anything.
     */
    private TextView cancelButton;

    /**
     * Built together with sortDialog on the first showSortDialog call and refilled from the
     * preferences each time the sheet is reopened.
     */
    private TreeAdapter sortAdapter;
    /**
     * Enabled and fully opaque only while at least one item is selected; see updateButtonState.
     */
    private TextView importButton;

    /**
     * Entry looked up from pendingRequests in onCreate. It stays null when the extra is missing or
     * empty, or when the map has no entry for the key.
     */
    private PendingRequest pendingRequest;
    private VocabCandidateImportAdapter vocabAdapter;
    private RecyclerView recyclerView;

    /**
     * Created lazily so the sheet and its adapter are built once and reused for later sort
     * changes.
     */
    private BottomSheetDialog sortDialog;
    private View emptyView;

    /**
     * Kept so onDestroy can remove exactly this launch's entry from the shared map.
     */
    private String requestKey;

    /**
     * Backing cache for findViewByIdCached.
     */
    private ViewCache viewFinder = new ViewCache();

    /**
     * Gives the nested Companion class access to the private static request map.
     */
    public static final ConcurrentHashMap access$getPendingRequests$cp() {
        return VocabCandidateImportActivity.pendingRequests;
    }

    /**
     * Reapplies the themed overflow icon. It is called from onCreate and both menu callbacks, and
     * the null check skips the work when the layout has no toolbar.
     */
    private final void updateOverflowIcon() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.viewIdToolbar);
        if (toolbar != null) {
            toolbar.setOverflowIcon(
                EuUtil.getThemedDrawable(new ContextThemeWrapper(this, EuUtil.getAppTheme()), R.drawable.icOverflow, R.attr.attrOverflowIcon)
            );
        }
    }

    /**
     * Wraps the sort list in a bottom sheet with a 640dp peek height, so most of the list is
     * visible as soon as the sheet opens.
     */
    private final BottomSheetDialog createSortDialog(TreeAdapter treeAdapter) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.getBehavior().setPeekHeight(EuUtil.dpToPx(this, 640.0));
        View view = LayoutInflater.from(this).inflate(R.layout.layoutSortDialog, null);
        ((ListView) view.findViewById(R.id.viewIdSortList)).setAdapter(treeAdapter);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Rebuilds the sort sheet's rows from the saved preferences: a title row, four mode rows
     * linked into one group with the order row, and a reversed row that is not linked and carries
     * its own checked state. Each row's item id is its string resource, which the select listener
     * in showSortDialog matches on.
     */
    private final ArrayList<TreeAdapter.TreeItem> buildSortOptions() {
        ArrayList<TreeAdapter.TreeItem> options = new ArrayList<>();
        TreeAdapter.TreeItem header = new TreeAdapter.TreeItem(this.getString(R.string.stringSortTitle)).withItemId(R.string.stringSortTitle);
        options.add(header);
        TreeAdapter.TreeItem sortByOrder = new TreeAdapter.TreeItem(R.drawable.icSortByOrder, this.getString(R.string.stringSortByOrder)).withItemId(
            R.string.stringSortByOrder
        );
        TreeAdapter.TreeItem sortAlphabetical = new TreeAdapter.TreeItem(R.drawable.icSortAlphabetical, this.getString(R.string.stringSortAlphabetical)).withItemId(
            R.string.stringSortAlphabetical
        );
        TreeAdapter.TreeItem sortByFrequency = new TreeAdapter.TreeItem(R.drawable.icSortByFrequency, this.getString(R.string.stringSortByFrequency)).withItemId(
            R.string.stringSortByFrequency
        );
        TreeAdapter.TreeItem sortNone = new TreeAdapter.TreeItem(R.drawable.icSortNone, this.getString(R.string.stringSortNone)).withItemId(
            R.string.stringSortNone
        );
        TreeAdapter.TreeItem sortReversed = new TreeAdapter.TreeItem(R.drawable.icSortReversed, this.getString(R.string.stringSortReversed)).withItemId(
            R.string.stringSortReversed
        );
        sortByOrder.linkGroup(sortAlphabetical);
        sortByOrder.linkGroup(sortByFrequency);
        sortByOrder.linkGroup(sortNone);
        // A stored 1, 2 or 3 checks the matching mode. 0 and any other value fall to default and
        // check sort by order, which is the same mode sortByMode falls back to.
        switch (BaseApplication.preferences.getInt(PREF_SORT_MODE, 0)) {
            case 1: {
                sortAlphabetical.setChecked(true);
                break;
            }
            case 2: {
                sortByFrequency.setChecked(true);
                break;
            }
            case 3: {
                sortNone.setChecked(true);
                break;
            }
            default: {
                sortByOrder.setChecked(true);
            }
        }

        sortReversed.setChecked(BaseApplication.preferences.getBoolean(PREF_SORT_REVERSED, false));
        options.add(sortByOrder);
        options.add(sortAlphabetical);
        options.add(sortByFrequency);
        options.add(sortNone);
        options.add(sortReversed);
        return options;
    }

    /**
     * Looks up the list, empty placeholder and both buttons, then attaches the selection adapter.
     * The adapter's callback refreshes the import button and the menu on every selection change,
     * so the enabled states in updateButtonState and onPrepareOptionsMenu track the current
     * selection.
     */
    private final void bindViews() {
        View listView = this.findViewById(R.id.viewIdList);
        this.recyclerView = (RecyclerView) listView;
        View emptyPlaceholder = this.findViewById(R.id.viewIdEmpty);
        this.emptyView = emptyPlaceholder;
        View cancelView = this.findViewById(R.id.viewIdCancel);
        this.cancelButton = (TextView) cancelView;
        View importView = this.findViewById(R.id.viewIdImport);
        this.importButton = (TextView) importView;
        VocabCandidateImportAdapter adapter = new VocabCandidateImportAdapter(
            this,
            new Function0() {
                public final Unit invoke() {
                    VocabCandidateImportActivity.this.updateButtonState();
                    VocabCandidateImportActivity.this.invalidateOptionsMenu();
                    return Unit.INSTANCE;
                }
            }
        );
        this.vocabAdapter = adapter;
        RecyclerView list = this.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView listForAdapter = this.recyclerView;
        VocabCandidateImportAdapter currentAdapter = this.vocabAdapter;
        listForAdapter.setAdapter(currentAdapter);
        RecyclerView listForAnimator = this.recyclerView;
        // With the animator removed, items replaced by updateItems appear at once without change
        // animations.
        listForAnimator.setItemAnimator(null);
        TextView cancel = this.cancelButton;
        cancel.setOnClickListener((View clicked) -> {
            this.finish();
        });
        TextView importAction = this.importButton;
        importAction.setOnClickListener((View clicked) -> {
            TextView button = this.importButton;
            // The listener checks the enabled state again, so nothing is imported unless
            // updateButtonState saw at least one selected item.
            if (button.isEnabled()) {
                // addVocabItems runs on a background executor. The confirm dialog is then posted
                // back to the main thread and only shown if the activity is still alive, because
                // the user may leave while the import is running.
                AppExecutors.instance.execute(() -> {
                    VocabLearningManager.VocabCounts counts = VocabLearningManager.addVocabItems(this.vocabAdapter.getSelectedItems());
                    AppExecutors.instance.runOnMain(() -> {
                        if (!this.isFinishing() && !this.isDestroyed()) {
                            this.showImportConfirmDialog(counts);
                        }
                    });
                });
            }
        });
    }

    /**
     * Writes two values into the shared preferences, then opens the recite screen through a class
     * looked up by name at runtime.
     */
    private final void startRecite() {
        BaseApplication.preferences.edit()
                .putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 8)
                .putLong(DecoderFacade.decode(new byte[]{}, new byte[]{}), -1L)
                .apply();
        // Falls back to the bundled recite screen when the class cannot be loaded
        Class<?> activityClass;
        try {
            activityClass = Class.forName(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            activityClass = ReciteCustomizedActivity.class;
        }
        // Whichever class was resolved is launched without extras; the caller finishes this
        // activity right after.
        Intent intent = new Intent(this, activityClass);
        this.startActivity(intent);
    }

    /**
     * Reloads candidates by running the request's supplier off the main thread. Nothing happens
     * when there is no request or no supplier.
     */
    private final void loadCandidates() {
        PendingRequest request = this.pendingRequest;
        if (request != null) {
            Function0<ArrayList<VocabItem>> supplier = request.getSupplier();
            if (supplier != null) {
                AppExecutors.instance.execute(() -> {
                    ArrayList<VocabItem> result = supplier.invoke();
                    AppExecutors.instance.runOnMain(() -> {
                        if (!this.isFinishing() && !this.isDestroyed()) {
                            // The fresh result is written back into the pending request, so later
                            // re-sorts from the sort sheet work on the new items instead of the
                            // list first passed in.
                            PendingRequest current = this.pendingRequest;
                            if (current != null) {
                                current.setItems(result);
                            }
                            this.updateList(result);
                        }
                    });
                });
            }
        }
    }

    /**
     * Sorts the items by the saved preferences before handing them to the adapter. It also shows
     * the empty placeholder (0 is VISIBLE, 8 is GONE) only when the list is empty, and hides the
     * list in that case.
     */
    private final void updateList(ArrayList<VocabItem> items) {
        VocabCandidateImportAdapter adapter = this.vocabAdapter;
        adapter.updateItems(this.applySortOrder(items), true);
        View empty = this.emptyView;
        empty.setVisibility(items.isEmpty() ? 0 : 8);
        View list = this.recyclerView;
        list.setVisibility(!items.isEmpty() ? 0 : 8);
        this.updateButtonState();
        this.invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated menu invalidations from inflating duplicate items.
        menu.clear();
        this.getMenuInflater().inflate(R.menu.menuVocabCandidateImport, menu);
        this.updateOverflowIcon();
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.layoutVocabCandidateImport);
        this.setEdgeToEdge(R.id.viewIdRoot);
        this.setAppToolBar(this.getString(R.string.stringResourceTitle));
        // A missing or empty key gives no request. The screen then starts with an empty list and
        // the placeholder showing.
        String key = this.getIntent().getStringExtra(EXTRA_REQUEST_KEY);
        this.requestKey = key;
        this.pendingRequest = key != null && key.length() != 0 ? VocabCandidateImportActivity.pendingRequests.get(key) : null;
        this.bindViews();
        this.updateOverflowIcon();
        PendingRequest request = this.pendingRequest;
        ArrayList<VocabItem> items;
        // Covers both a missing request and a request whose items are null, so updateList always
        // gets a non-null list.
        if (request == null || (items = request.getItems()) == null) {
            items = new ArrayList<>();
        }
        this.updateList(items);
        this.invalidateOptionsMenu();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // During a configuration change isFinishing is false, so the entry stays in the map for
        // the recreated activity to find again by the same key. It is removed only when the user
        // really leaves.
        if (this.isFinishing()) {
            VocabCandidateImportActivity.Companion.clearPending(VocabCandidateImportActivity.Companion, this.requestKey);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (itemId == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        // Both selection actions refresh the import button and menu right away, because the
        // adapter callback set in bindViews may not cover bulk changes.
        if (itemId == R.id.viewIdSelectAll) {
            VocabCandidateImportAdapter adapter = this.vocabAdapter;
            adapter.setAllSelected(true);
            this.updateButtonState();
            this.invalidateOptionsMenu();
            return true;
        }
        if (itemId == R.id.viewIdDeselectAll) {
            VocabCandidateImportAdapter adapter = this.vocabAdapter;
            adapter.setAllSelected(false);
            this.updateButtonState();
            this.invalidateOptionsMenu();
            return true;
        }
        if (itemId == R.id.viewIdSort) {
            this.showSortDialog();
            return true;
        }
        if (itemId == R.id.viewIdExport) {
            this.exportWords();
            return true;
        }
        if (itemId == R.id.viewIdCollection) {
            this.showCollectionSettings();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem selectAllItem = menu.findItem(R.id.viewIdSelectAll);
        if (selectAllItem != null) {
            boolean enabled = false;
            if (this.vocabAdapter != null) {
                int selectedCount = this.vocabAdapter.getSelectedCount();
                if (selectedCount < this.vocabAdapter.getTotalItemCount()) {
                    enabled = true;
                }
            }
            selectAllItem.setEnabled(enabled);
        }
        MenuItem deselectAllItem = menu.findItem(R.id.viewIdDeselectAll);
        if (deselectAllItem != null) {
            boolean enabled = false;
            if (this.vocabAdapter != null) {
                if (this.vocabAdapter.getSelectedCount() > 0) {
                    enabled = true;
                }
            }
            deselectAllItem.setEnabled(enabled);
        }
        MenuItem exportItem = menu.findItem(R.id.viewIdExport);
        if (exportItem != null) {
            boolean enabled = false;
            if (this.vocabAdapter != null) {
                if (this.vocabAdapter.getSelectedCount() > 0) {
                    enabled = true;
                }
            }
            exportItem.setEnabled(enabled);
        }
        this.updateOverflowIcon();
        return true;
    }

    /**
     * Collects the non-null words of the selected items and opens the export screen with the list
     * title. Items without a word are skipped rather than exported as blanks.
     */
    private final void exportWords() {
        VocabCandidateImportAdapter adapter = this.vocabAdapter;
        Iterable selectedItems = adapter.getSelectedItems();
        ArrayList<String> words = new ArrayList<>();
        for (Object item : selectedItems) {
            String word = ((VocabItem) item).word();
            if (word != null) {
                words.add(word);
            }
        }
        StudyListExportActivity.Companion exportCompanion = StudyListExportActivity.Companion;
        String title = this.getString(R.string.stringResourceTitle);
        exportCompanion.startExportFragment(this, title, words);
    }

    /**
     * Shows the total, normal and custom counts returned by addVocabItems. Confirm starts a recite
     * session and closes this screen; cancel only closes it, and the items added by the import
     * stay added.
     */
    private final void showImportConfirmDialog(VocabLearningManager.VocabCounts counts) {
        String message = this.getString(
            R.string.stringLearningSummary,
            new Object[]{counts.getTotalCount(), counts.getNormalCount(), counts.getCustomCount()}
        );
        new AlertDialog.Builder(this, EuUtil.getDialogTheme()).setMessage(message).setPositiveButton(R.string.stringConfirm, (DialogInterface dialogInterface, int which) -> {
            this.startRecite();
            this.finish();
        }).setNegativeButton(R.string.stringCancel, (DialogInterface dialogInterface, int which) -> {
            this.finish();
        }).show();
    }

    /**
     * On first use this builds the adapter, listener and sheet. On later uses it only refreshes
     * the rows from the preferences, so the checks match what was last saved.
     */
    private final void showSortDialog() {
        if (this.sortDialog == null) {
            TreeAdapter adapter = new TreeAdapter(this, this.buildSortOptions());
            this.sortAdapter = adapter;
            adapter.minHeight = EuUtil.dpToPx(this, 350.0);
            TreeAdapter listenerAdapter = this.sortAdapter;
            // Each tap dismisses the sheet, saves the chosen mode or flips the reverse flag, and
            // re-sorts the request's current items. For example, tapping reversed while the stored
            // flag is false saves true, and the next applySortOrder returns each group in reverse.
            listenerAdapter.setSelectListener((item, checked) -> {
                Dialog shownDialog = this.sortDialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                SharedPreferences.Editor editor = BaseApplication.preferences.edit();
                long itemId = item.itemId;
                if (itemId == R.string.stringSortByOrder) {
                    editor.putInt(PREF_SORT_MODE, 0);
                }
                else if (itemId == R.string.stringSortAlphabetical) {
                    editor.putInt(PREF_SORT_MODE, 1);
                }
                else if (itemId == R.string.stringSortByFrequency) {
                    editor.putInt(PREF_SORT_MODE, 2);
                }
                else if (itemId == R.string.stringSortNone) {
                    editor.putInt(PREF_SORT_MODE, 3);
                }
                else if (itemId == R.string.stringSortReversed) {
                    SharedPreferences preferences = BaseApplication.preferences;
                    String reversedKey = PREF_SORT_REVERSED;
                    editor.putBoolean(reversedKey, !preferences.getBoolean(reversedKey, false));
                }

                editor.apply();
                VocabCandidateImportAdapter vocabListAdapter = this.vocabAdapter;
                PendingRequest request = this.pendingRequest;
                ArrayList<VocabItem> items;
                // Sorting starts again from the request's stored items, not from whatever order
                // the adapter currently shows.
                if (request == null || (items = request.getItems()) == null) {
                    items = new ArrayList<>();
                }
                vocabListAdapter.updateItems(this.applySortOrder(items), false);
                this.invalidateOptionsMenu();
                return true;
            });
            TreeAdapter dialogAdapter = this.sortAdapter;
            this.sortDialog = this.createSortDialog(dialogAdapter);
        }
        else {
            TreeAdapter adapter = this.sortAdapter;
            if (adapter != null) {
                adapter.setItems(this.buildSortOptions());
            }
        }
        Dialog dialog = this.sortDialog;
        dialog.show();
    }

    /**
     * Opens the collection settings sheet. When it closes, the candidates are reloaded through the
     * supplier so changed settings show up in the list.
     */
    private final void showCollectionSettings() {
        VocabCollectionSettingsFragment fragment = new VocabCollectionSettingsFragment();
        fragment.setOnDismissListener(() -> {
            this.loadCandidates();
            return Unit.INSTANCE;
        });
        fragment.show(this.getSupportFragmentManager(),
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    // Items with vocab_type 1 are listed first; each group is sorted on its own
    private final List<VocabItem> applySortOrder(List<? extends VocabItem> list) {
        // Both preferences are read on every call, so a change saved in the sort sheet applies to
        // the very next sort.
        int mode = BaseApplication.preferences.getInt(PREF_SORT_MODE, 0);
        boolean reversed = BaseApplication.preferences.getBoolean(PREF_SORT_REVERSED, false);
        Iterable<? extends VocabItem> iterable = list;
        ArrayList<VocabItem> customItems = new ArrayList<>();
        for (VocabItem item : iterable) {
            if (item.vocab_type == 1) {
                customItems.add(item);
            }
        }

        ArrayList<VocabItem> normalItems = new ArrayList<>();
        for (VocabItem item : iterable) {
            if (item.vocab_type != 1) {
                normalItems.add(item);
            }
        }

        // Custom items pass isNormal false, so in frequency mode they are ordered by their order
        // field only. Normal items use frequency first. Reversal applies inside each group, so
        // custom items always stay ahead of normal ones.
        List<VocabItem> customSorted = this.sortByMode(customItems, mode, false, reversed);
        List<VocabItem> normalSorted = this.sortByMode(normalItems, mode, true, reversed);
        ArrayList<VocabItem> combined = new ArrayList<>();
        combined.addAll(customSorted);
        combined.addAll(normalSorted);
        return combined;
    }

    /**
     * Returns a new list sorted by the given mode and reversed at the end when asked. Kotlin's
     * sortedWith is stable, so items that compare equal keep their input order.
     */
    private final List<VocabItem> sortByMode(List<? extends VocabItem> list, int mode, boolean isNormal, boolean reversed) {
        List result;
        switch (mode) {
            case 1: {
                Comparator comparator = StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
                result = CollectionsKt.sortedWith(
                    list,
                    new Comparator() {
                        @Override
                        public final int compare(Object a, Object b) {
                            String wordA = ((VocabItem) a).word();
                            // Null words compare as empty strings, which places them ahead of any
                            // non-empty word in ascending order.
                            String safeWordA = wordA == null ? "" : wordA;
                            String wordB = ((VocabItem) b).word();
                            return comparator.compare(safeWordA, wordB != null ? wordB : "");
                        }
                    }
                );
                break;
            }
            case 2: {
                if (isNormal) {
                    // Items without a frequency go last, ties keep their order
                    Comparator frequencyComparator = new Comparator() {
                        @Override
                        public final int compare(Object a, Object b) {
                            // A frequency of 0 or below becomes Integer.MAX_VALUE. For frequencies
                            // 5, 0 and 2 the order is 2, 5, then the item with 0.
                            Integer maxValue = Integer.MAX_VALUE;
                            int frequencyA = ((VocabItem) a).frequency;
                            Integer valueA = frequencyA > 0 ? Integer.valueOf(frequencyA) : maxValue;
                            int frequencyB = ((VocabItem) b).frequency;
                            return ComparisonsKt.compareValues(valueA, frequencyB > 0 ? Integer.valueOf(frequencyB) : maxValue);
                        }
                    };
                    result = CollectionsKt.sortedWith(
                        list,
                        new Comparator() {
                            @Override
                            public final int compare(Object a, Object b) {
                                int freqCmp = frequencyComparator.compare(a, b);
                                if (freqCmp != 0) {
                                    return freqCmp;
                                }
                                // Items with equal frequency, including all items mapped to
                                // MAX_VALUE, fall back to ascending order values.
                                return ComparisonsKt.compareValues(Integer.valueOf(((VocabItem) a).order), Integer.valueOf(((VocabItem) b).order));
                            }
                        }
                    );
                }
                else {
                    result = CollectionsKt.sortedWith(
                        list,
                        new Comparator() {
                            @Override
                            public final int compare(Object a, Object b) {
                                return ComparisonsKt.compareValues(Integer.valueOf(((VocabItem) a).order), Integer.valueOf(((VocabItem) b).order));
                            }
                        }
                    );
                }
                break;
            }
            case 3: {
                // Mode 3 keeps the incoming order but still returns a separate copy, so the
                // reverse step below works the same way for every mode.
                result = CollectionsKt.toList((Iterable) list);
                break;
            }
            default: {
                result = CollectionsKt.sortedWith(
                    list,
                    new Comparator() {
                        @Override
                        public final int compare(Object a, Object b) {
                            return ComparisonsKt.compareValues(Integer.valueOf(((VocabItem) a).order), Integer.valueOf(((VocabItem) b).order));
                        }
                    }
                );
            }
        }

        // Reversal flips the finished list. In frequency mode this moves items without a frequency
        // to the front.
        return reversed ? CollectionsKt.reversed(result) : result;
    }

    /**
     * Enables import only when something is selected and dims the button to 40% opacity otherwise,
     * so a disabled state is also visible.
     */
    private final void updateButtonState() {
        VocabCandidateImportAdapter adapter = this.vocabAdapter;
        boolean enabled = adapter.getSelectedCount() > 0;
        TextView button = this.importButton;
        button.setEnabled(enabled);
        View buttonView = this.importButton;
        buttonView.setAlpha((enabled ? 1.0f : 0.4f));
    }

    @Override
    public final <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> viewType) {
        // Delegates cached view lookups to the activity's own ViewCache instance.
        return this.viewFinder.findViewByIdCached(owner, id, viewType);
    }

    @JvmStatic
    public static final void launch(Context context, ArrayList<VocabItem> items, Function0<? extends ArrayList<VocabItem>> supplier) {
        VocabCandidateImportActivity.Companion.start(context, items, supplier);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static wrapper that onDestroy uses to drop a request by key.
         */
        public static final void clearPending(Companion companion, String requestKey) {
            companion.unregisterRequest(requestKey);
        }

        /**
         * Each launch gets a fresh random UUID key. Two concurrent launches therefore keep
         * separate entries, and an activity never picks up another launch's items.
         */
        private final String registerRequest(ArrayList<VocabItem> items, Function0<? extends ArrayList<VocabItem>> supplier) {
            String key = UUID.randomUUID().toString();
            VocabCandidateImportActivity.access$getPendingRequests$cp().put(key, new PendingRequest(items, supplier));
            return key;
        }

        /**
         * A null or empty key is ignored, matching the case where onCreate found no request.
         */
        private final void unregisterRequest(String requestKey) {
            if (requestKey != null && requestKey.length() != 0) {
                VocabCandidateImportActivity.access$getPendingRequests$cp().remove(requestKey);
            }
        }

        @JvmStatic
        public final void start(Context context, ArrayList<VocabItem> items, Function0<? extends ArrayList<VocabItem>> supplier) {
            String key = this.registerRequest(items, supplier);
            Intent intent = new Intent(context, VocabCandidateImportActivity.class);
            intent.putExtra(DecoderFacade.decode(new byte[]{},
                    new byte[]{}), key);
            context.startActivity(intent);
        }
    }

    /**
     * Holds the items handed to the screen and the optional supplier used to refresh them. items
     * can be replaced by setItems after a reload, while supplier stays fixed for the life of the
     * request.
     */
    public static final class PendingRequest {
        private ArrayList<VocabItem> items;

        private final Function0<ArrayList<VocabItem>> supplier;

        public PendingRequest(ArrayList<VocabItem> items, Function0<? extends ArrayList<VocabItem>> supplier) {
            this.items = items;
            this.supplier = (Function0<ArrayList<VocabItem>>) (Function0) supplier;
        }

        /**
         * Bit 1 of mask keeps the current items and bit 2 keeps the current supplier; a clear bit
         * uses the value passed in.
         */
        public static PendingRequest copy$default(PendingRequest request, ArrayList items, Function0 supplier, int mask, Object unused) {
            return request.copy((mask & 1) != 0 ? request.items : items, (mask & 2) != 0 ? request.supplier : supplier);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PendingRequest)) {
                return false;
            }
            PendingRequest that = (PendingRequest) other;
            if (!Objects.equals(this.items, that.items)) {
                return false;
            }
            if (!Objects.equals(this.supplier, that.supplier)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the items' hash times 31 with the supplier's hash, using 0 when there is no
            // supplier, so it stays consistent with equals.
            int result = this.items.hashCode() * 31;
            Function0<ArrayList<VocabItem>> currentSupplier = this.supplier;
            return result + (currentSupplier == null ? 0 : currentSupplier.hashCode());
        }

        @Override
        public String toString() {
            return DecoderFacade.decode(new byte[]{}, new byte[]{}) + this.items + DecoderFacade.decode(new byte[]{},
                    new byte[]{}) + this.supplier + ")";
        }

        public final ArrayList<VocabItem> component1() {
            return this.items;
        }

        public final Function0<ArrayList<VocabItem>> component2() {
            return this.supplier;
        }

        public final PendingRequest copy(ArrayList<VocabItem> items, Function0<? extends ArrayList<VocabItem>> supplier) {
            return new PendingRequest(items, supplier);
        }

        public final ArrayList<VocabItem> getItems() {
            return this.items;
        }

        public final Function0<ArrayList<VocabItem>> getSupplier() {
            return this.supplier;
        }

        /**
         * Called by loadCandidates on the main thread to store freshly loaded items for later
         * sorting.
         */
        public final void setItems(ArrayList<VocabItem> items) {
            this.items = items;
        }
    }

}
