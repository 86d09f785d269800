/*
 * Shows feedback tickets (Requester entries) in a pull-to-refresh list. A RequesterListPresenter
 * loads them, taking the page and page size from getTicketListParams and handing results back
 * through onLoadTicketList. The first load starts once the loader delivers the presenter. Later
 * loads come from a pull refresh, from scrolling to the end, or from a refresh broadcast, and
 * every one of them reads and updates currentPage. A TicketReceiver registered in initData reports
 * refresh and per-ticket update events. A TicketDatabase shared with the adapter records a
 * ticket's last comment id when its update marker is cleared on tap, and onDestroy releases what
 * initData opened.
 */
package com.altatro.custom.kf5;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.loader.content.Loader;

import com.altatro.activity.BaseSuggestionActivity;
import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.RefreshListView;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;
import com.kf5.sdk.system.mvp.presenter.PresenterLoader;
import com.kf5.sdk.ticket.adapter.RequesterAdapter;
import com.kf5.sdk.ticket.db.TicketDatabase;
import com.kf5.sdk.ticket.entity.Message;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.mvp.presenter.RequesterListPresenter;
import com.kf5.sdk.ticket.mvp.usecase.TicketUseCaseFactory;
import com.kf5.sdk.ticket.receiver.TicketReceiver;
import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import ticketview.LookFeedBackView;

