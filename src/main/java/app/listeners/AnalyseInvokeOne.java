/*
 * Kotlin Function0 that captures a TransAiAnalyseFragment, so a no-argument action on that
 * fragment can be passed as a value; invoke is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class AnalyseInvokeOne implements Function0 {
    public final TransAiAnalyseFragment owner;

    static {
        NativeUtil.classes2Ini0(922);
    }

    public AnalyseInvokeOne(TransAiAnalyseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native Object invoke();
}
