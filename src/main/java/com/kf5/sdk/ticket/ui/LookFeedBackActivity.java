package com.kf5.sdk.ticket.ui;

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

import com.kf5.sdk.R;
import com.kf5.sdk.system.base.BaseMvpActivity;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;
import com.kf5.sdk.system.mvp.presenter.PresenterLoader;
import com.kf5.sdk.system.widget.RefreshListView;
import com.kf5.sdk.ticket.adapter.RequesterAdapter;
import com.kf5.sdk.ticket.db.TicketDatabase;
import com.kf5.sdk.ticket.entity.Message;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.mvp.presenter.RequesterListPresenter;
import com.kf5.sdk.ticket.mvp.usecase.TicketUseCaseFactory;
import com.kf5.sdk.ticket.receiver.TicketReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import ticketview.LookFeedBackView;

/**
 * Lists the user's tickets with pull-to-refresh and a load-more footer. It reloads on the REFRESH
 * broadcast and takes new comment ids from UPDATE.
 */
public class LookFeedBackActivity extends BaseMvpActivity<RequesterListPresenter, LookFeedBackView>
        implements LookFeedBackView, RefreshListView.OnRefreshListener, RefreshListView.OnScrollChangeListener,
        RefreshListView.OnScrollStateListener, AdapterView.OnItemClickListener, TicketReceiver.TicketListener, View.OnClickListener {

    private TextView reminderText;
    private RefreshListView refreshListView;
    private TextView rightTextView;
    private ImageView returnImage;

    private int page = 1;
    private int lastItemIndex;
    private RequesterAdapter adapter;
    private List<Requester> tickets;
    private TicketDatabase database;
    private Timer refreshTimer;
    private TicketReceiver ticketReceiver;


    @Override
    protected int getLayoutId() {
        return R.layout.kf5_activity_look_feed_back;
    }

    @Override
    public Loader<RequesterListPresenter> onCreateLoader(int id, Bundle args) {
        PresenterLoader<RequesterListPresenter> loader = new PresenterLoader<>(this, new PresenterFactory<RequesterListPresenter>() {
            @Override
            public RequesterListPresenter create() {
                return new RequesterListPresenter(TicketUseCaseFactory.createRequesterUseCase());
            }
        });
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<RequesterListPresenter> loader, RequesterListPresenter data) {
        super.onLoadFinished(loader, data);
        isShowDialog = true;
        presenter.loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        refreshTimer = new Timer();

        ticketReceiver = new TicketReceiver();
        ticketReceiver.setListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.kf5sdk.ticket.REFRESH");
        filter.addAction("com.kf5sdk.ticket.UPDATE");
        registerReceiver(ticketReceiver, filter);
        database = new TicketDatabase(context);
        tickets = new ArrayList<>();
        adapter = new RequesterAdapter(context, tickets, database);
        // refreshListView must already have been set by initWidgets.
        refreshListView.setAdapter(adapter);
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        refreshListView = findViewById(R.id.kf5_look_feed_back_listview);
        // The footer is added before the adapter is set. The list then holds header at 0, tickets
        // at 1..n and footer at n+1.
        refreshListView.addFooter();
        refreshListView.setOnRefreshListener(this);
        refreshListView.setOnScrollChange(this);
        refreshListView.setOnScrollState(this);
        refreshListView.setOnItemClickListener(this);

        reminderText = findViewById(R.id.kf5_look_feed_back_reminder_tv);

        returnImage = findViewById(R.id.kf5_return_img);
        returnImage.setOnClickListener(this);
        rightTextView = findViewById(R.id.kf5_right_text_view);
        rightTextView.setOnClickListener(this);
    }

    @Override
    public Map<String, String> getTicketListParams() {
        Map<String, String> params = new ArrayMap<>();
        params.put("page", String.valueOf(page));
        // A per_page of 999 asks for all tickets in one page.
        params.put("per_page", String.valueOf(999));
        return params;
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        showToast(msg);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        isShowDialog = false;
        page = 1;
        presenter.loadData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Subtracting 2 removes the header and footer. With 10 tickets, first=5 and visible=7 give
        // 12 - 2 = 10 = tickets.size(), which means the footer is in view.
        lastItemIndex = firstVisibleItem + visibleItemCount - 2;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (lastItemIndex == tickets.size() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // page holds the value from the last response. -100, 0 and 1 are treated as having no
            // further page, so the "no data" footer shows and collapses after 1000 ms.
            if (page == -100 || page == 1 || page == 0) {
                refreshListView.showFooterNoData();
                // refreshTimer is null after onDestroy, so nothing gets scheduled on a dead
                // activity.
                if (refreshTimer != null){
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
            } else {
                isShowDialog = false;
                refreshListView.showFooterLoading();
                presenter.loadData();
            }
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, int position, long id) {
        try {
            // Positions 0 and getCount()+1 are the header and footer. Ticket i sits at position
            // i+1.
            if (position != 0 && position != adapter.getCount() + 1) {
                Intent intent = new Intent();
                Requester requester = adapter.getItem(position - 1);
                intent.putExtra("id", requester.getId());
                intent.putExtra("title", requester.getTitle());
                intent.putExtra("status", requester.getStatus());
                intent.setClass(context, FeedBackDetailsActivity.class);
                // getChildAt counts only the attached rows, so the list position is made relative
                // to the first visible one.
                View item = refreshListView.getChildAt(position - refreshListView.getFirstVisiblePosition());
                if (item != null) {
                    ImageView updateImage = item.findViewById(R.id.kf5_look_feed_back_listen_update);
                    // The unread marker is cleared in the view right away and the ticket is stored
                    // in the database.
                    if (updateImage.getVisibility() == View.VISIBLE) {
                        updateImage.setVisibility(View.INVISIBLE);
                        Message message = new Message();
                        message.setId(String.valueOf(requester.getId()));
                        message.setLastCommentId(String.valueOf(requester.getLast_comment_id()));
                        message.setRead(false);
                        database.updateMessage(message);
                    }
                }
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTicketUpdated(int ticketId, int lastCommentId) {
        for (Requester requester : tickets) {
            if (requester.getId() == ticketId) {
                // A lastCommentId of 0 is ignored, and only the first matching ticket changes.
                if (lastCommentId != 0) {
                    if (requester.getLast_comment_id() != lastCommentId) {
                        requester.setLast_comment_id(lastCommentId);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (database != null) {
            database.close();
            database = null;
        }
        if (refreshTimer != null) {
            // Cancelling drops any footer collapse that is still pending.
            refreshTimer.cancel();
            refreshTimer = null;
        }
        unregisterReceiver(ticketReceiver);
    }

    @Override
    public void onTicketRefresh() {
        // Scrolls to the top, shows the refresh header after 500 ms, then reloads 500 ms later,
        // about 1 s in all.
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

    @Override
    public void onLoadTicketList(final int page, final List<Requester> tickets) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    refreshListView.onRefreshComplete();
                    refreshListView.hideFooterLoading();
                    if (LookFeedBackActivity.this.page == 1 || LookFeedBackActivity.this.page == -100) {
                        LookFeedBackActivity.this.tickets.clear();
                    }
                    LookFeedBackActivity.this.tickets.addAll(tickets);
                    if (LookFeedBackActivity.this.tickets.size() == 0) {
                        reminderText.setVisibility(View.VISIBLE);
                    } else {
                        reminderText.setVisibility(View.GONE);
                    }
                    LookFeedBackActivity.this.page = page;
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.kf5_return_img) {
            finish();
        } else if (id == R.id.kf5_right_text_view) {
            startActivity(new Intent(context, FeedBackActivity.class));
        }
    }

}