public class CustomKFFeedBackListActivity extends CustomKFBaseActivity<RequesterListPresenter,LookFeedBackView> implements LookFeedBackView,
        RefreshListView.OnRefreshListener,
        RefreshListView.OnScrollChangeListener,
        RefreshListView.OnScrollStateListener,
        AdapterView.OnItemClickListener, TicketReceiver.TicketListener, View.OnClickListener {
    private RefreshListView refreshListView;
    private TextView reminderTextView;
    /**
     * The page sent with the next request, replaced by the page the presenter returns. Its value
     * also decides whether a load replaces or appends rows and whether reaching the end loads
     * more.
     */
    private int currentPage = 1;
    private List<Requester> requesters;
    private RequesterAdapter feedBackAdapter;
    /**
     * The count of data rows scrolled through, excluding header and footer, kept by onScroll for
     * onScrollStateChanged.
     */
    private int lastVisibleIndex;
    /**
     * Schedules the delayed collapse of the no-data footer. It is null after onDestroy.
     */
    private Timer refreshTimer;
    private TicketDatabase ticketDatabase;
    private TicketReceiver ticketReceiver;
    private ImageView returnImg;
    private TextView rightTextView;
    @Override
    protected int getLayoutId() {
        return R.layout.kf5_activity_look_feed_back;
    }

    /**
     * The right text view opens BaseSuggestionActivity and finishes this screen, so going back
     * does not return to the list.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.kf5_return_img) {
            finish();
        } else if (id == R.id.kf5_right_text_view) {
            startActivity(new Intent(context, BaseSuggestionActivity.class));
            finish();
        }
    }

    /**
     * Nulling the timer after cancelling it stops onScrollStateChanged from scheduling on a
     * cancelled Timer, which would throw. The receiver registered in initData is unregistered
     * here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ticketDatabase != null) {
            ticketDatabase.close();
            ticketDatabase = null;
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        unregisterReceiver(ticketReceiver);
    }

    /**
     * Opens the details screen with the tapped ticket's id, title and status as extras. Any
     * exception is printed and swallowed, so a failed tap does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // Positions 0 and count + 1 are the list's header and footer
            if (i != 0 && i != (feedBackAdapter.getCount() + 1)) {
                Intent intent = new Intent();
                Requester requester = feedBackAdapter.getItem(i - 1);
                intent.putExtra("id", requester.getId());
                intent.putExtra("title", requester.getTitle());
                intent.putExtra("status", requester.getStatus());
                intent.setClass(context, FeedBackDetailsActivity.class);
                // getChildAt counts only visible rows, so subtracting the first visible position
                // finds the row view. It is null when the row is off screen, and then the marker
                // and database are left as they are.
                View itemView = refreshListView.getChildAt(i - refreshListView.getFirstVisiblePosition());
                if (itemView != null) {
                    ImageView imageView = itemView.findViewById(R.id.kf5_look_feed_back_listen_update);
                    if (imageView.getVisibility() == View.VISIBLE) {
                        imageView.setVisibility(View.INVISIBLE);
                        Message message = new Message();
                        message.setId(String.valueOf(requester.getId()));
                        message.setLastCommentId(String.valueOf(requester.getLast_comment_id()));
                        message.setRead(false);
                        // Records the ticket id with its current last comment id in the shared
                        // database once the visible marker is hidden.
                        ticketDatabase.updateMessage(message);
                    }
                }
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        // Subtracting 2 removes the header and footer. For example, first 0 with 12 visible
        // (header, 10 rows, footer) gives 10, which matches a list of 10 requesters scrolled to
        // its end.
        lastVisibleIndex = i + i1 - 2;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Acts only when scrolling has stopped with the last data row in view.
        if (lastVisibleIndex == requesters.size() && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Page values -100, 1 and 0 mean there is nothing more to load
            if (currentPage != -100 && currentPage != 1 && currentPage != 0) {
                isShowDialog = false;
                refreshListView.showFooterLoading();
                presenter.loadData();
            } else {
                refreshListView.showFooterNoData();
                // The task runs on the timer's thread, so the footer change is posted to the UI
                // thread one second later.
                if (refreshTimer != null) {
                    refreshTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshListView.collapseFooter();
                                }
                            });
                        }
                    }, 1000);
                }
            }
        }
    }


    /**
     * Must run after initWidgets, because it attaches the adapter to refreshListView. The adapter
     * shares the requesters list, which onLoadTicketList fills in place, and the database.
     */
    @Override
    protected void initData() {
        super.initData();
        refreshTimer = new Timer();
        ticketReceiver = new TicketReceiver();
        ticketReceiver.setListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.kf5sdk.ticket.REFRESH");
        intentFilter.addAction("com.kf5sdk.ticket.UPDATE");
        // Listens for the refresh and update actions that drive onTicketRefresh and
        // onTicketUpdated.
        registerReceiver(ticketReceiver, intentFilter);
        ticketDatabase = new TicketDatabase(context);
        requesters = new ArrayList<>();
        feedBackAdapter = new RequesterAdapter(context, requesters, ticketDatabase);
        refreshListView.setAdapter(feedBackAdapter);
    }

    @Override
    public Loader<RequesterListPresenter> onCreateLoader(int i, Bundle bundle) {
        return new PresenterLoader<>(this, new PresenterFactory<RequesterListPresenter>() {
            @Override
            public RequesterListPresenter create() {
                return new RequesterListPresenter(TicketUseCaseFactory.createRequesterUseCase());
            }
        });
    }

    /**
     * The initial load runs with isShowDialog true, while refresh and paging loads set it false.
     */
    @Override
    public void onLoadFinished(Loader<RequesterListPresenter> loader, RequesterListPresenter instance) {
        super.onLoadFinished(loader, instance);
        isShowDialog = true;
        presenter.loadData();
    }

    @Override
    public Map<String, String> getTicketListParams() {
        Map<String, String> params = new ArrayMap<>();
        params.put("page", String.valueOf(currentPage));
        // Asks for up to 999 tickets per page.
        params.put("per_page", String.valueOf(999));
        return params;
    }

    /**
     * The presenter may call this off the UI thread, so every list and view change is posted to
     * it.
     */
    @Override
    public void onLoadTicketList(final int currentPage, final List<Requester> requesters) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    refreshListView.onRefreshComplete();
                    refreshListView.hideFooterLoading();
                    // The field still holds the requested page at this point. A load of page 1 or
                    // -100 therefore replaces the list and other pages are appended. Only
                    // afterwards does the field take the page returned by the presenter.
                    if (CustomKFFeedBackListActivity.this.currentPage == 1 || CustomKFFeedBackListActivity.this.currentPage == -100) {
                        CustomKFFeedBackListActivity.this.requesters.clear();
                    }
                    CustomKFFeedBackListActivity.this.requesters.addAll(requesters);
                    if (CustomKFFeedBackListActivity.this.requesters.size() == 0) {
                        reminderTextView.setVisibility(View.VISIBLE);
                    } else {
                        reminderTextView.setVisibility(View.GONE);
                    }
                    CustomKFFeedBackListActivity.this.currentPage = currentPage;
                    feedBackAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        showToast(error);
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        refreshListView = findViewById(R.id.kf5_look_feed_back_listview);
        refreshListView.addFooter();
        refreshListView.setOnRefreshListener(this);
        refreshListView.setOnScrollChange(this);
        refreshListView.setOnScrollState(this);
        refreshListView.setOnItemClickListener(this);
        reminderTextView = findViewById(R.id.kf5_look_feed_back_reminder_tv);
        returnImg = findViewById(R.id.kf5_return_img);
        returnImg.setOnClickListener(this);
        rightTextView = findViewById(R.id.kf5_right_text_view);
        rightTextView.setOnClickListener(this);
    }

    /**
     * Resetting to page 1 makes the result replace the list instead of appending to it.
     */
    @Override
    public void onRefresh() {
        isShowDialog = false;
        currentPage = 1;
        presenter.loadData();
    }

    /**
     * Scrolls to the top, shows the header spinner after 500 ms, and calls onRefresh 500 ms after
     * that, about one second after the event.
     */
    @Override
    public void onTicketRefresh() {
        refreshListView.setSelection(0);
        refreshListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshListView.showHeaderRefreshing();
                refreshListView.setRefresh(true);
                refreshListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                }, 500);
            }
        }, 500);
    }

    /**
     * Only the first matching ticket whose stored id differs from a non-zero lastCommentId is
     * changed, then the adapter is refreshed so its row can show the update. A zero or unchanged
     * id leaves the list untouched.
     */
    @Override
    public void onTicketUpdated(int requestId, int lastCommentId) {
        for (Requester requester : requesters) {
            if (requester.getId() == requestId) {
                if (lastCommentId != 0 && requester.getLast_comment_id() != lastCommentId) {
                    requester.setLast_comment_id(lastCommentId);
                    feedBackAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
