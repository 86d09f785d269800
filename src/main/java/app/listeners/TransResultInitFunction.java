/*
 * Function0 passed to LazyKt.lazy in TransResultFragment. It holds the owning fragment, and its
 * native invoke supplies the adapter value.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class TransResultInitFunction implements Function0 {
    static {
        NativeUtil.classes2Ini0(1197);
    }

    public TransResultInitFunction(TransResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native Object invoke();

    public final TransResultFragment owner;
}
