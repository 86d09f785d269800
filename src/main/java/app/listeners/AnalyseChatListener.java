/*
 * Callback for an AIAnalyseChatView that supplies the fragment's prompt, question and session id
 * through its getters. It receives replies, AiWriterResponse objects and completion through the
 * other methods, all handled natively against the held fragment.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.ui.view.AIAnalyseChatView;

public final class AnalyseChatListener implements AIAnalyseChatView.Callback {

    final TransAiAnalyseFragment fragment;

    static {
        NativeUtil.classes2Ini0(553);
    }

    /**
     * Stores only the fragment, so every callback works through it.
     */
    AnalyseChatListener(TransAiAnalyseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onReply(String prmopt);

    @Override
    public native String getPrompt();

    @Override
    public native String getQuestion();

    @Override
    public native String getSessionId();

    @Override
    public native void onResponse(AiWriterBuilder.AiWriterResponse response);

    @Override
    public native void onComplete();
}
