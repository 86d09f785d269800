/*
 * Runnable bundling an AiWriterResponse, an AIChatMessage and an AIChatFragment so that the native
 * run can handle the response for that message.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;

// Fragment: Response, Message
public final class ChatResponseMessageRunnable implements Runnable {

    /**
     * The response object is held by reference, not copied.
     */
    public final AiWriterBuilder.AiWriterResponse response;
    public final AIChatMessage message;
    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1582); }

    /**
     * Argument order is response, message, then fragment; all three are stored without null
     * checks.
     */
    public ChatResponseMessageRunnable(AiWriterBuilder.AiWriterResponse response,
                                       AIChatMessage message,
                                       AIChatFragment fragment) {
        this.response = response;
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
