/*
 * Runnable that bundles an AIChatFragment with an AiWriterBuilder response, a request and an int
 * index for a native run. All four are final and set in the constructor. The argument order is
 * fragment, response, index, request, so the index sits between the two writer objects.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatWriterIndexTask implements Runnable {

    public final AIChatFragment fragment;
    public final AiWriterBuilder.AiWriterResponse response;
    public final int index;
    public final AiWriterBuilder.AiWriterRequest request;

    static {
        NativeUtil.classes2Ini0(1088);
    }

    public AIChatWriterIndexTask(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response, int index, AiWriterBuilder.AiWriterRequest request) {
        this.fragment = fragment;
        this.response = response;
        this.index = index;
        this.request = request;
    }

    @Override
    public final native void run();
}
