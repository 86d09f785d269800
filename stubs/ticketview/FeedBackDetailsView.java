/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package ticketview;

import com.kf5.sdk.system.mvp.view.BaseView;
import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.Requester;

import java.util.List;
import java.util.Map;

public interface FeedBackDetailsView extends BaseView {
    int getTicketId();

    Map<String, String> getCommentListParams();

    void onLoadComments(int page, Requester requester, List<Comment> comments);

    void onSendCommentSuccess(Requester requester);

    void onSendCommentError(String msg);
}
