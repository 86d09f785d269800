/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package ticketview;

import com.kf5.sdk.system.mvp.view.BaseView;
import com.kf5.sdk.ticket.entity.Requester;

import java.util.List;
import java.util.Map;

public interface LookFeedBackView extends BaseView {
    Map<String, String> getTicketListParams();

    void onLoadTicketList(int page, List<Requester> requesters);
}
