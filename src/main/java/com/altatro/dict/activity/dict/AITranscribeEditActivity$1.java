/*
 * Receives the outcome of a translation request made for one recognize result: either a
 * TranslateResult or a failure code with an exception. It keeps the activity, the recognize result
 * and the transcribe model it was created with. Both callbacks are native, so their handling is
 * not in Java. The two static helpers pass their arguments straight through to private native
 * methods.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

import app.codec.BaseCallback;

import app.ui.AiTranslator;

public final class AITranscribeEditActivity$1 implements BaseCallback<AiTranslator.TranslateResult> {
    /**
     * This field and the two val$ fields are final and set once in the constructor, so every
     * callback on this object sees the same activity and models.
     */
    final AITranscribeEditActivity activity;
    final EuAITranscribeRecognizeResultHelper.RecognizeResultModel val$recognizeModel;
    final AiTranscribeFragment.AITranscribeModel val$transcribeModel;

    static {
        // Runs once when the class is first loaded, before any instance exists, and passes a fixed
        // integer to native setup.
        NativeUtil.classes2Ini0(1102);
    }

    AITranscribeEditActivity$1(AITranscribeEditActivity activity,
            EuAITranscribeRecognizeResultHelper.RecognizeResultModel recognizeModel,
            AiTranscribeFragment.AITranscribeModel transcribeModel) {
        this.activity = activity;
        val$recognizeModel = recognizeModel;
        val$transcribeModel = transcribeModel;
    }

    /**
     * Forwards all five arguments, in the same order, to the private native ԫ, so code outside
     * this class can reach it.
     */
    public static void dispatchResult(AITranscribeEditActivity activity, AiTranslator.TranslateResult result,
            AITranscribeEditActivity$1 listener,
            EuAITranscribeRecognizeResultHelper.RecognizeResultModel recognizeModel,
            AiTranscribeFragment.AITranscribeModel transcribeModel) {
        ԫ(activity, result, listener, recognizeModel, transcribeModel);
    }

    /**
     * Only the activity and the recognize model are forwarded to ԩ; no error code or exception is
     * passed along.
     */
    public static void dispatchFailure(AITranscribeEditActivity activity,
            EuAITranscribeRecognizeResultHelper.RecognizeResultModel recognizeModel) {
        ԩ(activity, recognizeModel);
    }

    private static final native void ԩ(AITranscribeEditActivity activity,
            EuAITranscribeRecognizeResultHelper.RecognizeResultModel recognizeModel);

    private static final native void ԫ(AITranscribeEditActivity activity, AiTranslator.TranslateResult result,
            AITranscribeEditActivity$1 listener, EuAITranscribeRecognizeResultHelper.RecognizeResultModel recognizeModel,
            AiTranscribeFragment.AITranscribeModel transcribeModel);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(AiTranslator.TranslateResult result);
}
