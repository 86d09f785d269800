/*
 * Fragment-bound Function0 whose native invoke yields an Object; the static block calls NativeUtil
 * once.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

// Fragment
public final class ChatFragmentSupplierC implements Function0 {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1589); }

    /**
     * The fragment is fixed here and read on every invoke.
     */
    public ChatFragmentSupplierC(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
