/*
 * Displays one ticket's comment thread in a ListView, posts new text comments with file
 * attachments, offers a resend for failed ones, and opens the rating and attribute screens. A
 * CommentPresenter obtained through a loader makes the requests. Its callbacks switch to the UI
 * thread and edit the shared comments list behind the adapter. The comment being sent is tracked
 * by pendingIndex, and the next success or error callback sets that entry's status. A successful
 * send also updates the local TicketDatabase and broadcasts an update, while a registered
 * RatingReceiver feeds rating changes back into the header.
 */
package com.kf5.sdk.ticket.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.loader.content.Loader;

import com.kf5.sdk.R;
import com.kf5.sdk.helpcenter.entity.Attachment;
import com.kf5.sdk.system.base.BaseMvpActivity;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;
import com.kf5.sdk.system.mvp.presenter.PresenterLoader;
import com.kf5.sdk.system.utils.ImageLoaderUtils;
import com.kf5.sdk.system.utils.InputMethodUtils;
import com.kf5.sdk.system.widget.ConfirmDialog;
import com.kf5.sdk.ticket.adapter.CommentAdapter;
import com.kf5.sdk.ticket.db.TicketDatabase;
import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.Message;
import com.kf5.sdk.ticket.entity.MessageStatus;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.mvp.presenter.CommentPresenter;
import com.kf5.sdk.ticket.mvp.usecase.TicketUseCaseFactory;
import com.kf5.sdk.ticket.receiver.RatingReceiver;
import com.kf5.sdk.ticket.widgets.FeedBackDetailBottomView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import ticketview.FeedBackDetailsView;

import callback.FileListProvider;

/**
 * Shows one ticket's comments, sends new ones and shows a rating header. The editor and the
 * attachments come from the bottom view, the screen's InputHelper.
 */
