/*
 * A raw Kotlin Function1 holding a string and an EuAITranscribeRecognizeResultHelper. Both are set
 * at construction for its native invoke, which takes and returns a plain Object.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin 单参数 Function1 实现，持有文本与识别结果助手
 */
public final class ResultFunction implements Function1 {

    /**
     * The constructor takes the text first and the helper second, the reverse of the field order
     * here.
     */
    public final EuAITranscribeRecognizeResultHelper helper;

    public final String text;

    static {
        NativeUtil.classes3Ini0(427);
    }

    public ResultFunction(String text, EuAITranscribeRecognizeResultHelper helper) {
        this.text = text;
        this.helper = helper;
    }

    @Override
    public native Object invoke(Object t);
}
