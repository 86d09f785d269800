/*
 * Stateless Kotlin Function0 whose native invoke returns an Object; construction takes no
 * arguments and stores nothing.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

// No params
public final class ChatEmptySupplier implements Function0 {

    static { NativeUtil.classes2Ini0(1058); }

    public ChatEmptySupplier() {
    }

    @Override
    public final native Object invoke();
}
