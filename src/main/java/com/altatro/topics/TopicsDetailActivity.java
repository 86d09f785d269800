/*
 * Shows one discussion topic and its replies in a pull-to-refresh list, with the topic itself
 * drawn as the list header. onCreate takes the topic from the launching intent, builds the header
 * views and the reply adapter, loads the first page of replies, then fetches the topic again from
 * the server and rebinds the header. Likes, favorites and posted replies go out through the topic,
 * reply and CornerApi calls while the views are updated at once and redrawn if the call fails.
 * Each like, favorite or edit sets topicChanged, and onPause then broadcasts the topic so other
 * screens can refresh. Album and camera results come back through onActivityResult into the input
 * toolbox, and onSend posts the reply.
 */
package com.altatro.topics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.daily.IOUtils;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.topics.album.imageloader.AlbumActivity;
import com.altatro.topics.io.entities.CornerReply;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.ui.widget.CustomURLTextView;
import com.altatro.topics.ui.widget.MessageInputToolBox;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.topics.ui.widget.VoicePlayerView;
import com.altatro.utils.EuUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcels;

import app.codec.Config2;
import app.codec.BaseCallback;
import app.codec.DecoderFacade;

import app.ui.DictHelper;
import app.ui.ShareHelper;
import app.ui.PrefListUtils;

import callbacks.ProgressCallback;
import callbacks.ResultCallback;

import app.media.DateUtils;
import app.media.StorageFileUtils;

import app.corner.DictApiClient;
import app.corner.CornerApi;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import org.apache.calcite.linq4j.Linq4j;

import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.linq4j.function.Predicate2;

import app.grammar.CornerReplyFragment;

import broadcast.BroadcastHelper;

import audio.DownloadManager;

public class TopicsDetailActivity extends BaseActivity implements MessageInputToolBox.MessageInputCallback {
    /**
     * Request code for the edit screen; onActivityResult uses it to either refetch the topic or
     * broadcast and close.
     */
    private static final int REQUEST_EDIT_TOPIC = 200;

    /**
     * Request code for the album picker. It is a final int with a constant value, so it can serve
     * as a case label in onActivityResult's switch.
     */
    private final int albumRequestCode = 100;
    private CornerTopic topic;
    private PullToRefreshListView listView;
    private MessageInputToolBox inputToolBox;
    private View headerView;
    private CornerReplyFragment replyAdapter;

    private ImageView avatarView;
    private TextView userNameView;
    private TextView timeView;
    private CustomURLTextView contentView;
    private ImageView likeIconView;
    private TextView likeCountView;
    private TextView replyCountView;
    private View likeContainer;
    private View replyContainer;
    private ImageView sortToggleView;
    private ImageView favoriteView;

    private boolean sending;
    private ImageView hotBadgeView;
    private TextView titleView;
    private VoicePlayerView voicePlayerView;
    private ShareHelper topicHelper;

    /**
     * Page of replies last requested, starting at 1. Pull-down resets it to 1, pull-up increments
     * it, and toggleSortOrder sets it to 0, which loadReplies treats like page 1.
     */
    private int page = 1;
    /**
     * Keeps a second pull from queueing another delayed load. It is cleared as soon as loadReplies
     * has been called, not when the server answers.
     */
    private boolean refreshing;
    /**
     * Passed to fetchReplies to pick the reply order; flipped only by toggleSortOrder.
     */
    private boolean reverseOrder = false;
    /**
     * Created on the first send and reused afterwards; turns upload percentages sent as messages
     * into progress dialog updates.
     */
    private Handler progressHandler;

    /**
     * Set by any like, favorite or accepted edit; onPause reads it to decide whether to broadcast
     * the topic.
     */
    private boolean topicChanged = false;

    /**
     * Needs the views found by initViews, so it runs last there. Wires scrolling, pull refresh in
     * both directions and one shared click handler for the header controls.
     */
    private void setupListeners() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (view == null) {
                    return;
                }

