/*
 * Task carrying an AiWriterResponse, one AnimationState callback and the AIWordSentenceView, all
 * fixed at construction for the native run.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

import app.chat.base.AnimationState;

public final class AIWordSentenceResponseRunnable implements Runnable {
    /**
     * Unlike the batch task, only one animation callback is held here, and the response is the
     * first constructor argument.
     */
    public final AiWriterBuilder.AiWriterResponse response;
    public final AnimationState.Callback callback;
    public final AIWordSentenceView view;

    public AIWordSentenceResponseRunnable(AiWriterBuilder.AiWriterResponse response, AnimationState.Callback callback, AIWordSentenceView view) {
        this.response = response;
        this.callback = callback;
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1554);
    }

    @Override
    public native void run();
}
