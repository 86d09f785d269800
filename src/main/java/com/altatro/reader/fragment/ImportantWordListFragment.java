/*
 * Shows a searchable list of important words and reports taps and close requests through
 * WordListListener. setWords copies the given words into allWords and rebuilds filteredWords, and
 * every edit of the search box rebuilds it again. The adapter is built on filteredWords and
 * notified after each rebuild. Views are looked up and wired in bindViews once the fragment's view
 * exists, so words set earlier are kept and shown when the adapter is created. Each row can speak
 * its word through DictReader.
 */
package com.altatro.reader.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;
import java.util.Iterator;

import app.prefs.BaseApplication;

import app.ui.DictReader;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

/**
 * Cached view lookups required by ViewFinder2 are delegated to the fragment's own ViewCache.
 */
public final class ImportantWordListFragment extends Fragment implements ViewFinder2 {
    /**
     * Full word set from the last non-null setWords call; filteredWords is the subset currently
     * shown and is the list handed to the adapter.
     */
    private final ArrayList<FoliateLevelWordItem> allWords;
    private final ArrayList<FoliateLevelWordItem> filteredWords;
    /**
     * Optional receiver of word taps and close requests; when null, both are ignored.
     */
    private ImportantWordListFragment.WordListListener listener;
    private View closeButton;
    private SearchEditText searchEditText;
    private View clearButton;
    private ImportantWordListFragment.ImportantWordListAdapter adapter;
    private ViewCache viewFinder;

    public ImportantWordListFragment() {
        super();
        this.allWords = new ArrayList();
        this.filteredWords = new ArrayList();
        this.viewFinder = new ViewCache();
    }

    /**
     * Looks views up through getView(), so it only does anything after onCreateView; every lookup
     * tolerates a null root. The clear button starts hidden (8 is GONE) and is shown only once the
     * search box holds text.
     */
    private final void bindViews() {
        View root = this.getView();
        this.clearButton = root != null ? root.findViewById(R.id.search_clear) : null;
        root = this.getView();
        this.searchEditText = root != null ? root.findViewById(R.id.search_edit_text) : null;
        root = this.getView();
        this.closeButton = root != null ? root.findViewById(R.id.close_button) : null;
        View clear = this.clearButton;
        if (clear != null) {
            clear.setVisibility(8);
        }

        root = this.getView();
        RecyclerView recyclerView = root != null ? root.findViewById(R.id.word_list) : null;
        // In test mode an extra marker view is made visible (0 is VISIBLE).
        if (BaseApplication.isTestMode) {
            root = this.getView();
            if (root != null) {
                View testModeView = root.findViewById(R.id.test_mode_view);
                if (testModeView != null) {
                    testModeView.setVisibility(0);
                }
            }
        }

        // The adapter and the clear-button click are wired only when the list view exists.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            ImportantWordListFragment.ImportantWordListAdapter adapter = new ImportantWordListFragment.ImportantWordListAdapter(this.filteredWords);
            // The click position is looked up in filteredWords, the list given to the adapter;
            // filter() notifies the adapter after each rebuild so rows and list stay aligned.
            adapter.setOnItemClickListener((quickAdapter, view, position) -> onWordItemClick(ImportantWordListFragment.this, quickAdapter, view, position));
            this.adapter = adapter;
            recyclerView.setAdapter(adapter);
            View clearView = this.clearButton;
            if (clearView != null) {
                clearView.setOnClickListener((v) -> onClearClick(ImportantWordListFragment.this, v));
            }
        }

