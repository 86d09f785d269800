/*
 * Holds a float score and an array of per-word results, with native accessors. Besides the full
 * constructor there is a mask-based one. The no-argument constructor calls it with mask 3, which
 * sets both bits. The result is a score of 0.0 and a new empty Word array.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class LocalVoiceEvaluationResult {

    /**
     * 评分
     */
    private float score;

    /**
     * 单词
     */
    @NotNull
    private VoiceEvaluationResult.Word[] words;

    static {
        NativeUtil.classes3Ini0(695);
    }

    public final native float getScore();

    public final native void setScore(float score);

    @NotNull
    public final native VoiceEvaluationResult.Word[] getWords();

    public final native void setWords(VoiceEvaluationResult.Word[] words);

    public LocalVoiceEvaluationResult(float score, @NotNull VoiceEvaluationResult.Word[] words) {
        this.score = score;
        this.words = words;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public LocalVoiceEvaluationResult(float score, VoiceEvaluationResult.Word[] emptyArray, int mask, DefaultConstructorMarker marker) {
        // Bit 1 picks score 0.0F and bit 2 picks a new empty array. For example, mask 2 keeps the
        // given score but replaces the words with an empty array.
        this((mask & 1) != 0 ? 0.0F : score, (mask & 2) != 0 ? new VoiceEvaluationResult.Word[0] : emptyArray);
    }

    public LocalVoiceEvaluationResult() {
        this(0.0F, null, 3, null);
    }
}
