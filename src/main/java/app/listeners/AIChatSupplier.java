/*
 * Kotlin Function0 with no captured state, whose native invoke returns an Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class AIChatSupplier implements Function0 {
    static {
        NativeUtil.classes2Ini0(53);
    }

    @Override
    public final native Object invoke();
}
