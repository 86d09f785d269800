/*
 * Runnable that captures a TransBaseFragment and a String at construction, for a native run body
 * that executes with that text.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

public final class HostTextRunnable implements Runnable {
    public final TransBaseFragment host;
    public final String text;

    static {
        NativeUtil.classes2Ini0(340);
    }

    public HostTextRunnable(TransBaseFragment host, String text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public final native void run();
}
