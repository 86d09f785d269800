package ui;

/** The look-up session a DictLoadingActivity hosts; the activity listens to it and stops it. */
public class SessionManager {
    public interface Listener {
        void onClose();

        boolean u0872();

        String u0886();

        void u088a(boolean fullscreen);

        String ࢴ();

        void ࢽ(String url);

        boolean ࣀ();
    }

    private boolean stopped;

    public void stop() {
        stopped = true;
    }
}
