/*
 * Selection listener for TransResultFragment, bound to a TransBaseFragment. Each selected
 * AiTranslator.AIChatItem goes to a native onItemSelected body.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.ui.AiTranslator;

public final class HostEventCallback implements TransResultFragment.OnResultSelectedListener {
    public final TransBaseFragment host;

    static {
        NativeUtil.classes2Ini0(1904);
    }

    public HostEventCallback(TransBaseFragment host) {
        this.host = host;
    }

    @Override
    public final native void onItemSelected(AiTranslator.AIChatItem event);
}
