/*
 * Holds one voice evaluation request and its outcome: the text to evaluate, its language, an
 * engine number and a LocalVoiceEvaluationResult. The constructor seeds the language from the
 * app's defaultLang string resource, and every other read and write goes through the native getter
 * and setter pairs.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import app.codec.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 语音评测
 */
public final class VoiceEvaluation {
    static {
        NativeUtil.classes3Ini0(237);
    }

    private @Nullable
    String input_text  = "";// 输入：评测文本
    private @NotNull
    String lang;// 输入：语种

    /**
     * Left at 0 until setEngine is called.
     */
    private int engine; // 输入：引擎

    /**
     * Starts as a non-null object so that getResult, marked NotNull, has a value before any
     * evaluation is stored.
     */
    private @NotNull
    LocalVoiceEvaluationResult result = new LocalVoiceEvaluationResult(0.0F, null,3, null); //评测结果

    public VoiceEvaluation() {
        String string = JniApi.getAppContext().getString(R.string.defaultLang);
        Intrinsics.checkNotNullExpressionValue(string, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lang = string;
    }
    
    public final native int getEngine();

    public final native void setEngine(int v);

    @Nullable
    public final native String getInput_text();

    public final native void setInput_text(String v);

    @NotNull
    public final native String getLang();

    public final native void setLang(String v);

    @NotNull
    public final native LocalVoiceEvaluationResult getResult();

    public final native void setResult(LocalVoiceEvaluationResult v);
}
