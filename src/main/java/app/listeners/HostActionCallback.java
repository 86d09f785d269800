package app.listeners;

import androidx.core.app.NativeUtil;

public final class HostActionCallback implements CallbackHost.ValueCallback2 {
    public final TranslateFragment host;

    static {
        NativeUtil.classes2Ini0(614);
    }

    public HostActionCallback(TranslateFragment host) {
        this.host = host;
    }

    /**
     * No Java body; if it is not bound when called, the JVM throws UnsatisfiedLinkError.
     */
    @Override
    public final native Object apply(CallbackHost.CallbackPayload payload);
}
