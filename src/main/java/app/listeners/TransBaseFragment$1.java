/*
 * Runnable that captures the translation fragment and one AI chat item together, so that a later
 * call to its natively implemented run() can act on both.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.ui.AiTranslator.AIChatItem;

class TransBaseFragment$1 implements Runnable {

    final TransBaseFragment fragment;

    final AIChatItem item;

    static {
        // Runs once, when the class is first initialized and before any instance exists. The int
        // argument is passed through unchanged.
        NativeUtil.classes2Ini0(1079);
    }

    TransBaseFragment$1(final TransBaseFragment fragment, final AIChatItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public native void run();
}
