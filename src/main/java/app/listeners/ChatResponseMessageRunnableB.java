/*
 * Runnable like ChatResponseMessageRunnable that also carries an int index, handing response,
 * message, fragment and index to a native run.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;

// Fragment: Response, Message, Index
public final class ChatResponseMessageRunnableB implements Runnable {

    public final AiWriterBuilder.AiWriterResponse response;
    public final AIChatMessage message;
    public final AIChatFragment fragment;
    /**
     * Copied by value, so this Runnable keeps the index as it was at construction even if the
     * caller's variable changes later.
     */
    public final int index;

    static { NativeUtil.classes2Ini0(1597); }

    /**
     * Order is response, message, fragment, index; only the index is a primitive, and it is not
     * range-checked.
     */
    public ChatResponseMessageRunnableB(AiWriterBuilder.AiWriterResponse response,
                                        AIChatMessage message,
                                        AIChatFragment fragment,
                                        int index) {
        this.response = response;
        this.message = message;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
