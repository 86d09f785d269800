/*
 * Shows a grammar home screen with a category list fetched from DictApiClient and a search box
 * that swaps that list for search results as the user types. onCreate sets the title, wires the
 * views in initViews, then requests the categories; that callback fills the RecyclerView and hides
 * the loading view. Each text change cancels the pending search call, switches which list and
 * whether the clear button is visible, then either resets the result list or starts a new search.
 * Tapping a row opens GrammarListActivity for a category or DictCommonWebViewActivity for a
 * grammar item.
 */
package com.altatro.topics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;

import app.codec.BaseCallback;
import app.codec.ByteStringDecoder;
import app.codec.Config2;
import app.corner.DictApiClient;
import app.grammar.GrammarCategoryAdapter;
import app.grammar.GrammarItemAdapter;
import app.prefs.EncodedConstants;
import okhttp3.Call;
import com.altatro.utils.EuUtil;

public class GrammarHomeActivity extends BaseActivity implements OnTextChangedListener {
    private GrammarCategoryAdapter categoryAdapter;
    /**
     * Built from the first search result and set back to null whenever the query becomes empty, so
     * the first search after a clear builds a fresh adapter.
     */
    private GrammarItemAdapter searchAdapter;
    private RecyclerView categoryList;
    private ListView resultList;
    private ImageView clearButton;
    /**
     * Holds the latest search request so the next keystroke can cancel it before another starts.
     */
    private Call searchCall;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_home);
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // Puts the grammar title into the shared title format string; the surrounding
                // catch keeps a failure here from stopping the rest of onCreate.
                actionBar.setTitle(String.format(getString(R.string.title_format), getString(R.string.grammar_title)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initViews must run before loadCategories, because the category callback uses
        // categoryList and loadingView, which are assigned there.
        initViews();
        loadCategories();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ((SearchEditText) findViewById(R.id.search_edit_text)).clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackButtonClicked() {
    }


    @Override
    public void onTextChanged(String s) {
        try {
            // Cancelling before anything else means at most one search request is in flight at a
            // time.
            cancelSearch();
            // TextUtils.isEmpty is true for both null and "", so either one shows the category
            // list; any other text shows the result list and the clear button.
            boolean searchEmpty = TextUtils.isEmpty(s);
            EuUtil.setVisible(resultList, !searchEmpty);
            EuUtil.setVisible(categoryList, searchEmpty);
            EuUtil.setVisible(clearButton, !searchEmpty);
            applySearch(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelSearch() {
        if (searchCall != null && !searchCall.isCanceled()) {
            searchCall.cancel();
        }
    }

    private void search(String query) {
        // The returned Call is kept in searchCall so onTextChanged can cancel it.
        searchCall = DictApiClient.getInstance().fetchGrammarItems(query, new BaseCallback<GrammarItem[]>() {

            @Override
            public void onResult(GrammarItem[] result) {
                // The first result creates and attaches the adapter; later results only replace
                // its items, so the list keeps one adapter while the query changes.
                if (searchAdapter == null) {
                    searchAdapter = new GrammarItemAdapter(GrammarHomeActivity.this, result);
                    resultList.setAdapter(searchAdapter);
                } else {
                    searchAdapter.setItems(result);
                }
            }

            @Override
            public void onFailure(int code, Exception cause) {

            }
        });
    }

    private void applySearch(String s) {
        try {
            // For an empty query the result list falls back to categoryAdapter and searchAdapter
            // is dropped, so the next non-empty query creates a new GrammarItemAdapter.
            if (TextUtils.isEmpty(s)) {
                searchAdapter = null;
                resultList.setAdapter(categoryAdapter);
                return;
            }
            search(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCategories(GrammarCategory[] categories) {
        // A null response leaves the category list unchanged.
        if (categories == null) {
            return;
        }
        // Installs a new layout manager, replacing the one set in initViews, before attaching the
        // category adapter.
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        categoryList.setAdapter(new app.card.GrammarCategoryAdapter(this, categories));
    }

    private void loadCategories() {
        DictApiClient.getInstance().fetchGrammarCategories(new BaseCallback<GrammarCategory[]>() {
            @Override
            public void onResult(GrammarCategory[] entities) {
                showCategories(entities);
                // The loading view shown in initViews is hidden only after a response arrives.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, Exception cause) {

            }
        });
    }

    private void applyThemeBackground() {
        RelativeLayout bg = findViewById(R.id.root_layout);
        TypedValue typedValue = new TypedValue();
        // Passing true resolves a reference to its final value, so typedValue.data holds the
        // colour itself rather than a resource id.
        getTheme().resolveAttribute(R.attr.pageBackgroundColor, typedValue, true);
        bg.setBackgroundColor(typedValue.data);
    }

    private void initViews() {
        categoryList = findViewById(R.id.recycler_view);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        resultList = findViewById(R.id.list_view);
        SearchEditText searchEditText = findViewById(R.id.search_edit_text);
        searchEditText.setHint(getString(R.string.grammar_search_hint));
        searchEditText.setTextChangedListener(this);
        clearButton = findViewById(R.id.clear_button);
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText(null);
            }
        });
        // Starts with no data; resultList shows this adapter at first and again whenever the query
        // is cleared.
        categoryAdapter = new GrammarCategoryAdapter(this, null);
        resultList.setAdapter(categoryAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // resultList may hold either categoryAdapter or searchAdapter, so the tapped
                    // row is handled by the runtime type of its item: a category opens its list
                    // page and a grammar item opens the web view with its title and content.
                    Object item = parent.getAdapter().getItem(position);
                    if (item == null) {
                        return;
                    }
                    if (item instanceof GrammarCategory) {
                        startActivity(new Intent(GrammarHomeActivity.this, GrammarListActivity.class)
                                .putExtra(Config2.extraItem, (GrammarCategory) item));
                        return;
                    }
                    if (item instanceof GrammarItem) {
                        GrammarItem grammarItem = (GrammarItem) item;
                        startActivity(new Intent(GrammarHomeActivity.this, DictCommonWebViewActivity.class)
                                .putExtra(EncodedConstants.extraSource, ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                                .putExtra(EncodedConstants.extraTitle, grammarItem.title)
                                .putExtra(EncodedConstants.extraContent, grammarItem.content));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
