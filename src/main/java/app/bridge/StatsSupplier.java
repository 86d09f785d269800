/*
 * Kotlin Function0 with no fields, so its native invoke captures no instance state.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class StatsSupplier implements Function0 {

    @Override
    public native Object invoke();

    static {
        NativeUtil.classes3Ini0(382);
    }
}
