/*
 * Shows an in-book search screen for either EPUB or PDF content, chosen by an integer mode stored
 * in the fragment arguments. Each edit to the search field posts one shared runnable onto the
 * result list's message queue. When that runnable runs, it reads the current text and either posts
 * an EPUB search event on the EventBus or asks PdfMgr to search. EPUB results come back through
 * onSearchEvent and PDF results through the requestSearch callback, and both are added to lists
 * that the RecyclerView adapters hold directly. Tapping a result sets an activity result and
 * finishes the activity; the EventBus registration made in onCreateView is undone in
 * onDestroyView.
 */
package app.pdf.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.epubkit.model.BookSearchMatch;
import com.altatro.epubkit.model.BookSearchResult;
import com.altatro.epubkit.model.SearchExcerpt;
import com.altatro.epubkit.model.SearchResultItem;
import com.altatro.epubkit.model.event.SearchEvent;
import com.altatro.epubkit.model.locators.SearchItemType;
import com.altatro.epubkit.model.locators.SearchLocator;
import com.altatro.pdf.SearchTaskResult;
import com.altatro.reader.adapter.SearchEpubAdapter;
import com.altatro.reader.adapter.SearchPdfAdapter;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.reader.Bookmark;

import strings.StringDecoder;

import app.settings.PdfMgr;
import app.settings.TextRegion;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import app.net.TextContext;

/**
 * Implements ViewFinder2 by handing every cached lookup to the ViewCache field, so the list view
 * is found through the same cache each time.
 */
public final class SearchFragment extends Fragment implements ViewFinder2 {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Mode values are stored in the arguments by newInstance; getMode falls back to MODE_EPUB when
     * the arguments or the key are absent.
     */
    public static final int MODE_EPUB = 1;
    public static final int MODE_PDF = 2;

    @Nullable
    private View clearButton;
    @Nullable
    private EditText searchInput;
    /**
     * Both result lists are the same objects given to the adapters, so they are changed in place
     * and the adapter is then notified; replacing the list object would leave the adapter showing
     * the old one.
     */
    @NotNull
    private List<TextRegion> pdfResults = new ArrayList<>();
    @NotNull
    private List<SearchResultItem> epubResults = new ArrayList<>();
    /**
     * Set only by an EPUB row click; once true, onDestroy and onDestroyView skip the
     * search-closing calls they would otherwise make.
     */
    private boolean resultReturned = false;
    @NotNull
    private final Runnable searchRunnable;
    @NotNull
    private ViewCache viewFinder;

    public SearchFragment() {
        // The lambda only calls runSearch, which reads the input text when it runs rather than
        // when it is posted, so a delayed run always searches the latest text.
        searchRunnable = () -> runSearch(this);
        viewFinder = new ViewCache();
    }

