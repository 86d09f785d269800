/*
 * Stateless one-argument Kotlin function whose invoke is native; it holds no fields, so carries no
 * bound context.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function1;

public final class NativeFunction1 implements Function1 {
    static {
        NativeUtil.classes2Ini0(617);
    }

    @Override
    public final native Object invoke(Object object);
}
