package pushclient;

/** Stand-in for the vendor push SDK's logger interface. */
public interface PushLogger {
    void log(String tag, String content);

    void error(String tag, String content, Throwable t);
}
