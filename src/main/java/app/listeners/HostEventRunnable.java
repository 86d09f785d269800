/*
 * Runnable that captures a TransBaseFragment and one AiTranslator.AIChatItem at construction, so
 * the native run body can handle that item later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.ui.AiTranslator;

public final class HostEventRunnable implements Runnable {
    public final TransBaseFragment host;
    public final AiTranslator.AIChatItem event;

    static {
        NativeUtil.classes2Ini0(1882);
    }

    public HostEventRunnable(TransBaseFragment host, AiTranslator.AIChatItem event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public final native void run();
}
