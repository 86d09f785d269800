package com.altatro.dict.model;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AIChatMessage.AiChatMessageType;

public class AIChatMessage {
    public boolean addSentence;
    public String ai_polish;
    public String ai_polish_translation;
    public String ai_suggestion;
    public String chineseContent;
    public String chineseContentTrans;
    public boolean clickableError;
    public String content;
    public String errorMsg;
    public Object grammar;
    public int grammarState;
    public boolean hideReason;
    public boolean isBlurContent;
    public boolean isClickGrammar;
    public Boolean isClickRetry = false;
    public boolean isClickTrans;
    public boolean isPlayVoice;
    public boolean isShowChineseState;
    public boolean isUseChineseState;
    public String listTitle;
    public int polishState;
    public boolean polishStateFailure;
    public boolean polishStateLoading;
    public String reason;
    public boolean recall;
    public AiWriterBuilder.AiWriterResponse response;
    public boolean transState;
    public String translation;
    public int type;
    public String voice;
    public VoiceEvaluation voice_eval;

    public AiWriterBuilder.AiWriterResponse getResponse() {
        return response;
    }

    public boolean isPolishStateFailure() {
        return polishStateFailure;
    }

    public boolean isPolishStateLoading() {
        return polishStateLoading;
    }

    public String orgText() {
        return null;
    }

    public enum AiChatMessageType {
        User, Assistant, System
    }
}
