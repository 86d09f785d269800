/*
 * Confirm and cancel callbacks bound to a TransAiAnalyseFragment and its FragmentActivity host,
 * both stored at construction. The two handlers are native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.FragmentActivity;

import app.ui.ConfirmListener;

public final class AnalyseActionListener implements ConfirmListener {

    final TransAiAnalyseFragment fragment;
    final FragmentActivity host;

    static {
        NativeUtil.classes2Ini0(551);
    }

    /**
     * Package-private, so only app.listeners code can build it.
     */
    AnalyseActionListener(TransAiAnalyseFragment fragment, FragmentActivity host) {
        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public native void doConfirmAction(int dialogId);

    @Override
    public native void doCancelAction();
}
