package com.altatro.dict.model;

public class SpeakingQuestionModel {
    public String Question;
    public String Translation;
    public CharSequence aiToneTrans;
    public boolean isStreamOutput;
    public String myAnswer;
    public boolean myAnswerShowing;
    public String postRecordJson;
    public boolean readEssay;
    public boolean readQuestionContent;
    public String tone;
    public CharSequence toneEvaluate;
    public boolean translating;

    public String getPostRecordJson() {
        return postRecordJson;
    }
}
