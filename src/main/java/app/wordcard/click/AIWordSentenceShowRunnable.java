/*
 * Runnable holding an AiWriterResponse and the AIWordSentenceView for its native run; unlike the
 * response tasks, no AnimationState callback is captured here.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceShowRunnable implements Runnable {
    public final AiWriterBuilder.AiWriterResponse response;
    public final AIWordSentenceView view;

    public AIWordSentenceShowRunnable(AiWriterBuilder.AiWriterResponse response, AIWordSentenceView view) {
        this.response = response;
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1539);
    }

    @Override
    public native void run();
}
