/*
 * Runnable holding an AIChatFragment plus an AiWriterBuilder response and request, with no index,
 * for a native run. The constructor takes fragment, response and request in that order, and stores
 * the writer objects as given rather than copying them.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatWriterRequestTask implements Runnable {

    public final AIChatFragment fragment;
    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterBuilder.AiWriterRequest request;

    static {
        NativeUtil.classes2Ini0(1533);
    }

    public AIChatWriterRequestTask(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, AiWriterBuilder.AiWriterRequest request) {
        this.fragment = fragment;
        this.response = response;
        this.request = request;
    }

    @Override
    public final native void run();
}
