/*
 * A second callback for AI chat items, bound to the fragment and separate from the one used by
 * translateAndShow. Both its result path and its failure path are implemented natively.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;
import app.ui.AiTranslator.AIChatItem;

class TransBaseFragment$17 implements BaseCallback<AIChatItem> {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(669);
    }

    TransBaseFragment$17(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(AIChatItem item);

    @Override
    public native void onFailure(int code, Exception e);
}
