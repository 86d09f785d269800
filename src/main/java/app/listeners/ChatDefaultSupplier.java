/*
 * Kotlin Function0 with no captured state; each invoke runs the native body and hands its Object
 * result to the caller.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

// No params
public final class ChatDefaultSupplier implements Function0 {

    static { NativeUtil.classes2Ini0(1586); }

    public ChatDefaultSupplier() {
    }

    @Override
    public final native Object invoke();
}
