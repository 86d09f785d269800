/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package ticketview;

import com.kf5.sdk.system.mvp.view.BaseView;
import com.kf5.sdk.ticket.entity.UserField;

import java.util.List;

public interface OrderAttributeView extends BaseView {
    int getTicketId();

    void onUserFieldsLoaded(List<UserField> userFields);
}
