/*
 * Runnable binding one AIChatFragment to a native run, with class setup done through NativeUtil.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatFragmentRunnableH implements Runnable {

    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(8); }

    /**
     * Only captures the fragment; nothing runs until run is called.
     */
    public ChatFragmentRunnableH(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
