package com.altatro.dict.model;

public class SpeakingQuestionModel {
    public CharSequence aiToneTrans;
    public Object isStreamOutput;
    public Object myAnswer;
    public Object myAnswerShowing;
    public String postRecordJson;
    public Object readEssay;
    public Object readQuestionContent;
    public String tone;
    public Object toneEvaluate;
    public Object translating;

    public String getPostRecordJson() {
        return postRecordJson;
    }
}
