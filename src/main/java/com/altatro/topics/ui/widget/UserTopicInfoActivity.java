/*
 * Shows a user's profile header (avatar, name, follow button, topic/follower/followee counts)
 * above a pull-to-refresh list of that user's topics. onCreate reads the user from the intent,
 * registers a refresh broadcast receiver and calls initViews, which builds the list and header and
 * then starts loadUserData. Topic loads share the page and topics fields: their UI-thread
 * callbacks either replace or append to topics according to page, and failures step page back, not
 * below 1. The options item opens a blacklist dialog whose result flips userInfo.inBlackList.
 * Pausing or opening a topic stops DownloadManager playback.
 */
package com.altatro.topics.ui.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.pref.SimpleActivity;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.topics.TopicsDetailActivity;
import com.altatro.topics.TopicsOwnActivity;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.utils.EuUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Arrays;
import java.util.List;

import app.codec.BaseCallback;
import app.codec.ByteStringDecoder;
import app.codec.Config2;
import app.corner.CornerApi;
import app.corner.DictApiClient;
import com.altatro.topics.ui.TopicListAdapter;
import app.ui.PrefListUtils;

import audio.DownloadManager;

import broadcast.BroadcastHelper;

import callbacks.ResultCallback;

import org.parceler.Parcels;

public class UserTopicInfoActivity extends BaseActivity implements TopicListAdapter.OnTopicClickListener {

    /**
     * Intent extra key under which start() stores the UserSampleInfo and onCreate reads it back.
     */
    public static final String EXTRA_USER_INFO = ByteStringDecoder.decode(new byte[] {}
    ,new byte[] {});

    /**
     * The follow button's left drawable, tinted in setupHeader; kept so updateFollowButton can put
     * it back after removing it.
     */
    Drawable followIcon;

    private View headerView;

    private PullToRefreshListView refreshListView;

    private ListView listView;

    private TopicListAdapter adapter;

    /**
     * Backing list for the adapter; replaced by a new list for page 1 or when empty, and appended
     * to for later pages.
     */
    private List<CornerTopic> topics = PrefListUtils.newArrayList();

    /**
     * 1-based page of the latest topic request: pull-up increments it, pull-down and the refresh
     * broadcast reset it to 1, and failed or empty loads step it back but never below 1.
     */
    private int page = 1;

    /**
     * Set while a delayed load is pending, so another pull during the 500 ms wait is ignored.
     */
    private boolean refreshing;

    private UserSampleInfo userInfo;

    private TextView followButton;

    private TextView topicCountText;

    private TextView followerCountText;

    private TextView followeeCountText;

    private View emptyView;

    private View progressView;

    private View bottomHintView;

    /**
     * True when the shown user's userId equals the cached sample info's userId; hides the follow
     * controls and the options item.
     */
    private boolean isOwnProfile = false;