                // Any scroll state change hides the soft keyboard and collapses the input toolbox
                // panels. Exceptions from either call are printed and ignored.
                try {
                    EuUtil.hideSoftInput(TopicsDetailActivity.this, view);
                    inputToolBox.resetPanels(true, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshing) {
                    return;
                }
                refreshing = true;
                // The load waits 500 ms after the pull. page is reset to 1 inside the runnable, so
                // the first page replaces the list contents.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadReplies(page);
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
                    @Override
                    public void run() {
                        // page is advanced before the request, so loadReplies appends the result
                        // to the existing list.
                        page++;
                        loadReplies(page);
                        refreshing = false;
                    }
                }, 500);
            }
        });

        // One listener serves five views and dispatches on view id. Only favoriteView reaches the
        // final else branch, so that branch is the favorite icon's behaviour.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.layout_like) {
                    handleAction(CornerReplyFragment.Action.LIKE);
                } else if (id == R.id.layout_reply) {
                    handleAction(CornerReplyFragment.Action.REPLY);
                } else if (id == R.id.iv_sort) {
                    toggleSortOrder();
                } else if (id == R.id.iv_avatar) {
                    UserTopicInfoActivity.start(TopicsDetailActivity.this, topic.userInfo);
                } else {
                    // The favorite icon doubles as the edit button when the signed-in user wrote
                    // the topic, matching the icon chosen in bindTopicInfo.
                    if (topic.userInfo.isSelf(CheckInManager.getUserId())) {
                        openEditTopic();
                    } else {
                        toggleFavorite();
                    }
                }
            }
        };
        likeContainer.setOnClickListener(o);
        replyContainer.setOnClickListener(o);
        sortToggleView.setOnClickListener(o);
        favoriteView.setOnClickListener(o);
        avatarView.setOnClickListener(o);
    }

    /**
     * The icon is changed before the request and set back, with a failure toast, only if the
     * server call fails. topic.isFavorite is read here but not written.
     */
    private void toggleFavorite() {
        topicChanged = true;

        // Choose collect or disCollect from the current flag: false means the topic is not yet a
        // favorite.
        if (topic.isFavorite == false) {
            favoriteView.setImageResource(R.drawable.ic_favorite_selected);
            topic.collect(new ResultCallback() {
                @Override
                public void onResult(boolean successful, String msg) {
                    if (!successful) {
                        favoriteView.setImageResource(R.drawable.ic_favorite_normal);
                        EuUtil.showToast(TopicsDetailActivity.this, R.string.operation_failed);
                    }
                }
            });
        } else {
            favoriteView.setImageResource(R.drawable.ic_favorite_normal);
            topic.disCollect(new ResultCallback() {
                @Override
                public void onResult(boolean successful, String msg) {
                    if (!successful) {
                        favoriteView.setImageResource(R.drawable.ic_favorite_selected);
                        EuUtil.showToast(TopicsDetailActivity.this, R.string.operation_failed);
                    }
                }
            });
        }
    }

    private void openEditTopic() {
        // The topic is passed to the editor wrapped with Parcels; the result arrives as
        // REQUEST_EDIT_TOPIC.
        startActivityForResult(new Intent(this, TopicsCreateActivity.class)
                .putExtra(Config2.EXTRA_TOPIC_JSON, Parcels.wrap(topic)), REQUEST_EDIT_TOPIC);
    }

    /**
     * The icon flips at once, based on the value of topic.isLiked before the request. If the
     * request fails, the callback redraws the icon and the count from the fields on topic.
     */
    private void toggleLike() {
        topicChanged = true;
        if (topic.isLiked) {
            likeIconView.setImageResource(R.drawable.ic_like_normal);
        } else {
            likeIconView.setImageResource(R.drawable.ic_like_selected);
        }

        topic.like(new ResultCallback() {
            @Override
            public void onResult(boolean successful, String msg) {
                if (!successful) {
                    setCountText(likeCountView, topic.likes);
                    if (!topic.isLiked) {
                        likeIconView.setImageResource(R.drawable.ic_like_normal);
                    } else {
                        likeIconView.setImageResource(R.drawable.ic_like_selected);
                    }
                    EuUtil.showToast(TopicsDetailActivity.this, R.string.operation_failed);
                }
            }
        });
        // Shows whatever topic.likes holds once like() has been started, without waiting for the
        // callback.
        setCountText(likeCountView, topic.likes);
    }

    /**
     * Redraws the list as soon as the request starts and again on failure, so the reply rows show
     * the state held on the reply object.
     */
    private void likeReply(CornerReply reply) {
        reply.like(new ResultCallback() {
            @Override
            public void onResult(boolean successful, String msg) {
                if (!successful) {
                    replyAdapter.notifyDataSetChanged();
                    EuUtil.showToast(TopicsDetailActivity.this, R.string.operation_failed);
                }
            }
        });
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * Page 1 or lower replaces the adapter data with a new list holding the result. A higher page
     * appends to the adapter's current list. A null or empty result leaves the list as it is. In
     * every case, failure included, the refresh indicator is stopped. Example: after a sort
     * toggle, page 0 goes through the replace branch.
     */
    private void loadReplies(final int page) {
        CornerApi.fetchReplies(topic.id, page, reverseOrder, new BaseCallback<CornerReply[]>() {
            @Override
            public void onFailure(int error, Exception e) {
                listView.onRefreshComplete();
            }

            @Override
            public void onResult(CornerReply[] result) {
                if (result != null && result.length > 0) {
                    List<CornerReply> list = PrefListUtils.newArrayList();
                    if (page <= 1) {
                        list.addAll(Arrays.asList(result));
                        replyAdapter.setData(list);
                    } else {
                        replyAdapter.getData().addAll(Arrays.asList(result));
                    }
                    replyAdapter.notifyDataSetChanged();
                }
                listView.onRefreshComplete();
            }
        });
    }

    private void bindTopicInfo() {
        // The radius passed is half of 36 dp converted to pixels, which gives a round avatar for a
        // 36 dp view.
        DictApiClient.displayImage(topic.userInfo.avatarUrl, EuUtil.dpToPx(this, 36.0) / 2, avatarView);
        userNameView.setText(topic.userInfo.userName);
        timeView.setText(DateUtils.formatRelativeTime(topic.createdTime.getTime(), false));
        titleView.setText(topic.title);
        contentView.setText(topic.content.text);
        // The hot badge is hidden entirely, not just made invisible, when the topic is not hot.
        hotBadgeView.setVisibility(topic.isHot() ? View.VISIBLE : View.GONE);
        setCountText(likeCountView, topic.likes);
        setCountText(replyCountView, topic.replies);

        // The author sees the edit icon; other users see the favorite icon in its current state.
        if (topic.userInfo.isSelf(CheckInManager.getUserId())) {
            favoriteView.setImageResource(R.drawable.ic_topic_edit);
        } else {
            if (topic.isFavorite) {
                favoriteView.setImageResource(R.drawable.ic_favorite_selected);
            } else {
                favoriteView.setImageResource(R.drawable.ic_favorite_normal);
            }
        }

        // Attachment views are updated only when there are attachments. With none, the voice
        // player and images keep whatever an earlier bind set.
        if (PrefListUtils.isNotEmpty(topic.attachment)) {
            List<CornerAttachment> attachmentList = Linq4j.asEnumerable(topic.attachment).where(new Predicate2<CornerAttachment, Integer>() {
                @Override
                public boolean apply(CornerAttachment attachment, Integer index) {
                    return CornerAttachment.AttachmentType.AUDIO.equals(attachment.getEnumType());
                }
            }).toList();
            // Only the first audio attachment is played; any further audio attachments are
            // ignored.
            if (PrefListUtils.isNotEmpty(attachmentList)) {
                voicePlayerView.show(attachmentList.get(0).url, attachmentList.get(0).duration);
            } else {
                voicePlayerView.hide();
            }
            final List<String> imageUrls = Linq4j.asEnumerable(topic.attachment).where(new Predicate2<CornerAttachment, Integer>() {
                @Override
                public boolean apply(CornerAttachment attachment, Integer index) {
                    return CornerAttachment.AttachmentType.IMAGE.equals(attachment.getEnumType());
                }
            }).select(new Function1<CornerAttachment, String>() {
                @Override
                public String apply(CornerAttachment orginal) {
                    return orginal.url;
                }
            }).toList();
            if (PrefListUtils.isNotEmpty(imageUrls)) {
                ViewGroup contentImagesViewGroup = (LinearLayout) headerView.findViewById(R.id.layout_content_images);
                // Cleared before adding, so a rebind after refetching the topic does not repeat
                // the images.
                contentImagesViewGroup.removeAllViews();
                for (String url : imageUrls) {
                    ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_topic_image, contentImagesViewGroup, false);
                    contentImagesViewGroup.addView(imageView);
                    ImageLoader.getInstance().displayImage(url, imageView, new DisplayImageOptions.Builder()
                            .cacheInMemory(true)
                            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                            .build());
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every thumbnail opens the browser with the full image list, starting
                            // at index 0, not at the image tapped.
                            BrowsePictureActivity.startBrowse(TopicsDetailActivity.this, imageUrls, null, 0, null);
                        }
                    });
                }
            }
        }
    }

    /**
     * Any action first requires a login; without one the login flow starts and nothing else
     * happens.
     */
    private void handleAction(CornerReplyFragment.Action action) {
        if (!isLogin()) {
            loginAction();
            return;
        }

        switch (action) {
            case LIKE:
                toggleLike();
                break;
            case REPLY:
                inputToolBox.getMessageEditText().requestFocus();
                // After 500 ms the reply target becomes the topic author and the hint is cleared,
                // so onSend adds no prefix; then focus is requested and the keyboard is shown.
                inputToolBox.getMessageEditText().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputToolBox.setTag(topic.userInfo.userId);
                        inputToolBox.getMessageEditText().setHint("");
                        inputToolBox.getMessageEditText().requestFocus();
                        inputToolBox.showKeyboard(getApplicationContext(), inputToolBox.getMessageEditText());
                    }
                }, 500);
                break;
        }
    }

    private void sendTopicUpdate(CornerTopic topic) {
        Intent intent = new Intent(Config2.ACTION_TOPIC_CHANGED);
        // Both extras use keys produced by DecoderFacade.decode; receivers of ACTION_TOPIC_CHANGED
        // read the id and the parcelled topic by those keys.
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), topic.id);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), Parcels.wrap(topic));
        BroadcastHelper.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Counts below 1 show blank text. Example: 0 becomes "" and 5 becomes "5".
     */
    private void setCountText(TextView view, int count) {
        if (count < 1) {
            view.setText("");
        } else {
            view.setText(count + "");
        }
    }

    private void setupAdapter() {
        // The adapter is given the header view and the topic, and it reports taps back through the
        // listener set below.
        replyAdapter = new CornerReplyFragment(this, headerView, topic);
        listView.setAdapter(replyAdapter);
        replyAdapter.setOnActionListener(new CornerReplyFragment.OnActionListener() {
            @Override
            public void onTopicAction(CornerReplyFragment.Action action) {
                handleAction(action);
            }

            @Override
            public void onReplyAction(CornerReplyFragment.Action action, CornerReply reply, int position) {
                switch (action) {
                    case LIKE:
                        // Liking a reply needs a login as well; break leaves the switch without
                        // calling likeReply.
                        if (!isLogin()) {
                            loginAction();
                            break;
                        }

                        likeReply(reply);
                        break;
                    case REPLY:
                        // For positions after the first, the list scrolls so the row is 30 pixels
                        // from the top; the selection index passed is position + 1.
                        if (position > 0) {
                            try {
                                ((ListView) listView.getRefreshableView()).setSelectionFromTop(position + 1, 30);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The toolbox tag holds the user id being answered; onSend passes it to
                        // postReply as the reply target.
                        inputToolBox.setTag(reply.userInfo.userId);
                        //如回复楼主，回复的内容不要@ ，直接发帖子
                        if (!reply.userInfo.userId.equals(topic.userInfo.userId)) {
                            // The hint is a decoded prefix followed by the user name; onSend later
                            // folds this hint into the sent content.
                            inputToolBox.getMessageEditText().setHint(DecoderFacade.decode(new byte[]{}, new byte[]{}) + reply.userInfo.userName);
                        } else {
                            inputToolBox.getMessageEditText().setHint("");
                        }
                        inputToolBox.getMessageEditText().requestFocus();
                        inputToolBox.getMessageEditText().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                inputToolBox.getMessageEditText().requestFocus();
                                inputToolBox.showKeyboard(getApplicationContext(), inputToolBox.getMessageEditText());
                            }
                        }, 50);
                        break;
                    case IMAGE:
                        try {
                            // Builds the URL list from the reply's image attachments only. Any
                            // exception while building it or starting the browser is printed and
                            // the tap does nothing.
                            List<String> imageUrls = Linq4j.asEnumerable(reply.attachment).where(new Predicate2<CornerAttachment, Integer>() {
                                @Override
                                public boolean apply(CornerAttachment attachment, Integer index) {
                                    return CornerAttachment.AttachmentType.IMAGE.equals(attachment.getEnumType());
                                }
                            }).select(new Function1<CornerAttachment, String>() {
                                @Override
                                public String apply(CornerAttachment orginal) {
                                    return orginal.url;
                                }
                            }).toList();
                            BrowsePictureActivity.startBrowse(TopicsDetailActivity.this, imageUrls, null, 0, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Order matters: topic must already be set, the header must be inflated before its child views
     * are looked up, bindTopicInfo fills them, and setupAdapter must run before setupListeners.
     */
    private void initViews() {
        listView = (PullToRefreshListView) findViewById(R.id.list_replies);
        // BOTH enables pull-down refresh and pull-up loading of the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // Inflated with the list as parent for layout parameters but not attached; the adapter
        // receives it as the header.
        headerView = getLayoutInflater().inflate(R.layout.header_topic_detail, listView.getRefreshableView(), false);
        avatarView = (ImageView) headerView.findViewById(R.id.iv_avatar);
        hotBadgeView = (ImageView) headerView.findViewById(R.id.iv_hot);
        userNameView = (TextView) headerView.findViewById(R.id.tv_user_name);
        timeView = (TextView) headerView.findViewById(R.id.tv_time);
        titleView = (TextView) headerView.findViewById(R.id.tv_title);
        contentView = (CustomURLTextView) headerView.findViewById(R.id.tv_content);
        voicePlayerView = (VoicePlayerView) headerView.findViewById(R.id.voice_player);
        likeContainer = headerView.findViewById(R.id.layout_like);
        likeIconView = (ImageView) likeContainer.findViewById(R.id.iv_like);
        // Only the liked state is set here. Otherwise the icon keeps the image from the layout.
        if (topic.isLiked) {
            likeIconView.setImageResource(R.drawable.ic_like_selected);
        }
        replyContainer = headerView.findViewById(R.id.layout_reply);
        sortToggleView = (ImageView) headerView.findViewById(R.id.iv_sort);
        favoriteView = (ImageView) headerView.findViewById(R.id.iv_favorite);
        likeCountView = (TextView) headerView.findViewById(R.id.tv_like_count);
        replyCountView = (TextView) headerView.findViewById(R.id.tv_reply_count);
        inputToolBox = (MessageInputToolBox) findViewById(R.id.message_input_toolbox);
        inputToolBox.setupRecordView(findViewById(R.id.layout_record));
        inputToolBox.setMessageInputCallback(this);
        // Limits each reply to one picked image, matching the max count sent to the album.
        inputToolBox.setMaxImageSelectCount(1);
        bindTopicInfo();

        setupAdapter();
        setupListeners();
    }

    private void shareTopic() {
        EuUtil.hideSoftInput(this, inputToolBox.getMessageEditText());
        DictHelper.shareTopic(this, topic, null);
    }

    /**
     * Flips the order and reloads from page 0, which loadReplies treats as a first page that
     * replaces the list. The sort icon is updated after the request starts.
     */
    private void toggleSortOrder() {
        reverseOrder = !reverseOrder;
        page = 0;
        loadReplies(page);
        if (reverseOrder) {
            sortToggleView.setImageResource(R.drawable.ic_sort_reverse);
        } else {
            sortToggleView.setImageResource(R.drawable.ic_sort_normal);
        }
    }

    @Override
    public void finish() {
        // The toolbox is released after super.finish; a failed release is printed and ignored.
        super.finish();
        try {
            if (inputToolBox != null) {
                inputToolBox.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case albumRequestCode:
                // Any returned selection is loaded into the toolbox whatever the result code was.
                if (data != null) {
                    try {
                        inputToolBox.setLocalImages(data.getExtras().getStringArrayList(Config2.EXTRA_SELECTED_IMAGES));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Result code 102 from the album means the camera was asked for. The selection is
                // loaded again, and the camera is started with an output file under the camera
                // temp folder, returning as request 104.
                if (resultCode == 102) {
                    try {
                        if (data != null) {
                            try {
                                inputToolBox.setLocalImages(data.getExtras().getStringArrayList(Config2.EXTRA_SELECTED_IMAGES));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        Intent cameraIntent = new Intent(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                        // The path is kept in a field so the 104 result can find the captured
                        // file; it combines the temp folder, the current time in milliseconds and
                        // a decoded suffix.
                        cameraImagePath = IOUtils.getCameraTempFolderPath() + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{});
                        cameraIntent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), Uri.fromFile(new File(cameraImagePath)));//指定照片保存路径
                        startActivityForResult(cameraIntent, 104);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 104://camera file.
                try {
                    // The path is added only if the file exists, so a cancelled capture adds
                    // nothing to the selection.
                    File cameraFile = new File(cameraImagePath);
                    if (cameraFile.exists()) {
                        inputToolBox.getSelectedDataList().add(cameraImagePath);
                        inputToolBox.setLocalImages(inputToolBox.getSelectedDataList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_EDIT_TOPIC:
                try {
                    // A cancelled edit changes nothing and does not mark the topic as changed.
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    topicChanged = true;
                    //updateTopicInfo
                    String action = data == null ? null : data.getAction();
                    if (action == null) {
                        // Failures are ignored, so the header keeps the old topic.
                        CornerApi.fetchTopic(topic.id, new BaseCallback<CornerTopic>() {
                            @Override
                            public void onFailure(int error, Exception e) {

                            }

                            @Override
                            public void onResult(final CornerTopic result) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        topic = result;
                                        bindTopicInfo();
                                    }
                                });
                            }
                        });
                    } else if (action.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(Config2.ACTION_TOPIC_CHANGED);
                        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), topic.id);
                        BroadcastHelper.getInstance(this).sendBroadcast(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any other request code is passed on to UMShareAPI so share results can finish.
            default:
                try {
                    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics_detail);
        // Without a topic in the intent the screen closes at once, before any view is set up.
        final CornerTopic initTopic = getIntent().getParcelableExtra(Config2.EXTRA_TOPIC);
        this.topic = initTopic;
        if (topic == null) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(this.topic.title)) {
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setTitle(topic.title);
            }
        }
        // If setup throws, the error is printed and the topic is still fetched below.
        try {
            initViews();
            loadReplies(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CornerApi.fetchTopic(topic.id, new BaseCallback<CornerTopic>() {
            @Override
            public void onFailure(int error, Exception e) {

            }

            @Override
            public void onResult(CornerTopic result) {
                // A null result keeps the topic from the intent; a non-null one replaces it and
                // the header is rebound.
                if (result != null) {
                    topic = result;
                    bindTopicInfo();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        // Item id 100 is matched in onOptionsItemSelected. It is a menu id, separate from the
        // album request code of the same value.
        menu.add(Menu.FIRST, 100, 0, R.string.share).setIcon(R.drawable.ic_share).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared DownloadManager instance when this screen is destroyed.
        DownloadManager.getInstance().stop();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 100) {
            shareTopic();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // topicChanged is never reset, so after one change every later pause broadcasts again.
        if (topicChanged) {
            sendTopicUpdate(topic);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onAddImage() {
        // The album gets the current selection so it can show what is already picked, and a max
        // count of 1.
        startActivityForResult(new Intent(this, AlbumActivity.class).putExtra(Config2.EXTRA_SELECTED_IMAGES, inputToolBox.getSelectedDataList()).putExtra(Config2.EXTRA_MAX_COUNT, 1), albumRequestCode);
    }

    /**
     * The checks run in order: login, a send still in flight, a missing topic, then empty text
     * with no toolbox attachments. Only after all of them does the progress dialog appear and
     * sending become true.
     */
    @Override
    public void onSend(String content, CornerAttachment... attachments) {
        if (!isLogin()) {
            loginAction();
            return;
        }

        if (sending) {
            EuUtil.showToast(TopicsDetailActivity.this, R.string.reply_sending);
            return;
        }

        if (topic == null) {
            return;
        }
        if (TextUtils.isEmpty(content) && (inputToolBox.getAttachments() == null || inputToolBox.getAttachments().length == 0)) {
            EuUtil.showToast(TopicsDetailActivity.this, R.string.reply_empty);
            return;
        }
        showBaseProgressValueDialog(true);
        sending = true;
        // A non-empty hint (the "reply to" name) is combined with the text through a decoded
        // format string before sending.
        if (!TextUtils.isEmpty(inputToolBox.getMessageEditText().getHint())) {
            content = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), inputToolBox.getMessageEditText().getHint(), content);
        }
        if (progressHandler == null) {
            progressHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    updateBaseProgressValueDialog(msg.arg1);
                }
            };
        }
        CornerApi.postReply(topic.id, content, (String) inputToolBox.getTag(),new ProgressCallback<CornerReply>() {
            @Override
            public void onFailure(int error, Exception e) {
                sending = false;
                dismissBaseProgressDialog();
                EuUtil.showToast(TopicsDetailActivity.this, R.string.reply_failed);
            }

            @Override
            public void onProgress(long current, long total) {
                // A total of zero or less is skipped, which avoids dividing by zero.
                if (total <= 0) {
                    return;
                }
                Message msg = Message.obtain();
                // Multiplies before dividing in long arithmetic. Example: 512 of 2048 bytes gives
                // 51200 / 2048 = 25 percent.
                msg.arg1 = (int) (current * 100 / total);
                progressHandler.sendMessage(msg);
            }

            @Override
            public void onResult(CornerReply result) {
                // sending is cleared on every result, so the next send is allowed even if the
                // result is null.
                sending = false;
                try {
                    if (result != null) {
                        // When the screen is finishing, this return skips the dismiss call after
                        // the try block.
                        if (isFinishing()) {
                            return;
                        }
                        if (inputToolBox != null) {
                            inputToolBox.reset();
                            inputToolBox.getMessageEditText().setHint("");
                        }
                        if (replyAdapter == null) {
                            // Rebuilds the adapter if it is missing before the new reply is added.
                            setupAdapter();
                        }
                        replyAdapter.addReply(result);
                        replyAdapter.notifyDataSetChanged();
                        EuUtil.showToast(TopicsDetailActivity.this, R.string.reply_success);
                        //remove the files
                        StorageFileUtils.deleteDirectory(new File(IOUtils.getUploadFolderPath()));
                        StorageFileUtils.deleteDirectory(new File(IOUtils.getCameraTempFolderPath()));
                        ((ListView) listView.getRefreshableView()).setSelection(replyAdapter.getCount() - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissBaseProgressDialog();
            }
        }, attachments);
    }

    /**
     * Set when the camera is launched and read when request 104 returns; onActivityResult uses no
     * other field to find the captured file.
     */
    private String cameraImagePath;
}
