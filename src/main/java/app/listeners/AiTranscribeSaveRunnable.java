/*
 * Runnable that captures five values, namely an activity, a chat item, an activity callback, a
 * recognition result and a transcription model, for its native run(). Because every field is
 * final, one instance always works on the same set of objects.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.activity.dict.AITranscribeEditActivity$1;
import com.altatro.dict.activity.dict.AiTranscribeFragment;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

import app.ui.AiTranslator;

public final class AiTranscribeSaveRunnable implements Runnable {
    public final AITranscribeEditActivity activity;
    public final AiTranslator.AIChatItem holder;
    /**
     * An instance of AITranscribeEditActivity$1, kept apart from the activity reference itself.
     */
    public final AITranscribeEditActivity$1 callback;
    public final EuAITranscribeRecognizeResultHelper.RecognizeResultModel resultModel;
    /**
     * Held next to resultModel, so run() has both the raw recognition result and the transcription
     * model.
     */
    public final AiTranscribeFragment.AITranscribeModel transcribeModel;

    static {
        NativeUtil.classes2Ini0(1043);
    }

    public AiTranscribeSaveRunnable(
            AITranscribeEditActivity activity,
            AiTranslator.AIChatItem holder,
            AITranscribeEditActivity$1 callback,
            EuAITranscribeRecognizeResultHelper.RecognizeResultModel resultModel,
            AiTranscribeFragment.AITranscribeModel transcribeModel) {
        this.activity = activity;
        this.holder = holder;
        this.callback = callback;
        this.resultModel = resultModel;
        this.transcribeModel = transcribeModel;
    }

    @Override
    public final native void run();
}
