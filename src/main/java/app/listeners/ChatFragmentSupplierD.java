/*
 * Function0 closing over an AIChatFragment; each invoke runs native code and returns its Object
 * result.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

// Fragment
public final class ChatFragmentSupplierD implements Function0 {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1590); }

    /**
     * Only records the fragment; no value is produced until invoke.
     */
    public ChatFragmentSupplierD(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
