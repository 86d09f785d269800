/*
 * A stateless Function0 whose invoke is declared native and returns whatever that implementation
 * yields.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class EmptyFunction0Provider implements Function0 {

    static {
        NativeUtil.classes3Ini0(416);
    }

    @Override
    public final native Object invoke();
}
