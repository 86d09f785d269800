/*
 * Lists the grammar items of one category passed in the launching Intent and pages through them
 * with pull-to-refresh. onCreate reads the category and finishes at once if it is absent;
 * otherwise it sets the title, builds the list in initViews and loads page 0. The page field is
 * shared by the refresh listener and the load callback. Pulling down resets it to 0 and the
 * callback replaces the list; pulling up advances it and the callback appends. Tapping an item
 * opens DictCommonWebViewActivity with its title and content.
 */
package com.altatro.topics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.topics.io.entities.GrammarCategory;
import com.altatro.topics.io.entities.GrammarItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.codec.BaseCallback;
import app.codec.ByteStringDecoder;
import app.codec.Config2;
import app.corner.DictApiClient;
import app.grammar.GrammarItemAdapter;
import app.prefs.EncodedConstants;

public class GrammarListActivity extends BaseActivity {

    private PullToRefreshListView listView;
    private GrammarItemAdapter itemAdapter;
    /**
     * Page index, which starts at 0 as the int default; the load callback uses it to choose
     * between replacing and appending. For example, the second pull-up sends page 2 and that batch
     * is appended.
     */
    private int page;
    private GrammarCategory category;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar_list);
        category = getIntent().getParcelableExtra(Config2.extraItem);
        // Without a category there is nothing to fetch, so the screen closes before initViews
        // runs; the code after this point can rely on category being non-null.
        if (category == null) {
            finish();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(category.title);
        }
        initViews();
        loadItems();
    }

    private void loadItems() {
        DictApiClient.getInstance().fetchGrammarItemsByCategory(category.id, page, new BaseCallback<GrammarItem[]>() {
            @Override
            public void onResult(GrammarItem[] entities) {
                // A null or empty batch leaves the current items untouched, but the refresh
                // indicator and the loading view are still cleared.
                if (entities != null && entities.length > 0) {
                    if (page == 0) {
                        itemAdapter.setItems(entities);
                    } else {
                        itemAdapter.appendItems(entities);
                    }
                }
                listView.onRefreshComplete();
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, Exception cause) {
                listView.onRefreshComplete();
                // On failure the refresh indicator stops and a freshly inflated empty view is set
                // on the list.
                listView.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
            }
        });
    }

    private void initViews() {
        loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        listView = findViewById(R.id.list_view);
        // BOTH turns on pull-down, which reloads from page 0, and pull-up, which fetches the next
        // page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 0;
                loadItems();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page += 1;
                loadItems();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's adapter is fed only GrammarItem arrays, so the row is cast to that
                // type directly.
                GrammarItem item = (GrammarItem) parent.getItemAtPosition(position);
                startActivity(new Intent(GrammarListActivity.this, DictCommonWebViewActivity.class)
                        .putExtra(EncodedConstants.extraSource, ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                        .putExtra(EncodedConstants.extraFlag, true)
                        .putExtra(EncodedConstants.extraTitle, item.title)
                        .putExtra(EncodedConstants.extraContent, item.content));
            }
        });
        // Created empty; loadItems fills it once the first response arrives.
        itemAdapter = new GrammarItemAdapter(this, null);
        listView.setAdapter(itemAdapter);
    }
}
