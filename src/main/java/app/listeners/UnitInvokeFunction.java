/*
 * Stateless Function0 whose invoke() is native and returns an Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class UnitInvokeFunction implements Function0 {
    static {
        NativeUtil.classes2Ini0(1282);
    }

    @Override
    public final native Object invoke();
}