    /**
     * Builds the EPUB adapter over epubResults; clicks on header rows are ignored by the check
     * below.
     */
    private void setUpEpubList() {
        View view = this.findViewByIdCached(this, R.id.search_list, RecyclerView.class);
        RecyclerView recyclerView = (RecyclerView) view;
        SearchEpubAdapter adapter = new SearchEpubAdapter(R.layout.item_search_result, epubResults);
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            // Rows with a label are section headers; only match rows open a result
            if (SearchFragment.this.epubResults.get(i).getLabel() == null) {
                Activity activity = SearchFragment.this.getActivity();
                if (activity != null) {
                    // Marking the result as returned before finishing stops onDestroy and
                    // onDestroyView from also closing the search.
                    SearchFragment.this.resultReturned = true;
                    Intent intent = new Intent();
                    String decodedString = StringDecoder.decode(new byte[]{}, new byte[]{});
                    BookSearchMatch match = SearchFragment.this.epubResults.get(i).getMatch();
                    // The CFI extra is null when the tapped row carries no match.
                    intent.putExtra(decodedString, match != null ? match.getCfi() : null);
                    String decodedString2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    EditText searchInput = SearchFragment.this.searchInput;
                    intent.putExtra(decodedString2, String.valueOf(searchInput != null ? searchInput.getText() : null));
                    // The activity is given result code 4 with the CFI and query, and is finished
                    // at once, so the caller receives them.
                    activity.setResult(4, intent);
                    activity.finish();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the PDF adapter over pdfResults; every row is clickable, and resultReturned is not
     * changed here.
     */
    private void setUpPdfList() {
        View view = this.findViewByIdCached(this, R.id.search_list, RecyclerView.class);
        RecyclerView recyclerView = (RecyclerView) view;
        SearchPdfAdapter adapter = new SearchPdfAdapter(R.layout.item_search_result, this.pdfResults);
        adapter.setOnItemClickListener((adapter1, view1, i) -> {
            Activity activity = SearchFragment.this.getActivity();
            if (activity != null) {
                TextRegion region = SearchFragment.this.pdfResults.get(i);
                // The tapped region's title, page and bounds go into SearchTaskResult's static
                // slot, while the intent itself carries only the page index.
                SearchTaskResult.set(new SearchTaskResult(region.getTitle(), region.getPageIndex(), region.getBounds()));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), SearchFragment.this.pdfResults.get(i).getPageIndex());
                activity.setResult(6, intent);
                activity.finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * For MODE_PDF this stops the PdfMgr search, and for MODE_EPUB it posts a SearchEvent with
     * code 3; any other mode does nothing.
     */
    private void closeSearch() {
        if (this.getMode() == MODE_PDF) {
            PdfMgr.INSTANCE.stopSearch();
        } else if (this.getMode() == MODE_EPUB) {
            EventBus.getDefault().post(new SearchEvent(3));
        }
    }

    /**
     * Turns each Bookmark into a SearchResultItem-typed SearchLocator. The initial capacity is the
     * input size when it is a collection, else 10.
     */
    private List<SearchLocator> buildLocators(List<Bookmark> locators) {
        List<SearchLocator> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locators, 10));
        for (Bookmark locator : locators) {
            // The locator's full text is its three text parts joined, missing parts as ""
            TextContext text = locator.getText();
            String before = text != null ? text.getBefore() : null;
            text = locator.getText();
            String highlight = text != null ? text.getHighlight() : null;
            text = locator.getText();
            String after = text != null ? text.getAfter() : null;
            // For example, before "the ", highlight "cat" and after null give "the cat".
            String fullText = new StringBuilder()
                    .append(before != null ? before : "")
                    .append(highlight != null ? highlight : "")
                    .append(after != null ? after : "")
                    .toString();
            mapped.add(new SearchLocator(locator, fullText, SearchItemType.SEARCH_RESULT_ITEM));
        }
        List<SearchLocator> result = new ArrayList<>();
        // Only locators whose getText() is non-null are returned.
        for (SearchLocator searchLocator : mapped) {
            if (searchLocator.getText() != null) {
                result.add(searchLocator);
            }
        }
        return result;
    }

    private int getMode() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Reads the mode under the decoded key, defaulting to MODE_EPUB.
            return arguments.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), MODE_EPUB);
        }
        return MODE_EPUB;
    }

    /**
     * firstMatch is the excerpt text of the first shown result, or null when there is none. For
     * example, if "cat" results are shown and the text becomes "cats", the list is cleared and a
     * new search is posted. If the text stays "cat", the results are kept and the search is still
     * posted. If the text is empty, the list is cleared and nothing is posted.
     */
    private void searchEpub(String searchText) {
        String firstMatch = null;
        if (!this.epubResults.isEmpty()) {
            BookSearchMatch match = epubResults.get(0).getMatch();
            SearchExcerpt excerpt = match != null ? match.getExcerpt() : null;
            firstMatch = excerpt != null ? excerpt.getMatch() : null;
        }
        // Old results are kept while nothing is shown yet or the query still matches the shown results
        if (searchText.length() == 0 || !this.epubResults.isEmpty() && !Intrinsics.areEqual(firstMatch, searchText)) {
            epubResults.clear();
            RecyclerView.Adapter adapter = this.findViewByIdCached(this, R.id.search_list, RecyclerView.class).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            if (searchText.length() == 0) {
                return;
            }
        }
        // Results for this request arrive later through onSearchEvent.
        SearchEvent searchEvent = new SearchEvent(1);
        searchEvent.setSearchText(searchText);
        EventBus.getDefault().post(searchEvent);
    }

    /**
     * Empty text clears the list without calling PdfMgr; otherwise results are delivered through
     * the callback, possibly more than once.
     */
    private void searchPdf(String text) {
        if (text.length() == 0) {
            this.pdfResults.clear();
            RecyclerView.Adapter adapter = this.findViewByIdCached(this, R.id.search_list, RecyclerView.class).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        PdfMgr.INSTANCE.requestSearch(text, (reset, results) -> {
            // A detached fragment has no context, so late callbacks are dropped instead of
            // touching the view.
            if (SearchFragment.this.getContext() != null) {
                RecyclerView recyclerView = SearchFragment.this.findViewByIdCached(SearchFragment.this, R.id.search_list, RecyclerView.class);
                // The list update is posted to the RecyclerView so that the list and adapter
                // change on the UI thread.
                recyclerView.post(() -> {
                    // When reset is true, earlier results are replaced; otherwise each callback
                    // appends to those already shown.
                    if (reset) {
                        SearchFragment.this.pdfResults.clear();
                    }

                    SearchFragment.this.pdfResults.addAll(results);
                    RecyclerView.Adapter adapter = SearchFragment.this.findViewByIdCached(SearchFragment.this, R.id.search_list, RecyclerView.class).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            // The callback is a Kotlin function type and must return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder owner, int id, @NotNull Class<T> clazz) {
        // Delegates to the ViewCache with the given owner; callers pass this fragment.
        return viewFinder.findViewByIdCached(owner, id, clazz);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so registration follows the view's lifetime
        // rather than the fragment's.
        EventBus.getDefault().register(this);
        // Inflated with a null root, so no layout params come from the container.
        View view = inflater.inflate(R.layout.search_layout, null);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared PDF search query is set to an empty string even when a result was returned;
        // only closeSearch is skipped in that case.
        PdfMgr.INSTANCE.setSearchQuery("");
        if (resultReturned) {
            return;
        }

        this.closeSearch();
    }

    @Override
    public void onDestroyView() {
        // Posts SearchEvent code 3 unless a result was returned, and then unregisters so that no
        // event reaches this fragment after its view is gone.
        if (!this.resultReturned) {
            EventBus.getDefault().post(new SearchEvent(3));
        }

        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        RecyclerView recyclerView = this.findViewByIdCached(this, R.id.search_list, RecyclerView.class);
        // Cancels any queued search so it does not run while the fragment is paused.
        recyclerView.removeCallbacks(this.searchRunnable);
        EuUtil.hideKeyboard(this.getContext(), this.searchInput);
    }

    @Override
    public void onResume() {
        super.onResume();
        EuUtil.showKeyboard(this.getContext(), this.searchInput);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.searchInput = (EditText) view.findViewById(R.id.search_input);
        this.clearButton = view.findViewById(R.id.clear_button);
        EditText searchInput = this.searchInput;
        if (searchInput != null) {
            searchInput.setHint(R.string.search_hint);
        }

        View clearButton = this.clearButton;
        if (clearButton != null) {
            clearButton.setOnClickListener(view1 -> {
                EditText input = SearchFragment.this.searchInput;
                if (input != null) {
                    input.setText("");
                }
            });
        }

        RecyclerView recyclerView = this.findViewByIdCached(this, R.id.search_list, RecyclerView.class);
        Context context = this.getContext();
        // Throws if the fragment is not attached, since the layout manager needs a context.
        Intrinsics.checkNotNull(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        EditText searchInput1 = this.searchInput;
        if (searchInput1 != null) {
            searchInput1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The trimmed text only drives the clear button and closeSearch; runSearch
                    // later reads the untrimmed field text.
                    String text = String.valueOf(editable).trim();
                    View clear = SearchFragment.this.clearButton;
                    if (clear != null) {
                        clear.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
                    }

                    // The progress bar is hidden on every edit until the next EPUB progress event
                    // shows it again.
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.search_progress);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                    if (text.length() == 0) {
                        SearchFragment.this.closeSearch();
                    }

                    // Restart the pending search with the new text
                    RecyclerView list = SearchFragment.this.findViewByIdCached(SearchFragment.this, R.id.search_list, RecyclerView.class);
                    list.removeCallbacks(SearchFragment.this.getSearchRunnable());
                    // Posting without a delay runs the search on a later pass of the main loop;
                    // edits handled before it runs collapse into one search because of the
                    // removeCallbacks above.
                    list.post(SearchFragment.this.getSearchRunnable());
                }
            });
        }

        EditText searchInput2 = this.searchInput;
        if (searchInput2 != null) {
            searchInput2.setOnEditorActionListener((textView, actionId, event) -> {
                // Action 3 is EditorInfo.IME_ACTION_SEARCH and key code 66 is
                // KeyEvent.KEYCODE_ENTER; the keyboard is hidden for either, and every action is
                // reported as handled.
                if (actionId == 3 || (event != null && event.getKeyCode() == 66)) {
                    EuUtil.hideKeyboard(SearchFragment.this.getContext(), SearchFragment.this.searchInput);
                }

                return true;
            });
        }

        // Any mode other than these two leaves the list without an adapter.
        int mode = this.getMode();
        if (mode == MODE_EPUB) {
            this.setUpEpubList();
        } else if (mode == MODE_PDF) {
            this.setUpPdfList();
        }

        Bundle arguments = this.getArguments();
        String initialText;
        if (arguments != null) {
            initialText = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            initialText = null;
        }

        if (initialText == null) {
            initialText = "";
        }

        // Setting the initial text fires afterTextChanged, which posts the first search; the
        // cursor is then placed at the end.
        if (initialText.length() > 0) {
            EditText input = this.searchInput;
            if (input != null) {
                input.setText(initialText);
            }

            input = this.searchInput;
            if (input != null) {
                input.setSelection(initialText.length());
            }
        }
    }

    @NotNull
    public final Runnable getSearchRunnable() {
        return this.searchRunnable;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSearchEvent(@NotNull SearchEvent searchEvent) {
        if (this.isAdded() && searchEvent.isSearchResult()) {
            EditText searchInput = this.searchInput;
            CharSequence currentText;
            if (searchInput != null) {
                currentText = searchInput.getText();
            } else {
                currentText = null;
            }

            if (currentText != null && currentText.length() != 0) {
                BookSearchResult searchResult = searchEvent.getSearchResult();
                if (searchResult != null) {
                    int count = 0;
                    // A result with progress only updates the bar; a result without progress
                    // carries matches.
                    if (searchResult.getProgress() != null) {
                        View rootView = this.getView();
                        if (rootView != null) {
                            ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.search_progress);
                            if (progressBar != null) {
                                progressBar.setVisibility(View.VISIBLE);
                                Double progress = searchResult.getProgress();
                                Intrinsics.checkNotNull(progress);
                                // The fraction is scaled and truncated, so 0.375 becomes 37; at
                                // 100 the bar is hidden and the method returns.
                                progressBar.setProgress((int) (progress.doubleValue() * 100));
                                if (progressBar.getProgress() == 100) {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    return;
                                }
                            }
                        }
                    } else {
                        List<BookSearchMatch> subitems = searchResult.getSubitems();
                        if (subitems != null && !subitems.isEmpty()) {
                            // A non-empty label adds a header row, which click handling ignores,
                            // ahead of the matches.
                            if (!TextUtils.isEmpty(searchResult.getLabel())) {
                                this.epubResults.add(new SearchResultItem(searchResult.getLabel(), null));
                                count = 1;
                            }

                            List<BookSearchMatch> matches = searchResult.getSubitems();
                            Intrinsics.checkNotNull(matches);
                            for (BookSearchMatch match : matches) {
                                ++count;
                                this.epubResults.add(new SearchResultItem(null, match));
                            }

                            RecyclerView.Adapter adapter = this.findViewByIdCached(this, R.id.search_list, RecyclerView.class).getAdapter();
                            if (adapter != null) {
                                // For example, with 10 rows already shown, a label and 3 matches
                                // give count 4 and size 14, so 4 rows are announced from position
                                // 10.
                                adapter.notifyItemRangeInserted(this.epubResults.size() - count, count);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Static so the runnable does not hold its own reference. The mode is re-read on every run,
     * and a mode that is neither value does nothing.
     */
    private static void runSearch(SearchFragment fragment) {
        int mode = fragment.getMode();
        if (mode == MODE_EPUB) {
            EditText input = fragment.searchInput;
            fragment.searchEpub(String.valueOf(input != null ? input.getText() : null));
        } else if (fragment.getMode() == MODE_PDF) {
            EditText input = fragment.searchInput;
            fragment.searchPdf(String.valueOf(input != null ? input.getText() : null));
        }
    }

    public static final class Companion {
        /**
         * Kotlin default-argument bridge: when bit value 2 of mask is set, text becomes null; the
         * marker is ignored.
         */
        public static Fragment newInstance$default(Companion companion, int mode, String text, int mask, Object marker) {
            if ((mask & 2) != 0) {
                text = null;
            }

            return companion.newInstance(mode, text);
        }

        @NotNull
        public final Fragment newInstance(int mode, @Nullable String text) {
            Fragment fragment = new SearchFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        /**
         * The marker parameter only distinguishes this constructor; it calls the private one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
