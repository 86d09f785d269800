package com.altatro.dict.model;

public class QuestionModel {
    public int _index;
    public QuestionAnalyzeModel analyze;
    public int answer_count;
    public AnswersModel[] answers;
    public String audio_original_text;
    public String audio_url;
    public String content;
    public int correct_count;
    public boolean has_standard_answer;
    public String html_refer_answer;
    public String qid;
    public int question_type;
    public String user_answer;
}