public class FeedBackDetailsActivity extends BaseMvpActivity<CommentPresenter, FeedBackDetailsView>
        implements FeedBackDetailsView, FileListProvider, AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener, View.OnClickListener, RatingReceiver.RatingListener {

    private ListView listView;
    private EditText commentEdit;

    private ImageView returnImage;
    private TextView rightTextView;
    private RelativeLayout bottomLayout;
    private LinearLayout ratingHeader;
    private TextView ratingStatusText;

    /**
     * One past the last visible list position, including the header; for example, firstVisibleItem
     * 0 with 5 visible rows gives 5.
     */
    private int lastVisibleItem;
    /**
     * Page sent with the comment-list request; starts at 1 and is replaced by the page each load
     * reports.
     */
    private int page = 1;
    /**
     * Set only when getTicketId runs, so it stays 0 until then; both sends read this field rather
     * than the intent.
     */
    private int ticketId;
    /**
     * Position in comments of the one comment awaiting a send result; a later send or resend
     * overwrites it.
     */
    private int pendingIndex;
    /**
     * Taken from the first loaded comment and stamped on locally created comments.
     */
    private String authorName;
    private CommentAdapter adapter;
    private List<Comment> comments;
    private TicketDatabase database;
    private FeedBackDetailBottomView bottomView;
    private RatingReceiver ratingReceiver;
    /**
     * Last known rating, 1 to 5, or 0 if none has been seen; passed to the rating screen.
     */
    private int rating;
    private String ratingContent;
    /**
     * Supplies the editor and attachment files; it is the bottom view, set in initWidgets.
     */
    private InputHelper inputHelper;
    /**
     * Updated only when the requester's rating is in the 1 to 5 range.
     */
    private int rateLevelCount;

    @Override
    protected int getLayoutId() {
        return R.layout.kf5_activity_feed_back_details;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        bottomLayout = findViewById(R.id.kf5_bottom_layout);
        bottomView=new FeedBackDetailBottomView(context);
        bottomView.setListener(this);
        // The helper must be set before the next line, which reads the editor from it.
        setInputHelper(bottomView);
        commentEdit=inputHelper.getEditText();
        bottomLayout.addView(bottomView);


        listView = findViewById(R.id.kf5_activity_feed_back_details_listview);
        listView.setOnScrollListener(this);
        listView.setOnItemLongClickListener(this);
        // The header takes list position 0, which is why onItemLongClick subtracts the header
        // count.
        listView.addHeaderView(createRatingHeader());

        returnImage = findViewById(R.id.kf5_return_img);
        returnImage.setOnClickListener(this);
        rightTextView = findViewById(R.id.kf5_right_text_view);
        rightTextView.setOnClickListener(this);

    }

    private View createRatingHeader() {
        ratingHeader = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.kf5_rating_header, null);
        ratingHeader.setOnClickListener(this);
        ratingStatusText = ratingHeader.findViewById(R.id.kf5_rating_status);
        return ratingHeader;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(inputHelper!=null){
            // Forwarded so the helper can collect files returned by a picker it started.
            inputHelper.handleActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public List<File> getFileList() {
        // Delegates to the helper, so every call reflects its current attachment list.
        return inputHelper.getFileList();
    }

    @Override
    protected void initData() {
        super.initData();
        database = new TicketDatabase(context);
        database.open();
        comments = new ArrayList<>();
        adapter = new CommentAdapter(context, comments);
        listView.setAdapter(adapter);
        // The receiver listens for the rating-success broadcast and calls onRatingChanged;
        // onDestroy unregisters it.
        ratingReceiver = new RatingReceiver();
        ratingReceiver.setListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.kf5sdk.ticket.RATING_SUCCESS");
        registerReceiver(ratingReceiver, filter);
    }

    @Override
    public int getTicketId() {
        // Reads the "id" extra, defaulting to 0, and caches it in ticketId as a side effect.
        ticketId = getIntent().getIntExtra("id", 0);
        return ticketId;
    }

    @Override
    public void onSendMessage() {

        Comment comment = new Comment();
        // The optimistic comment is added with status SENDING before the request so it shows at
        // once; createdAt is in seconds.
        comment.setContent(commentEdit.getText().toString());
        comment.setCreatedAt(System.currentTimeMillis() / 1000);
        comment.setMessageStatus(MessageStatus.SENDING);
        comment.setAuthorName(authorName);
        List<Attachment> attachmentList = new ArrayList<>();
        // Each attachment keeps the local absolute path as its URL and the file name, so the row
        // can show files not yet uploaded.
        for (int i = 0; i < getFileList().size(); i++) {
            Attachment attachment = new Attachment();
            attachment.setContent_url(getFileList().get(i).getAbsolutePath());
            attachment.setName(getFileList().get(i).getName());
            attachmentList.add(attachment);
        }
        comment.setAttachmentList(attachmentList);
        comments.add(comment);
        // Recorded so onSendCommentSuccess or onSendCommentError can find this comment later.
        pendingIndex = comments.indexOf(comment);
        listView.setSelection(comments.size() - 1);
        // isShowDialog is a base-class flag; onLoadFinished sets it true for the first load, and
        // it is turned off here for sending.
        isShowDialog = false;
        // The text is read again before the editor is cleared on the next lines; reversing that
        // order would send an empty string.
        String content = commentEdit.getText().toString();
        Map<String, String> params = new ArrayMap<>();
        params.put("content", content);
        params.put("ticket_id", String.valueOf(ticketId));
        commentEdit.setText("");
        presenter.sendComment(params);
    }

    @Override
    public Map<String, String> getCommentListParams() {
        Map<String, String> params = new ArrayMap<>();
        params.put("page", String.valueOf(page));
        // A page size of 999 is requested so the whole thread normally comes back on one page.
        params.put("per_page", String.valueOf(999));
        return params;
    }


    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        showToast(msg);
    }

    @Override
    public Loader<CommentPresenter> onCreateLoader(int id, Bundle args) {
        // The factory builds the presenter with the comment use case, and the loader then passes
        // it to onLoadFinished.
        PresenterLoader<CommentPresenter> loader = new PresenterLoader<>(this, new PresenterFactory<CommentPresenter>() {
            @Override
            public CommentPresenter create() {
                return new CommentPresenter(TicketUseCaseFactory.createCommentUseCase());
            }
        });
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<CommentPresenter> loader, CommentPresenter data) {
        super.onLoadFinished(loader, data);
        isShowDialog = true;
        // Starts the first comment load with the dialog flag on.
        presenter.loadData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItem = firstVisibleItem + visibleItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Image requests pause only while flinging and resume on any other state; every scroll
        // state change also hides the keyboard.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            ImageLoaderUtils.get(context).pauseRequests();
        } else {
            ImageLoaderUtils.get(context).resumeRequests();
        }
        InputMethodUtils.hideSoftInput(context, commentEdit);
    }

    @Override
    public void onLoadComments(int page, Requester requester, final List<Comment> comments) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The loaded list replaces the shared list in place, because the adapter holds
                    // this same list object.
                    FeedBackDetailsActivity.this.comments.clear();
                    FeedBackDetailsActivity.this.comments.addAll(comments);
                    if (requester != null) {
                        // Status 4 switches the bottom view to its closed-ticket state.
                        if (requester.getStatus() == 4) {
                            bottomView.showTicketClosed();
                        }
                        // When the requester has no rating flag the header is removed, so
                        // getHeaderViewsCount becomes 0 for later long-clicks.
                        if (!requester.isRatingFlag()) {
                            listView.removeHeaderView(ratingHeader);
                        } else ratingHeader.setVisibility(View.VISIBLE);

                        // A rating of 1 to 5 picks label rating - 1 from the string array; for
                        // example, rating 3 shows entry 2. Other values leave the label as it was.
                        if (requester.getRating() >= 1 && requester.getRating() <= 5) {
                            List<String> ratings = Arrays.asList(getResources().getStringArray(R.array.kf5_rating_status_count_5));
                            ratingStatusText.setText(ratings.get(requester.getRating() - 1));
                            ratingStatusText.setBackgroundResource(R.drawable.kf5_rating_status_bg);
                            rating = requester.getRating();
                            rateLevelCount=requester.getRateLevelCount();
                        }
                        // Unlike the rating, the rating content is replaced on every load, even
                        // with null.
                        ratingContent =requester.getRatingContent();
                        // The first comment supplies the author name when the list is not empty.
                        if (!FeedBackDetailsActivity.this.comments.isEmpty()) {
                            authorName = FeedBackDetailsActivity.this.comments.get(0).getAuthorName();
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The load's page becomes the page for the next request.
                    FeedBackDetailsActivity.this.page = page;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include the header, so position 0 maps to -1 and is consumed without
        // action.
        int index = position - listView.getHeaderViewsCount();
        if (index < 0) return true;
        final Comment comment = adapter.getItem(index);
        // Only FAILED comments open the resend dialog; returning true for all rows keeps an item
        // click from following.
        if (comment.getMessageStatus() == MessageStatus.FAILED) {
            new ConfirmDialog(context).setMessage(getString(R.string.kf5_resend_message_hint)).setNegativeButton(getString(R.string.kf5_cancel), null).setPositiveButton(getString(R.string.kf5_resend), new ConfirmDialog.ConfirmDialogListener() {

                @Override
                public void onConfirm(ConfirmDialog dialog) {
                    try {
                        dialog.dismiss();

                        // The resend carries only the comment's text and the ticket id, not its
                        // attachments.
                        String content = comment.getContent();
                        Map<String, String> params = new ArrayMap<>();
                        params.put("content", content);
                        params.put("ticket_id", String.valueOf(ticketId));
                        // indexOf uses equals to find the failed comment again, and the status
                        // goes back to SENDING before the request.
                        pendingIndex = comments.indexOf(comment);
                        comment.setMessageStatus(MessageStatus.SENDING);
                        presenter.sendComment(params);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).show();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.kf5_return_img) {
            finish();
        } else if (id == R.id.kf5_right_text_view) {
            Intent intent = new Intent(context, OrderAttributeActivity.class);
            intent.putExtra("id", getTicketId());
            startActivity(intent);
        } else if (id == R.id.kf5_rating_header) {
            Intent intent = new Intent(context, RatingActivity.class);
            intent.putExtra("id", getTicketId());
            intent.putExtra("rating", rating);
            intent.putExtra("rating_content", ratingContent);
            intent.putExtra("rate_level_count",rateLevelCount);
            startActivity(intent);
        }
    }

    @Override
    public void onSendCommentSuccess(final Requester requester) {
        // TimerTask implements Runnable, so runOnUiThread simply runs it on the UI thread.
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                try {
                    // Assumes pendingIndex still points at the sent comment; any exception here is
                    // caught and printed.
                    Comment comment = comments.get(pendingIndex);
                    comment.setMessageStatus(MessageStatus.SUCCESS);
                    adapter.notifyDataSetChanged();
                    // Attachments are cleared only after a successful send, so a failed send keeps
                    // them in the editor.
                    if (inputHelper !=null) inputHelper.clearAttachments();

                    // Stores the ticket's newest comment id with read set to false in the local
                    // database.
                    Message message = new Message();
                    message.setId(String.valueOf(requester.getId()));
                    message.setLastCommentId(String.valueOf(requester.getLast_comment_id()));
                    message.setRead(false);
                    database.updateMessage(message);

                    Intent intent = new Intent();
                    // Broadcasts the ticket id and last comment id so other screens can refresh.
                    intent.setAction("com.kf5sdk.ticket.UPDATE");
                    intent.putExtra("id", requester.getId());
                    intent.putExtra("last_comment_id", requester.getLast_comment_id());
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });

    }

    @Override
    public void onRatingChanged(int rating, String ratingContent) {
        // Called by RatingReceiver. It applies the same 1 to 5 label mapping as onLoadComments,
        // and the content is always replaced.
        if (rating >= 1 && rating <= 5) {
            this.rating = rating;
            List<String> ratings = Arrays.asList(getResources().getStringArray(R.array.kf5_rating_status_count_5));
            ratingStatusText.setText(ratings.get(this.rating - 1));
            ratingStatusText.setBackgroundResource(R.drawable.kf5_rating_status_bg);
        }
        this.ratingContent =ratingContent;
    }

    @Override
    public void onSendCommentError(final String msg) {
        runOnUiThread(new TimerTask() {

            @Override
            public void run() {
                showToast(msg);
                // Marking the comment FAILED is what makes onItemLongClick offer a resend.
                comments.get(pendingIndex).setMessageStatus(MessageStatus.FAILED);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (database != null) {
            // The field is nulled after closing so it cannot be closed twice.
            database.close();
            database = null;
        }
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(ratingReceiver);

    }

    /**
     * Contract between this screen and the view that owns the editor and attachments;
     * FeedBackDetailBottomView is passed as one in initWidgets.
     */
    public interface InputHelper {
        EditText getEditText();
        List<File> getFileList();
        void handleActivityResult(int requestCode, int resultCode, Intent intent);
        void clearAttachments();
    }

    /**
     * Must be called before initWidgets reads the editor; getFileList and onActivityResult use
     * whatever helper is set here.
     */
    public void setInputHelper(InputHelper helper){
        inputHelper=helper;
    }
}
