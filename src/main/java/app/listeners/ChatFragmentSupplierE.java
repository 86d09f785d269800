/*
 * Kotlin Function0 holding an AIChatFragment, with a native invoke that returns an Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

// Fragment
public final class ChatFragmentSupplierE implements Function0 {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1122); }

    /**
     * Assigns the final fragment field; a null is stored as null.
     */
    public ChatFragmentSupplierE(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
