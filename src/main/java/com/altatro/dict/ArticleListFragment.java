/*
 * Shows dictionary articles as a one-column list (contentType 0) or a two-column grid (1), picked
 * by the argument the two factory methods set. View setup waits until the fragment is first
 * visible, when setUserVisibleHint or onViewCreated calls setupContent to build views, adapter and
 * listeners. The adapter starts from the shared start-page content and loads it when empty.
 * refreshData and loadPage fetch through loadArticles, which asks for start-page content when page
 * is 0 and for a numbered page otherwise. The loading, hasMore and page fields keep these requests
 * in step with scroll-triggered appends, and finishLoading releases them.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import broadcast.BroadcastHelper;

import app.codec.BaseCallback;
import app.codec.ChildClickListener;
import app.codec.Config2;
import app.codec.DecoderFacade;

import app.card.ArticleAdapter;

import app.ui.DictHelper;
import app.ui.HostCheck;

public class ArticleListFragment extends Fragment {
    /**
     * Extra key set to true on the load-failure broadcast sent from getAdapter.
     */
    public static String EXTRA_FLAG = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    protected LinearLayoutManager layoutManager;
    protected SwipeRefreshLayout refreshLayout;
    protected ArticleAdapter adapter;
    protected RecyclerView recyclerView;
    /**
     * Zero or less makes loadArticles fetch start-page content; refreshData increments it for each
     * append.
     */
    protected int page = 0;
    /**
     * When above zero, whether more pages exist is decided by the adapter's data count against
     * this limit instead of by the size of the last result.
     */
    public int pageLimit;
    private View loadingView;
    /**
     * Blocks refreshData and showLoadingDelayed while a request is in flight; only finishLoading
     * clears it.
     */
    private volatile boolean loading;
    private boolean hasMore = true;
    private int TYPE_TING = 0;
    private int TYPE_DUBBING = 1;
    /**
     * Read from the arguments in onViewCreated; it picks the layout manager, the start-page list
     * and whether paging is allowed.
     */
    private int contentType;
    private List<DictArticleModel> filteredList = new ArrayList<>();

    // Loads the next page
    Runnable autoRefreshTask = new Runnable() {
        @Override
        public void run() {
            refreshData(true, false);
        }
    };

    /**
     * Set on first visibility so setupContent runs once even if the view appears later.
     */
    private boolean dataLoaded = false;

    /**
     * Stores 1, the TYPE_DUBBING value, under the same decoded argument key that onViewCreated
     * reads.
     */
    public static ArticleListFragment newDubbingInstance() {
        ArticleListFragment newFragment = new ArticleListFragment();

        Bundle args = new Bundle();
        args.putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 1);
        newFragment.setArguments(args);
        return newFragment;
    }

    /**
     * Stores 0, the TYPE_TING value, so the fragment shows a single-column paged list.
     */
    public static ArticleListFragment newTingInstance() {
        ArticleListFragment newFragment = new ArticleListFragment();

        Bundle args = new Bundle();
        args.putInt(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null && recyclerView != null) {
            // Rebinds every item so the rows are redrawn after the configuration change.
            adapter.notifyDataSetChanged();
        }
    }

    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once and returns the same root when the view is recreated, so initViews
        // can keep using rootView.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_article_list, container, false);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // refreshLayout is still null only before the first initViews, so the content type and
        // layout manager are set up just once.
        if (refreshLayout == null) {

            contentType = this.getArguments().getInt(DecoderFacade.decode(new byte[]{},
                    new byte[]{}));

            // TING gets a vertical list; any other value gets a two-column grid.
            if (contentType == TYPE_TING) {
                layoutManager = new LinearLayoutManager(getContext());
            } else {
                layoutManager = new GridLayoutManager(getContext(), 2);
            }

            loadingView = view.findViewById(R.id.loading_view);

        }
        // shown before its view was made: set up now
        if (dataLoaded && recyclerView == null)
            setupContent();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible call builds the content; if rootView does not exist yet, setupContent
        // returns and onViewCreated finishes the setup.
        if (isVisibleToUser) {
            if (dataLoaded == false) {
                dataLoaded = true;
                setupContent();
            }
        }
    }

    /**
     * Creates the adapter lazily, seeded with the shared start-page list for its type. It must run
     * after recyclerView is assigned, since the constructor takes it. Whenever the adapter is
     * empty it also starts a load.
     */
    protected ArticleAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ArticleAdapter(recyclerView, contentType, this);
            if (contentType == TYPE_TING) {
                adapter.setItems(DictStartPageContent.singleInstance().getArticle());
                adapter.setOnChildClickListener(new ChildClickListener() {
                    @Override
                    public void onChildClick(View view, int position) {
                        // A negative position means the click has no item to open, so it is
                        // ignored.
                        if (position >= 0)
                            DictHelper.openArticle(adapter.getItem(position), getActivity());
                    }
                });
            } else if (contentType == TYPE_DUBBING) {
                adapter.setItems(DictStartPageContent.singleInstance().getDubbing());
                adapter.setOnChildClickListener(new ChildClickListener() {
                    @Override
                    public void onChildClick(View view, int position) {
                        if (position >= 0)
                            DictHelper.openArticle(adapter.getItem(position), getActivity());
                    }
                });
            }
        }

        // page is still 0 here on first setup, so this request fetches start-page content.
        if (adapter.getItemCount() == 0)
            loadArticles(new BaseCallback<List<DictArticleModel>>() {
                @Override
                public void onResult(List<DictArticleModel> r) {
                    // A null or empty list goes through the failure path so the host still hears
                    // about it.
                    if (r == null || r.size() == 0) {
                        onFailure(0, null);
                        return;
                    }

                    adapter.setItems(r);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(int code, Exception e) {
                    // Broadcasts only while the activity is alive, so no helper is built for a
                    // finished host.
                    if (HostCheck.isActivityAlive(getActivity())) {
                        Intent i = new Intent(Config2.ACTION_LOAD_FAILED);
                        i.putExtra(EXTRA_FLAG, true);
                        BroadcastHelper.getInstance(getActivity()).send(i);
                    }
                }
            });

        return adapter;
    }

    /**
     * Starts the spinner, then on page 0 or less fetches start-page content and hands the ting or
     * dubbing list to the callback on the UI thread. Otherwise it fetches the numbered page. On
     * that path the result comes back on whatever thread DictApi uses, so callers post to the UI
     * thread themselves.
     */
    protected void loadArticles(final BaseCallback<List<DictArticleModel>> callback) {
        showRefreshing(true);
        if (page <= 0) {
            DictApi.ˉ(new BaseCallback<DictStartPageContent>() {
                @Override
                public void onResult(DictStartPageContent r) {
                    // If the activity is gone, the result is dropped and the spinner is left as it
                    // was.
                    if (!HostCheck.isActivityAlive(getActivity())) {
                        return;
                    }
                    DictApi.ˤ(r);
                    final DictStartPageContent content = r;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showRefreshing(false);
                            // The content is stored before the callback runs, and the list sent on
                            // matches contentType.
                            content.saveToStatic();
                            if (contentType == TYPE_TING) {
                                callback.onResult(r.ting);
                            } else {
                                callback.onResult(r.dubbing);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int code, final Exception e) {
                    if (!HostCheck.isActivityAlive(getActivity())) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showRefreshing(false);
                            callback.onFailure(code, e);
                        }
                    });
                }
            }, 0);
            return;
        }

        // Numbered-page path; it neither hides the spinner nor switches threads, and its callers
        // do both.
        DictApi.ˀ(page, new BaseCallback<DictArticleModel[]>() {
            @Override
            public void onResult(DictArticleModel[] r) {
                // A null array is reported as a failure with code 0 and no exception.
                if (r == null) {
                    onFailure(0, null);
                    return;
                }

                callback.onResult(Arrays.asList(r));
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
            }
        });
    }

    /**
     * Replaces the whole list with one fetched page. The request uses the current page field; p
     * only sets page after success, e.g. p = 3 leaves page at 6.
     */
    protected void loadPage(final int p) {
        loadArticles(new BaseCallback<List<DictArticleModel>>() {
            @Override
            public void onResult(final List<DictArticleModel> r) {
                if (r == null || r.size() < 1) {
                    onFailure(0, null);
                    return;
                }

                page = p * 2;

                final Activity activity = getActivity();
                if (activity == null)
                    return;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showRefreshing(false);
                        adapter.clearItems();
                        adapter.addItems(r);
                        // A page of 20 or more items suggests more remain; a positive pageLimit
                        // overrides this.
                        boolean more = r.size() > 19;
                        if (pageLimit > 0) {
                            more = adapter.getDataCount() < pageLimit;
                        }

                        finishLoading(more);
                    }
                });

            }

            @Override
            public void onFailure(int code, Exception e) {
                Activity activity = getActivity();
                if (activity == null)
                    return;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null)
                            return;
                        showRefreshing(false);
                        getActivity();
                        // hasMore stays true after a failure, so a later scroll to the end can try
                        // again.
                        finishLoading(true);
                    }
                });
            }
        });
    }


    /**
     * A swipe reloads from the start. Every scroll state change hides the keyboard. A downward
     * scroll that reaches the last item schedules an append when canLoadMore allows it.
     */
    protected void bindListeners() {

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(false, true);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                EuUtil.hideKeyboard(getActivity(), recyclerView);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    int childCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Reached the end of the list
                    if (canLoadMore()) {
                        // Example: 8 visible children starting at position 12 of 20 items gives 20
                        // >= 20, so the footer shows and an append is queued.
                        if (childCount + firstVisibleItem >= totalItemCount) {
                            showLoadingDelayed();
                        }
                    }
                }
            }
        });
    }

    /**
     * Needs layoutManager from onViewCreated, and recyclerView must be assigned before getAdapter
     * builds the adapter around it.
     */
    protected void initViews(View root, LayoutInflater inflater) {
        refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        recyclerView.setItemAnimator(null);
        refreshLayout.setEnabled(false);
        adapter = getAdapter();


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Every completed load ends here to hide the footer and spinner, record whether more exists
     * and unlock further loads.
     */
    protected void finishLoading(boolean hasData) {
        loadingView.setVisibility(View.GONE);
        hasMore = hasData;
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    /**
     * Only the TING list pages; the dubbing grid never appends.
     */
    protected boolean canLoadMore() {
        if (contentType == TYPE_TING)
            return hasMore;
        else
            return false;
    }

    /**
     * Does nothing until the root view exists; it is called again from onViewCreated once it does.
     */
    protected void setupContent() {

        if (rootView == null)
            return;
        initViews(rootView, getLayoutInflater());
        bindListeners();
    }

    /**
     * append moves to the next page, e.g. page 2 becomes 3. A non-append resets page to 0, which
     * fetches start-page content and clears the list on success.
     */
    public void refreshData(boolean append, boolean userAction) {
        if (loading)
            return;
        loading = true;
        if (!append)
            page = 0;
        else
            page++;
        // Captured so an older reply can be told apart from a newer request.
        final int requestPage = page;
        loadArticles(new BaseCallback<List<DictArticleModel>>() {
            @Override
            public void onResult(final List<DictArticleModel> r) {
                // Drop results of a request that a newer one has replaced
                if (requestPage < page)
                    return;
                final Activity activity = getActivity();
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean canLoadMore;
                        canLoadMore = canLoadMore();
                        if (r != null) {
                            // Only a page-0 result replaces the list; later pages are appended.
                            if (page == 0)
                                adapter.clearItems();
                            adapter.addItems(r);
                            boolean more = r.size() > 19;
                            if (pageLimit > 0) {
                                more = adapter.getDataCount() < pageLimit;
                            }

                            finishLoading(more);
                        } else {
                            // With no list to add, hasMore follows canLoadMore: unchanged for
                            // TING, false for dubbing.
                            finishLoading(canLoadMore);
                        }
                        showRefreshing(false);
                    }
                });
            }

            @Override
            public void onFailure(int code, Exception e) {
                Activity activity = getActivity();
                if (activity == null)
                    return;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null)
                            return;
                        showRefreshing(false);
                        // Steps page back so the next append asks for the same page again, never
                        // going below 0. Example: page 3 fails and becomes 2, so the next append
                        // asks for 3. hasMore becomes false, so scrolling stops triggering
                        // appends.
                        if (page - 1 < 0)
                            page = 0;
                        else
                            page--;
                        finishLoading(false);
                        getActivity();
                    }
                });
            }
        });
    }

    /**
     * Keeps the adapter items whose title contains the text, ignoring case. A null or empty title
     * leaves the list unchanged.
     */
    public void filterByTitle(String title) {
        if (TextUtils.isEmpty(title))
            return;

        filteredList.clear();

        List<DictArticleModel> articleModels = adapter.getItems();
        for (DictArticleModel article : articleModels) {
            if (article.title.toLowerCase().contains(title.toLowerCase())) {
                filteredList.add(article);
            }
        }
        adapter.setItems(filteredList);
    }

    public void showRefreshing(boolean isRefreshing) {
        refreshLayout.setRefreshing(isRefreshing);
    }


    /**
     * Shows the footer and debounces appends: each call cancels any pending task and posts a new
     * one 100 ms later, so a burst of scroll events starts one load.
     */
    protected void showLoadingDelayed() {

        if (loading)
            return;

        loadingView.setVisibility(View.VISIBLE);
        recyclerView.removeCallbacks(autoRefreshTask);
        recyclerView.postDelayed(autoRefreshTask, 100);
    }

    /**
     * Looks up the hint view on each call, then sets its text and shows it, or hides it.
     */
    protected void showHint(String text, boolean show) {
        TextView hintTxt = (TextView) rootView.findViewById(R.id.hint_text);
        if (show) {
            hintTxt.setText(text);
            hintTxt.setVisibility(View.VISIBLE);
        } else {
            hintTxt.setVisibility(View.GONE);
        }
    }

}
