package app.codec;

import androidx.core.app.NativeUtil;

import org.json.JSONException;

/** Runnable carrying a BaseCallback and a JSONException; the body is native. */
public final class JsonFailureNotifier implements Runnable {
    public final BaseCallback callback;
    public final JSONException error;

    static {
        NativeUtil.classes2Ini0(1587);
    }

    public JsonFailureNotifier(BaseCallback callback, JSONException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
