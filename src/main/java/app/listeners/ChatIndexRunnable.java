/*
 * Runnable pairing an int index with an AIChatFragment, both passed to the native run through
 * final fields.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment: index
public final class ChatIndexRunnable implements Runnable {

    public final int index;
    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1573); }

    /**
     * The index comes first here, while ChatIndexRunnableB takes the fragment first; the differing
     * types keep mixed-up calls from compiling.
     */
    public ChatIndexRunnable(int index, AIChatFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