        TextView textView = this.searchEditText;
        if (textView != null) {
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit: hides the clear button when the text is empty, shows
                    // it otherwise, then refilters so the list tracks the query.
                    View clrBtn = ImportantWordListFragment.getClearButton(ImportantWordListFragment.this);
                    int i = 0;
                    if (TextUtils.isEmpty(s)) {
                        i = 8;
                        if (clrBtn != null) {
                            clrBtn.setVisibility(i);
                        }
                    } else {
                        if (clrBtn != null) {
                            clrBtn.setVisibility(i);
                        }
                    }

                    ImportantWordListFragment.refreshFilter(ImportantWordListFragment.this);
                }
            });
        }

        View close = this.closeButton;
        if (close != null) {
            close.setOnClickListener((v) -> onCloseClick(ImportantWordListFragment.this, v));
        }

    }

    /**
     * Setting empty text triggers the TextWatcher, which hides the clear button and restores the
     * full list.
     */
    private static final void onClearClick(ImportantWordListFragment fragment, View view) {
        TextView editText = fragment.searchEditText;
        if (editText != null) {
            editText.setText("");
        }

    }

    private static final void onCloseClick(ImportantWordListFragment fragment, View view) {
        ImportantWordListFragment.WordListListener wordListener = fragment.listener;
        if (wordListener != null) {
            wordListener.onCloseRequested();
        }

    }

    private static final void onWordItemClick(ImportantWordListFragment fragment, BaseQuickAdapter quickAdapter, View view, int position) {
        ImportantWordListFragment.WordListListener wordListener = fragment.listener;
        if (wordListener != null) {
            Object item = fragment.filteredWords.get(position);
            wordListener.onWordClick((FoliateLevelWordItem) item);
        }

    }

    /**
     * Rebuilds filteredWords from allWords. A null or empty query keeps every word; otherwise a
     * word is kept when it contains the query as a case-sensitive substring, and items whose word
     * is null or empty are dropped. For example, the query "ab" over "cab" and "Abc" keeps only
     * "cab".
     */
    private final void filter() {
        this.filteredWords.clear();
        AppCompatEditText editText = this.searchEditText;
        CharSequence query = null;
        Editable text = editText != null ? editText.getText() : null;
        if (text != null) {
            query = text.toString();
        }

        boolean flag = false;
        if (query != null) {
            if (query.length() == 0) {
                flag = true;
            }
        } else {
            flag = true;
        }

        if (flag) {
            this.filteredWords.addAll(this.allWords);
        } else {
            Iterator<FoliateLevelWordItem> iterator = this.allWords.iterator();

            while (iterator.hasNext()) {
                FoliateLevelWordItem item = iterator.next();
                String word = item.getWord();
                if (word != null && word.length() != 0) {
                    word = item.getWord();
                    if (word.contains(query)) {
                        this.filteredWords.add(item);
                    }
                }
            }
        }

        // Before bindViews runs the adapter is still null, so only the list changes and the
        // adapter shows it once created.
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final <T extends View> T findViewByIdCached(CachedViewFinder owner, int id, Class<T> clazz) {
        return this.viewFinder.findViewByIdCached(owner, id, clazz);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_important_word_list, (ViewGroup) null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindViews();
    }

    public final ImportantWordListFragment.WordListListener getListener() {
        return this.listener;
    }

    public final void setListener(ImportantWordListFragment.WordListListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument is ignored and the current words stay; otherwise the contents are copied
     * into allWords and the current query is reapplied.
     */
    public final void setWords(ArrayList<FoliateLevelWordItem> words) {
        if (words != null) {
            this.allWords.clear();
            this.allWords.addAll(words);
            this.filter();
        }

    }

    /**
     * Static accessors that the anonymous TextWatcher uses to reach the clear button and rerun the
     * filter.
     */
    public static final View getClearButton(ImportantWordListFragment fragment) {
        return fragment.clearButton;
    }

    public static final void refreshFilter(ImportantWordListFragment fragment) {
        fragment.filter();
    }

    public interface WordListListener {
        void onWordClick(FoliateLevelWordItem item);

        void onCloseRequested();
    }

    /**
     * Binds each word to a row with its word text, an explanation that is hidden when empty, and a
     * speak button.
     */
    public static final class ImportantWordListAdapter extends BaseQuickAdapter<FoliateLevelWordItem, BaseViewHolder> {
        public ImportantWordListAdapter(ArrayList<FoliateLevelWordItem> data) {
            super(R.layout.item_important_word, data);
        }

        /**
         * Stops any reading in progress before starting the tapped word, so spoken words don't
         * overlap.
         */
        private static final void onSpeakClick(FoliateLevelWordItem item, View view) {
            DictReader.getInstance2().stopReading();
            DictReader.getInstance2().tryRead(item.getWord());
        }

        @Override
        protected void convert(BaseViewHolder helper, FoliateLevelWordItem item) {
            if (item != null) {
                helper.setText(R.id.word_text, item.getWord());
                helper.setText(R.id.exp_text, item.getExp());
                helper.setVisible(R.id.exp_text, !TextUtils.isEmpty(item.getExp()));
                // The listener is set on every bind, so a recycled row's button speaks the item
                // currently bound to it.
                helper.getView(R.id.speak_button).setOnClickListener((view) -> onSpeakClick(item, view));
            }

        }
    }
}
