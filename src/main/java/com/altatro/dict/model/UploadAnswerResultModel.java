package com.altatro.dict.model;

public class UploadAnswerResultModel {
    public String answer;
    public Object correct_answer;
}
