package com.altatro.dict.activity.wordcard.model;

public class AiMakeSentenceModel {
    public Object reciteLearning;
    public Object word;
    public Object wordExp;
}
