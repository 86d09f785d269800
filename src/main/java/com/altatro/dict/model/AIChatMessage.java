package com.altatro.dict.model;

import com.altatro.dict.model.AIChatMessage.AiChatMessageType;

public class AIChatMessage {
    public boolean addSentence;
    public String ai_polish;
    public String ai_polish_translation;
    public String ai_suggestion;
    public Object chineseContent;
    public String chineseContentTrans;
    public Object clickableError;
    public String content;
    public Object errorMsg;
    public Object grammar;
    public int grammarState;
    public boolean hideReason;
    public boolean isBlurContent;
    public boolean isClickGrammar;
    public boolean isClickRetry;
    public boolean isClickTrans;
    public boolean isPlayVoice;
    public boolean isShowChineseState;
    public boolean isUseChineseState;
    public String listTitle;
    public Object polishState;
    public boolean polishStateFailure;
    public boolean polishStateLoading;
    public Object reason;
    public boolean recall;
    public Object response;
    public boolean transState;
    public Object translation;
    public int type;
    public CharSequence voice;
    public VoiceEvaluation voice_eval;

    public Object getResponse() {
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
