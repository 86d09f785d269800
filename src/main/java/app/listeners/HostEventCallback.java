package app.listeners;

import androidx.core.app.NativeUtil;

import app.ui.AiTranslator;

public final class HostEventCallback implements ChatItemSelector.OnResultSelectedListener {
    public final TranslateFragment host;

    static {
        NativeUtil.classes2Ini0(1904);
    }

    public HostEventCallback(TranslateFragment host) {
        this.host = host;
    }

    /**
     * The selected item goes straight to native code; no null check happens here.
     */
    @Override
    public final native void onResultSelected(AiTranslator.AIChatItem event);
}
