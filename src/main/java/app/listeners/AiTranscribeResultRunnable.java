/*
 * Runnable that pairs an AITranscribeEditActivity with one recognition result model for its native
 * run(); both are fixed at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public final class AiTranscribeResultRunnable implements Runnable {
    public final AITranscribeEditActivity activity;
    /**
     * The result is captured at creation, so a later run() sees this object and not any newer
     * result.
     */
    public final EuAITranscribeRecognizeResultHelper.RecognizeResultModel model;

    static {
        NativeUtil.classes2Ini0(1103);
    }

    public AiTranscribeResultRunnable(AITranscribeEditActivity activity, EuAITranscribeRecognizeResultHelper.RecognizeResultModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final native void run();
}