    /**
     * Binds the inflated header to userInfo and keeps references to its text views; it must run
     * after headerView is inflated and before loadUserData, whose callbacks write into those
     * views.
     */
    private void setupHeader() {
        // The avatar is requested at 36dp converted to pixels for this display.
        int imageSize = EuUtil.dpToPx(getApplicationContext(), 36d);
        ImageView header = (ImageView) headerView.findViewById(R.id.wf);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-element array, so the picture browser opens at index 0 showing only the
                // avatar.
                String[] allAvatar = {
                    userInfo.avatarUrl
                };
                BrowsePictureActivity.startBrowseWithArrays(UserTopicInfoActivity.this, allAvatar, null,
                                                            0, null);
            }
        });
        DictApiClient.displayImage(userInfo.avatarUrl, imageSize, header);
        TextView username = (TextView) headerView.findViewById(R.id.Pf);
        username.setText(userInfo.getSimpleName());
        followButton = (TextView) headerView.findViewById(R.id.Mf);
        // Index 0 of getCompoundDrawables is the left drawable; SRC_IN tints it with the button's
        // text color.
        followIcon = followButton.getCompoundDrawables()[0];
        followIcon.setColorFilter(followButton.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canFollow picks which request is sent; each callback redraws only when the
                // request failed, posting the redraw to the UI thread.
                if (userInfo.canFollow()) {

                    userInfo.followMe(new ResultCallback() {
                        @Override
                        public void onResult(boolean succeed, String msg) {
                            if (!succeed) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateFollowButton();
                                        updateFollowInfo(userInfo.getUserFollowInfo());
                                    }
                                });
                            }
                        }
                    });
                } else {
                    userInfo.unfollowMe(new ResultCallback() {
                        @Override
                        public void onResult(boolean succeed, String msg) {
                            if (!succeed) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateFollowButton();
                                        updateFollowInfo(userInfo.getUserFollowInfo());
                                    }
                                });
                            }
                        }
                    });
                }
                // Update the UI right away; the callbacks refresh it again if the request fails
                updateFollowButton();
                updateFollowInfo(userInfo.getUserFollowInfo());
            }
        });
        // Tapping the topic count opens TopicsOwnActivity with this user attached as an extra.
        topicCountText = (TextView) headerView.findViewById(R.id.ߞ);
        topicCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserTopicInfoActivity.this, TopicsOwnActivity.class);
                intent.putExtra(ByteStringDecoder.decode(new byte[] {}
          ,new byte[] {}            ), userInfo);
                startActivity(intent);
            }
        });
        followerCountText = (TextView) headerView.findViewById(R.id.ս);
        followerCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleActivity.openUserSample(UserTopicInfoActivity.this, userInfo);
            }
        });
        followeeCountText = (TextView) headerView.findViewById(R.id.ʖ);
        followeeCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleActivity.openSampleDetail(UserTopicInfoActivity.this, userInfo);
            }
        });
        bottomHintView = headerView.findViewById(R.id.Of);
        // On one's own profile the follow button and another header view are hidden, the hint's
        // left margin is zeroed while its other margins are kept, and the hint text is replaced.
        if (isOwnProfile) {
            followButton.setVisibility(View.GONE);
            headerView.findViewById(R.id.Lf).setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) bottomHintView.getLayoutParams();
            layout.setMargins(0, layout.topMargin, layout.rightMargin, layout.bottomMargin);
            bottomHintView.setLayoutParams(layout);
            ((TextView)bottomHintView).setText(R.string.M6);
        }
    }

    /**
     * Creates the adapter once, with headerView as the list header, so repeated load callbacks
     * reuse it; exceptions are printed rather than thrown.
     */
    private void setupAdapter() {
        try {
            if (adapter == null) {
                adapter = new TopicListAdapter(UserTopicInfoActivity.this, headerView, topics);
                adapter.setOnTopicClickListener(UserTopicInfoActivity.this);
                listView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of this user's topics; both outcomes run on the UI thread and end the pull
     * animation and loading indicator. The argument selects the page to request, while the page
     * field decides on success whether to replace or append.
     */
    private void loadTopics(int page) {
        CornerApi.fetchUserTopicsByPage(userInfo, page, new BaseCallback<CornerTopic[]>() {
            @Override
            public void onFailure(int statusCode, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showEmpty(true);
                            refreshListView.onRefreshComplete();
                            hideLoading();
                            setupAdapter();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Load more failed, fall back to the previous page
                        UserTopicInfoActivity.this.page--;
                        // The clamp keeps page at least 1: a failure while on page 1 gives 0 and
                        // then 1 again.
                        UserTopicInfoActivity.this.page = Math.max(1, UserTopicInfoActivity.this.page);
                    }
                });
            }

            @Override
            public void onResult(final CornerTopic[] result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            refreshListView.onRefreshComplete();
                            hideLoading();
                            setupAdapter();
                            // A null or empty result goes to the else branch, as does any result
                            // arriving while the activity is finishing.
                            if (result != null && result.length > 0 && !isFinishing()) {
                                showEmpty(false);
                                // For example, a page 3 result is appended to the 40 topics
                                // already shown, while a page 1 result starts a fresh list, so a
                                // pull-down refresh does not duplicate entries.
                                if (!PrefListUtils.isNotEmpty(topics) || page <= 1) {
                                    // first page, or the current list is empty
                                    topics = PrefListUtils.newArrayList();
                                }
                                topics.addAll(Arrays.asList(result));
                                // The adapter is handed the list again because topics may now
                                // refer to a new list object.
                                adapter.setTopics(topics);
                                adapter.notifyDataSetChanged();
                            } else {
                                ByteStringDecoder.decode(new byte[] {}
                                ,new byte[] {});
                                ByteStringDecoder.decode(new byte[] {}
                                ,new byte[] {});
                                showEmpty(true);
                                // Load more failed, fall back to the previous page
                                UserTopicInfoActivity.this.page--;
                                UserTopicInfoActivity.this.page = Math.max(1, UserTopicInfoActivity.this.page);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * The empty view shows only when requested, an adapter exists and it has zero items; e.g. a
     * failed load-more while topics are shown keeps it hidden.
     */
    private void showEmpty(boolean shouldShowEmpty) {
        if (!shouldShowEmpty || adapter == null || adapter.getCount() != 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the follow counts and, independently, the first topic page; if the follow info
     * fails, the header counts are left as they were.
     */
    private void loadUserData() {
        userInfo.getFollowInfo(new BaseCallback<UserFollowInfo>() {
            @Override
            public void onResult(final UserFollowInfo userFollowInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The button is redrawn from userInfo.relationType before the counts from
                        // the response are filled in.
                        updateFollowButton();
                        updateFollowInfo(userFollowInfo);
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        loadTopics(1);
    }

    /**
     * Views are looked up and the refresh listeners set first. The header is then inflated with
     * listView as parent for layout params but not attached; it is handed to TopicListAdapter in
     * setupAdapter. Only after that are setupHeader and loadUserData called.
     */
    private void initViews() {
        emptyView = findViewById(R.id.Ⱦ);
        progressView = findViewById(R.id.ć);
        showLoading();
        refreshListView = (PullToRefreshListView) findViewById(R.id.ย);
        listView = refreshListView.getRefreshableView();
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshing) { return; }
                refreshing = true;
                // The load starts after 500 ms; refreshing is cleared as soon as the request is
                // issued, not when its response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadTopics(page);
                        refreshing = false;
                    }
                }, 500L);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshing) { return; }
                refreshing = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the next page comes back empty or fails, loadTopics steps page back
                        // so a later pull asks for the same page again.
                        page++;
                        loadTopics(page);
                        refreshing = false;
                    }
                }, 500L);
            }
        });
        // BOTH enables pull-down refresh and pull-up load-more.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        headerView = getLayoutInflater().inflate(R.layout.ك, listView, false);
        setupHeader();
        loadUserData();
    }

    /**
     * Shared by block and unblock requests; on success it toggles the local inBlackList, so the
     * next dialog offers the opposite action.
     */
    private ResultCallback blacklistCallback = new ResultCallback() {

        @Override
        public void onResult(boolean succeed, String errorMessage) {
            if (succeed) {
                EuUtil.showToast(UserTopicInfoActivity.this, R.string.વ);
                userInfo.inBlackList = !userInfo.inBlackList;
            } else {
                EuUtil.showToast(UserTopicInfoActivity.this, R.string.ل);
            }
        }
    };

    private void showBlacklistDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The current inBlackList chooses both the message and the request: when not blacklisted
        // the confirm button calls checkBlackList, otherwise checkNotBlocked; both use the same
        // button labels.
        final String msg = !userInfo.inBlackList ? getString(R.string.y6, userInfo.getSimpleName())
                        : getString(R.string.T6, userInfo.getSimpleName());
        builder.setMessage(msg).setCancelable(true);
        if (userInfo.inBlackList) {
            builder.setNegativeButton(R.string.ན, null)
            .setPositiveButton(R.string.प, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CornerApi.checkNotBlocked(userInfo, blacklistCallback);
                }
            });
        } else {
            builder.setNegativeButton(R.string.ན, null)
            .setPositiveButton(R.string.प, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CornerApi.checkBlackList(userInfo, blacklistCallback);
                }
            });
        }

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Entry point for callers; the user travels as a parcelable extra under EXTRA_USER_INFO.
     */
    public static void start(Activity activity, UserSampleInfo userSampleInfo) {
        Intent intent = new Intent(activity, UserTopicInfoActivity.class);
        intent.putExtra(EXTRA_USER_INFO, userSampleInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ൔ);
        userInfo = (UserSampleInfo) getIntent().getParcelableExtra(EXTRA_USER_INFO);
        // isOwnProfile has to be set before initViews, because setupHeader and the options menu
        // read it.
        isOwnProfile = (userInfo.userId.equals(CheckInManager.getCachedSampleInfo().userId));
        getSupportActionBar().setTitle(getString(R.string.ƨ));
        setMoveTaskToBack(true);
        // Unregistered in onDestroy; each broadcast reloads page 1.
        BroadcastHelper.getInstance(this).registerReceiver(refreshReceiver,
                                                           new IntentFilter(Config2.ACTION_REFRESH_TOPICS));
        initViews();
        // load blacklist status
        CornerApi.fetchUserSetting(userInfo, new ResultCallback() {
            @Override
            public void onResult(boolean succeed, String userId) {
                // inBlackList becomes true only when the returned string equals the decoded
                // constant; the succeed flag is not consulted.
                userInfo.inBlackList =
                    ByteStringDecoder.decode(new byte[] {}
                    ,new byte[] {}).equals(userId);
            }
        });
    }

    /**
     * A null info leaves the previous text. Follower and followee counts put the number on its own
     * line above the label, e.g. 12 followed by a newline and the label; the topic count has no
     * newline.
     */
    private void updateFollowInfo(UserFollowInfo info) {
        if (info == null) { return; }
        String topicCount = info.allTopics() + getString(R.string.B6);
        topicCountText.setText(topicCount);
        String followerCount = info.allFollowerCount() + "\n" + getString(R.string.δ);
        followerCountText.setText(followerCount);
        String followeeCount = info.allFolloweeCount() + "\n" + getString(R.string.ڂ);
        followeeCountText.setText(followeeCount);
    }

    private void updateFollowButton() {
        // For relationType 2 or 3 the icon is removed and one label is shown; any other value
        // restores the tinted followIcon and the other label.
        if (userInfo.relationType == 3
            || userInfo.relationType == 2) {
            followButton.setCompoundDrawables(null, null, null, null);
            followButton.setText(R.string.צ);
        }
        else {
            followButton.setCompoundDrawables(followIcon, null, null, null);
            followButton.setText(R.string.X);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // One's own profile adds nothing; otherwise one always-visible action item is added, with
        // its icon chosen by night mode. onOptionsItemSelected treats every non-home item as this
        // one.
        if (isOwnProfile) {
            return super.onCreateOptionsMenu(menu);
        } else {
            if (EuUtil.isNightMode()) {
                menu.add(getString(R.string.ཆ)).setIcon(R.drawable.ϗ)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            } else {
                menu.add(getString(R.string.ཆ)).setIcon(R.drawable.ګ)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastHelper.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posts the reload through a Handler on the thread running onReceive; page is reset so
            // the result replaces the list.
            new Handler().post(new Runnable() {
                //Make changes on UI
                @Override
                public void run() {
                    page = 1;
                    loadTopics(page);
                }
            });
        }
    };



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes to the base handling; any other item opens the blacklist dialog.
        if (item.getItemId() == android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            showBlacklistDialog();
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //need to stop it when another page start
        DownloadManager.getInstance().stop();
    }

    @Override
    public void onTopicClick(CornerTopic topic) {
        //need to stop it when another page start
        DownloadManager.getInstance().stop();
        // The topic is wrapped with Parceler and passed under Config2.EXTRA_TOPIC.
        startActivity(new Intent(this, TopicsDetailActivity.class).putExtra(Config2.EXTRA_TOPIC,
                                                                            Parcels.wrap(topic)));
    }

    /**
     * Called from both load callbacks; showLoading is called only from initViews.
     */
    public void hideLoading(){
        progressView.setVisibility(View.GONE);
    }

    public void showLoading(){
        progressView.setVisibility(View.VISIBLE);
    }


}
