/*
 * Function0 that the AiFragment constructor passes to tabTitlesLazy; Lazy calls its native
 * invoke() on the first access.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class AiFragmentPageFunction implements Function0 {
    public final AiFragment aiFragment;

    static {
        NativeUtil.classes2Ini0(1437);
    }

    public AiFragmentPageFunction(AiFragment aiFragment) {
        this.aiFragment = aiFragment;
    }

    @Override
    public final native Object invoke();
}
