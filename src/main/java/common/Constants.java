package common;

import app.codec.Config2;

// Intent keys and broadcast actions of the topic pages
public final class Constants {
    // The node extra that TopicsHomeActivity puts when it opens the list
    public static final String EXTRA_CORNER_NODE = "show_node";
    // Read back as Config2.EXTRA_TOPIC by TopicsDetailActivity
    public static final String EXTRA_CORNER_TOPIC = Config2.EXTRA_TOPIC;
    // The login fragments broadcast this action on success
    public static final String ACTION_LOGIN = "com.altatro.login_success";
    public static final String ACTION_LOGOUT = "com.altatro.logout";

    private Constants() {
    }
}
