package com.altatro.dict.model;

import java.util.HashMap;
import java.util.Map;

public enum ExamState {
    CATEGORY_ID, EXAM_ID, EXAM_TYPE, SUB_CATEGORY_ID, VIEW_TYPE;

    public String currentExamTitle;
    public String examTitel;
    public String examType;
    public int listenstate;
    public int mCurrentExamState;
    public Map<String,String> mExamInfo;
    public QuestionNode node;
    public ViewExamType originViewExamType;
    public HashMap<Integer, Long> timeRecord;
    public ViewExamType viewExamType;

    public void addAudioPath(String text) {
    }

    public boolean alreadyPlayed(String text) {
        return false;
    }

    public int examStartTime() {
        return 0;
    }

    public void examStartTime(long value) {
    }

    public String getCurrentExamTitle() {
        return currentExamTitle;
    }

    public HashMap<Integer, Long> getTimeRecord() {
        return timeRecord;
    }

    public int grammarStartTime() {
        return 0;
    }

    public int mCurrentQuestionIndex() {
        return 0;
    }

    public void mCurrentQuestionIndex(int index) {
    }

    public int mCurrentTikuItemIndex() {
        return 0;
    }

    public void mCurrentTikuItemIndex(int index) {
    }

    public int readingStartTime() {
        return 0;
    }

    public void setNode(QuestionNode questionNode) {
        this.node = questionNode;
    }

    public void setTimeRecord(HashMap<Integer,Long> hashMap) {
        this.timeRecord = hashMap;
    }
}
