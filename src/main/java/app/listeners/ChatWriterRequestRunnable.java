/*
 * Runnable carrying an AIChatFragment, a text, an AiWriterRequest, an index and two booleans into
 * a native run.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment: Text, Request, Index, Flag
public final class ChatWriterRequestRunnable implements Runnable {

    public final AIChatFragment fragment;
    /**
     * Set from the second constructor argument.
     */
    public final boolean flag;
    public final String text;
    public final AiWriterBuilder.AiWriterRequest request;
    public final int index;
    /**
     * Set from the last constructor argument; it is separate from flag.
     */
    public final boolean enabled;

    static { NativeUtil.classes2Ini0(1578); }

    /**
     * Parameter order is fragment, flag, text, request, index, enabled; flag and enabled are both
     * boolean, so swapping them still compiles and silently changes their meaning.
     */
    public ChatWriterRequestRunnable(AIChatFragment fragment,
                                     boolean flag,
                                     String text,
                                     AiWriterBuilder.AiWriterRequest request,
                                     int index,
                                     boolean enabled) {
        this.fragment = fragment;
        this.flag = flag;
        this.text = text;
        this.request = request;
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final native void run();
}
