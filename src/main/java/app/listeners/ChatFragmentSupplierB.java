/*
 * Kotlin Function0 capturing an AIChatFragment; invoke is native and returns an Object to whoever
 * calls it.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

// Fragment
public final class ChatFragmentSupplierB implements Function0 {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1588); }

    /**
     * Stores the fragment for later invoke calls without checking it.
     */
    public ChatFragmentSupplierB(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
