/*
 * Runnable with the same three final fields and constructor order as AIChatWriterRequestTask: an
 * AIChatFragment, an AiWriterBuilder response and a request. Each instance is tied to one response
 * and request pair, and its run is native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatWriterResponseTask implements Runnable {

    public final AIChatFragment fragment;
    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterBuilder.AiWriterRequest request;

    static {
        NativeUtil.classes2Ini0(1517);
    }

    public AIChatWriterResponseTask(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, AiWriterBuilder.AiWriterRequest request) {
        this.fragment = fragment;
        this.response = response;
        this.request = request;
    }

    @Override
    public final native void run();
}
