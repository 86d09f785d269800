/*
 * Runnable that carries an AIChatFragment, an AiWriterResponse, an int index and an
 * AiWriterRequest into a native run. Its fields and constructor order match AIChatWriterIndexTask
 * exactly, so callers must pass the index third, between the response and the request.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatWriterPageTask implements Runnable {

    public final AIChatFragment fragment;
    public final AiWriterBuilder.AiWriterResponse response;
    public final int index;
    public final AiWriterBuilder.AiWriterRequest request;

    static {
        NativeUtil.classes2Ini0(1025);
    }

    public AIChatWriterPageTask(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, int index, AiWriterBuilder.AiWriterRequest request) {
        this.fragment = fragment;
        this.response = response;
        this.index = index;
        this.request = request;
    }

    @Override
    public final native void run();
}
