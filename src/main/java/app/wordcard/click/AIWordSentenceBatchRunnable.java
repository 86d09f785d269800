/*
 * Task that bundles an AIWordSentenceView, an AiWriterResponse and two AnimationState callbacks,
 * so one native run can use all four together after the caller has moved on.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

import app.chat.base.AnimationState;

public final class AIWordSentenceBatchRunnable implements Runnable {
    public final AIWordSentenceView view;
    public final AiWriterBuilder.AiWriterResponse response;
    /**
     * The two callbacks fill separate slots in constructor order, so swapping the arguments swaps
     * which field each ends up in.
     */
    public final AnimationState.Callback first;
    public final AnimationState.Callback second;

    public AIWordSentenceBatchRunnable(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response, AnimationState.Callback first, AnimationState.Callback second) {
        this.view = view;
        this.response = response;
        this.first = first;
        this.second = second;
    }

    static {
        NativeUtil.classes2Ini0(1547);
    }

    @Override
    public native void run();
}
