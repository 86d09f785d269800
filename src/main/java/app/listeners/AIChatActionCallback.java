/*
 * Captures an AIChatFragment at construction so that the native onAction can act on that fragment
 * when the ActionCallback fires with its Object argument.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import actions.ActionCallback;

public final class AIChatActionCallback implements ActionCallback {

    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(1515);
    }

    public AIChatActionCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAction(Object object);
}
