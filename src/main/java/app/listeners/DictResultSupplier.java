/*
 * Kotlin Function0 holding a DirectChatFragment; invoke is native, takes no arguments and returns
 * a raw Object, so callers receive an untyped value to cast.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

import kotlin.jvm.functions.Function0;

public final class DictResultSupplier implements Function0 {
    public final DirectChatFragment owner;

    static { NativeUtil.classes2Ini0(1490);}

    public DictResultSupplier(final DirectChatFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native Object invoke();
}
