/*
 * A stateless raw Kotlin Function0 whose no-argument invoke returns a plain Object from a native
 * method.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin 无参数 Function0 实现
 */
public final class ZeroArgFunction implements Function0 {

    static {
        NativeUtil.classes3Ini0(428);
    }

    @Override
    public native Object invoke();
}
