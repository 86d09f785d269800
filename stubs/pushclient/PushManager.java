package pushclient;

import android.content.Context;

import pushlisteners.PushCommandListener;
import pushlisteners.PushLogReceiver;

/** Stand-in for the vendor push SDK's client: no push service here, so nothing registers. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private PushLogger logger;
    private PushCommandListener commandListener;
    private PushLogReceiver logReceiver;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setLogger(PushLogger logger) {
        this.logger = logger;
    }

    public void setCommandListener(PushCommandListener listener) {
        this.commandListener = listener;
    }

    public void setLogReceiver(PushLogReceiver receiver) {
        this.logReceiver = receiver;
    }

    /** Answers with no registration: there is no push service to register with. */
    public void getRegistration(Context context, PushResultCallback callback) {
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
