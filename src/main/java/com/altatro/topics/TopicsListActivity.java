/*
 * Shows a pull-to-refresh list of topics, either all topics or those of one node passed in the
 * launching intent, and lets the user search them. loadData sends each page request to loadTopics
 * or to search, depending on inSearchMode, and both callbacks fill the one shared adapter: topics
 * while browsing, searchResults while searching. Pulling down resets the active page counter to 1,
 * pulling up advances it, and login or logout broadcasts reload the first page. Typing is
 * debounced through searchHandler before a search goes out, and onSearchClosed puts the browsing
 * list back into the adapter.
 */
package com.altatro.topics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerTopic;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import broadcast.BroadcastHelper;

import org.parceler.Parcels;

import app.searchbar.BaseSearchActivity;

import common.Constants;
import app.codec.BaseCallback;
import app.codec.ByteStringDecoder;

import app.ui.PrefListUtils;

import app.corner.CornerApi;

import okhttp3.Call;

import com.altatro.topics.ui.TopicListAdapter;

public class TopicsListActivity extends BaseSearchActivity implements TopicListAdapter.OnTopicClickListener {
    /**
     * Set by the first answered search and read by loadData and the refresh listeners to pick
     * which list and which page counter to use.
     */
    boolean inSearchMode = false;
    /**
     * Latest text from onTextChanged, read when the debounced message fires.
     */
    String keyword;
    /**
     * Query of the last search, reused by loadData so that paging and login reloads repeat the
     * same search.
     */
    String searchKeyword;
    private View emptyView;
    private View loadingView;
    private PullToRefreshListView listView;
    private TopicListAdapter adapter;
    private CornerNode cornerNode;
    /**
     * Browsing list kept apart from searchResults, so closing search can restore it without
     * fetching again.
     */
    private List<CornerTopic> topics = PrefListUtils.newArrayList();
    /**
     * Only search requests are stored here, so that cancelCurrentRequest can drop a pending search
     * before a newer one starts.
     */
    private Call currentRequest;
    /**
     * One-based page of the browsing list: pulling up increments it, and empty results step it
     * back down, but never below 1.
     */
    private int page = 1;
    /**
     * Stops a second pull gesture from queuing another load during the 500 ms delay before the
     * first one runs.
     */
    private boolean refreshing;
    /**
     * Reloads page 1 after login; posting to a new Handler runs the reload as a later message
     * instead of inside onReceive.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    loadData(page);
                }
            });
        }
    };
    /**
     * Does the same page 1 reload as loginReceiver, so the list follows the logged-out state.
     */
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    loadData(page);
                }
            });
        }
    };

    /**
     * Collects the search pages loaded so far; when a new first page arrives it is replaced, not
     * cleared.
     */
    ArrayList searchResults = PrefListUtils.newArrayList();
    private int searchPage = 1;

    // Debounced search triggered by onTextChanged
    Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs only once the 300 ms delay from onTextChanged passes with no newer typing, and
            // searches for the latest keyword.
            showLoading();
            search(keyword, page);
        }
    };

    /**
     * Cancels a pending search only if it is not already cancelled, then forgets it.
     */
    private void cancelCurrentRequest() {
        if (currentRequest != null && !currentRequest.isCanceled()) {
            currentRequest.cancel();
            currentRequest = null;
        }
    }

    /**
     * Fetches one page of browsing topics for the page field: from the all-topics feed when no
     * node was passed, otherwise from that node's feed.
     */
    private void loadTopics(final int page) {
        BaseCallback<CornerTopic[]> cb = new BaseCallback<CornerTopic[]>() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                listView.onRefreshComplete();
                hideLoading();
                searchPage--;
                searchPage = Math.max(1, TopicsListActivity.this.page);
                showEmptyMessage(R.string.topics_load_failed);
            }

            @Override
            public void onResult(CornerTopic[] cornerTopics) {
                // A null array, an empty page or a finishing activity counts as no more data, and
                // the page counter steps back so the next pull-up asks for the same page again.
                // For example, an empty page 3 sets page to 2, and the next pull-up requests 3
                // again.
                if (cornerTopics == null || cornerTopics.length <= 0 || isFinishing()) {
                    // A fresh empty list is bound only when nothing is shown yet; otherwise the
                    // pages loaded before stay visible.
                    if (!PrefListUtils.isNotEmpty(topics)) {
                        topics = PrefListUtils.newArrayList();
                        adapter.setTopics(topics);
                        adapter.notifyDataSetChanged();
                    }
                    TopicsListActivity.this.page--;
                    TopicsListActivity.this.page = Math.max(1, TopicsListActivity.this.page);
                } else {
                    if (page <= 1) {
                        // First page: rebuild the adapter with a fresh list
                        topics = PrefListUtils.newArrayList();
                        ((ListView) listView.getRefreshableView()).setAdapter(null);
                        // Clearing the old adapter before attaching a new one ties the first page
                        // to a new adapter over the new topics list.
                        adapter = new TopicListAdapter(TopicsListActivity.this, topics);
                        ((ListView) listView.getRefreshableView()).setAdapter(adapter);
                        adapter.setOnTopicClickListener(TopicsListActivity.this);
                    }
                    topics.addAll(Arrays.asList(cornerTopics));
                    adapter.setTopics(topics);
                    adapter.notifyDataSetChanged();
                }
                listView.onRefreshComplete();
                hideLoading();
                // The empty text is set after every result, but it shows only when the list has no
                // rows, through the empty view set in initViews.
                showEmptyMessage(R.string.topics_empty);
            }
        };
        if (cornerNode == null) {
            CornerApi.fetchTopicsPage(this.page, cb, false);
        } else {
            CornerApi.fetchNodeTopics(cornerNode, this.page, cb);
        }
    }

    /**
     * Single entry point for reloads and paging: login, logout and both refresh gestures go
     * through it, so they follow whichever mode is active.
     */
    private void loadData(int page) {
        if (inSearchMode) {
            search(searchKeyword, page);
        } else {
            loadTopics(page);
        }
    }

    /**
     * Starts a search for one page and cancels any earlier search still pending, so only the
     * newest query's request stays in flight.
     */
    private void search(String search, final int page) {
        searchKeyword = search;
        cancelCurrentRequest();
        currentRequest = CornerApi.fetchSearchTopics(search, page, new BaseCallback<CornerTopic[]>() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                listView.onRefreshComplete();
                hideLoading();
                searchPage--;
                searchPage = Math.max(1, searchPage);
                showEmptyMessage(R.string.topics_load_failed);
            }

            @Override
            public void onResult(CornerTopic[] cornerTopics) {
                // Search mode starts here, at the first answered search, so a failed search leaves
                // browsing mode as it was.
                inSearchMode = true;
                listView.onRefreshComplete();
                hideLoading();
                showEmptyMessage(R.string.topics_empty);
                if (cornerTopics == null || cornerTopics.length <= 0 || isFinishing()) {
                    TopicsListActivity.this.searchPage--;
                    TopicsListActivity.this.searchPage = Math.max(1, TopicsListActivity.this.searchPage);
                    // On an empty result the list is cleared only when the counter is back at 1,
                    // so pulling up past the last search page keeps the earlier results.
                    if (TopicsListActivity.this.searchPage == 1) {
                        searchResults = PrefListUtils.newArrayList();
                        adapter.setTopics(searchResults);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A first page, or a missing or empty list after search was closed, starts a
                    // new result list; any later page is appended, e.g. page 2's rows go after
                    // page 1's.
                    if (!PrefListUtils.isNotEmpty(searchResults) || page == 1) {
                        searchResults = PrefListUtils.newArrayList();
                    }
                    searchResults.addAll(Arrays.asList(cornerTopics));
                    adapter.setTopics(searchResults);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initViews() {
        loadingView = findViewById(R.id.loading_view);
        // Inflated without a parent so that it can be handed to the pull-to-refresh view as its
        // empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_topics_empty, null);
        showLoading();
        listView = (PullToRefreshListView) findViewById(R.id.topics_list);
        listView.setEmptyView(emptyView);
        final ListView wrappedListView = listView.getRefreshableView();

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Any scroll hides the soft keyboard that the search bar may have left open.
                hideKeyboard();
            }
        });


        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshing) {
                    return;
                }
                refreshing = true;
                // The 500 ms delay comes before the request; refreshing is cleared once the load
                // has started, not when it finishes.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (inSearchMode) {
                            searchPage = 1;
                            loadData(searchPage);
                        } else {
                            page = 1;
                            loadData(page);
                        }
                        refreshing = false;
                    }
                }, 500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshing) {
                    return;
                }
                refreshing = true;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (inSearchMode) {
                            searchPage++;
                            loadData(searchPage);
                        } else {
                            page++;
                            loadData(page);
                        }
                        refreshing = false;
                    }
                }, 500);
            }
        });

        // The adapter starts on the still-empty topics list; loadTopics fills that list, or
        // replaces it when page 1 arrives.
        wrappedListView.setAdapter(adapter = new TopicListAdapter(this, topics));
        adapter.setOnTopicClickListener(this);

        loadData(page);
        // Only the all-topics view offers search; a node view shows the node's name as its title
        // instead.
        if (cornerNode == null) {
            showSearch();
            getSupportActionBar().setTitle(getString(R.string.all_topics));
        } else {
            getSupportActionBar().setTitle(cornerNode.name);
            // The create-topic tip is shown only for the node whose name equals the string
            // returned by ByteStringDecoder.decode.
            if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(cornerNode.name)) {
                findViewById(R.id.topic_create_tip).setVisibility(View.VISIBLE);
            }
        }
    }

    private void showEmptyMessage(int strResId) {
        ((TextView) emptyView.findViewById(R.id.empty_text)).setText(strResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics_list);
        // Null when the activity is launched without a node, and that selects the all-topics feed
        // throughout.
        cornerNode = getIntent().getParcelableExtra(Constants.EXTRA_CORNER_NODE);
        // Both registrations are paired with the unregister calls in onDestroy.
        BroadcastHelper.getInstance(this).registerReceiver(loginReceiver, new IntentFilter(Constants.ACTION_LOGIN));
        BroadcastHelper.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter(Constants.ACTION_LOGOUT));
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getMenuResId(), menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastHelper.getInstance(this).unregisterReceiver(loginReceiver);
        BroadcastHelper.getInstance(this).unregisterReceiver(logoutReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_create_topic) {
            if (isLogin()) {
                // Passes the same node on, so the new topic is created in it; users who are not
                // logged in are sent to login instead.
                startActivity(new Intent(this, TopicsCreateActivity.class).putExtra(Constants.EXTRA_CORNER_NODE, Parcels.wrap(cornerNode)));
            } else {
                loginAction();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * -1 means the menu has not been chosen yet.
     */
    int menuId = -1;

    // Resolved once: the create menu only when the node allows creating topics
    @Override
    public int getMenuResId() {
        if (menuId == -1) {
            menuId = cornerNode != null && cornerNode.cornerNodeSettings.isAllowedCreateTopic() ? R.menu.menu_topics_create : R.menu.menu_topics;
        }
        return menuId;
    }

    @Override
    public void onSearchOpened() {

    }

    @Override
    public void onSearchClosed() {
        searchPage = 1;
        // Dropping the results makes the next search start a new list, and the adapter goes back
        // to the browsing topics fetched earlier.
        searchResults = null;
        adapter.setTopics(topics);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTextChanged(String newText) {
        keyword = newText;
        // Each change removes the pending message and posts a new one, so a search fires only
        // after 300 ms without typing; three letters typed 100 ms apart send one search.
        searchHandler.removeMessages(200);
        searchHandler.sendEmptyMessageDelayed(200, 300);
    }

    @Override
    public void onQuerySubmitted(String query) {
        showLoading();
        // Submitting skips the debounce and searches at once with page 0. Page 0 fails the page ==
        // 1 check, so the results replace the list only when it is null or empty and are appended
        // otherwise.
        search(query, 0);
    }

    @Override
    public void onTopicClick(CornerTopic cornerTopic) {
        // Opens the detail screen, passing the tapped topic wrapped by Parceler.
        startActivity(new Intent(this, TopicsDetailActivity.class).putExtra(Constants.EXTRA_CORNER_TOPIC, Parcels.wrap(cornerTopic)));
    }

    private static final int REQUEST_CODE = 101;

    /**
     * Callers show the loading view before a request and hide it in that request's callbacks.
     */
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

}
