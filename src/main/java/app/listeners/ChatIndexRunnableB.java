/*
 * Runnable carrying an AIChatFragment and an int index into its native run method.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment: Index
public final class ChatIndexRunnableB implements Runnable {

    public final AIChatFragment fragment;
    public final int index;

    static { NativeUtil.classes2Ini0(1602); }

    /**
     * The index is stored unchecked, so negative or out-of-range values reach run as given.
     */
    public ChatIndexRunnableB(AIChatFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
