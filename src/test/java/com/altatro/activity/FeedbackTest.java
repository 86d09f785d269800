package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.custom.kf5.CustomKFFeedBackListActivity;
import com.kf5.sdk.system.mvp.presenter.BasePresenter;
import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.MessageStatus;
import com.kf5.sdk.ticket.ui.FeedBackDetailsActivity;
import com.kf5.sdk.ticket.widgets.FeedBackDetailBottomView;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.dict.MoreTabTest;
import com.altatro.dict.activity.dict.DictFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.codec.ByteStringDecoder;

/** Feedback: the feedback form's input check and the look-up tab's entry feedback page. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void entryFeedbackFromTheLookUpMenuLoadsItsPageForTheWord() throws Exception {
        Activity main = StartProgram.start(true);
        // The Intent the look-up tab's entry menu (ExplainMenuHelper's feedback button) builds.
        Intent intent = new Intent(main, DictFeedbackActivity.class).putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "apple");
        DictFeedbackActivity page = Robolectric.buildActivity(DictFeedbackActivity.class, intent).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.dict_feedback_web)).getLastLoadedUrl().endsWith("apple"));
    }

    @Test
    public void theFeedbackRowsTicketListFailsToLoadAndOpensANewFeedback() throws Exception {
        CustomKFFeedBackListActivity tickets = Robolectric.buildActivity(CustomKFFeedBackListActivity.class,
                MoreTabTest.settingsRowIntent(CustomKFFeedBackListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BasePresenter.UNAVAILABLE, ShadowToast.getTextOfLatestToast());
        tickets.findViewById(R.id.kf5_right_text_view).performClick();
        assertEquals(BaseSuggestionActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackWithoutTextIsRefusedWithItsMessage() throws Exception {
        Activity main = StartProgram.start(true);
        BaseSuggestionActivity.start(main);
        BaseSuggestionActivity form = Robolectric.buildActivity(BaseSuggestionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.viewIdSubmit).performClick();
        AlertDialog check = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.stringEmptyMessage), ((TextView) check.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void failedCommentsLongPressedAreResentAndMarkedFailedAgain() throws Exception {
        Activity main = StartProgram.start(true);
        // The Intent the ticket list builds for a tapped ticket.
        FeedBackDetailsActivity ticket = Robolectric.buildActivity(FeedBackDetailsActivity.class,
                new Intent(main, FeedBackDetailsActivity.class).putExtra("id", 7)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bottom = ticket.findViewById(R.id.kf5_bottom_layout);
        for (String text : new String[]{"first", "second"}) {
            ((FeedBackDetailBottomView) bottom.getChildAt(0)).getEditText().setText(text);
            ticket.onSendMessage(); // the bottom view's send; without the server it fails
        }
        ListView list = ticket.findViewById(R.id.kf5_activity_feed_back_details_listview);
        // Row 0 is the rating header; the last row, then the first comment's, are resent.
        for (int row : new int[]{2, 1}) {
            list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(row), row, row);
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(MessageStatus.FAILED, ((Comment) list.getItemAtPosition(1)).getMessageStatus());
        assertEquals(MessageStatus.FAILED, ((Comment) list.getItemAtPosition(2)).getMessageStatus());
    }
}
