/*
 * A second Function0 bound to a TransAiAnalyseFragment; like AnalyseInvokeOne it only stores the
 * fragment and leaves invoke to native code.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class AnalyseInvokeTwo implements Function0 {
    public final TransAiAnalyseFragment owner;

    static {
        NativeUtil.classes2Ini0(924);
    }

    public AnalyseInvokeTwo(TransAiAnalyseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native Object invoke();
}
