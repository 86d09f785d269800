/*
 * Another Kotlin function without fields, whose invoke body is native.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class StatelessSupplier implements Function0 {
    @Override
    public final native Object invoke();

    static {
        NativeUtil.classes3Ini0(130);
    }
}
