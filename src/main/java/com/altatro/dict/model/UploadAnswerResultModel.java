package com.altatro.dict.model;

public class UploadAnswerResultModel extends AnswersCardResultModel {
    public String correct_answer;
    public int result_type;
}
