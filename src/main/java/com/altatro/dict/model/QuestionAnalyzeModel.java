package com.altatro.dict.model;

/** The analysis of a question: its text and the audio that reads it. */
public class QuestionAnalyzeModel {
    public String content;
    public String audio_url;
}
