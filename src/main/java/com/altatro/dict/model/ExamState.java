package com.altatro.dict.model;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The state of one exam session: what is shown (view type, exam type, info ids), the current
 * question, the start times and the audio already played. Also the intent extra keys of the exam
 * screens.
 */
public class ExamState {
    public static final String EXAM_ID = "exam_id";
    public static final String EXAM_TYPE = "exam_type";
    public static final String VIEW_TYPE = "view_type";
    public static final String CATEGORY_ID = "category_id";
    public static final String SUB_CATEGORY_ID = "sub_category_id";

    public ViewExamType viewExamType;
    public ViewExamType originViewExamType;
    public String examType;
    public String examTitel;
    public HashMap<String, String> mExamInfo = new HashMap<>();
    public int mCurrentExamState;
    public int listenstate;
    private QuestionNode node;
    private HashMap<Integer, Long> timeRecord = new HashMap<>();
    private final HashSet<String> playedAudio = new HashSet<>();
    private int currentTikuItemIndex;
    private int currentQuestionIndex;
    private long examStartTime;
    private long grammarStartTime;
    private long readingStartTime;

    public void setNode(QuestionNode node) {
        this.node = node;
    }

    public int mCurrentTikuItemIndex() {
        return currentTikuItemIndex;
    }

    public void mCurrentTikuItemIndex(int index) {
        currentTikuItemIndex = index;
    }

    public int mCurrentQuestionIndex() {
        return currentQuestionIndex;
    }

    public void mCurrentQuestionIndex(int index) {
        currentQuestionIndex = index;
    }

    /** The start of the exam; the grammar and reading parts are timed from it too. */
    public long examStartTime() {
        return examStartTime;
    }

    public void examStartTime(long time) {
        examStartTime = time;
        grammarStartTime = time;
        readingStartTime = time;
    }

    public long grammarStartTime() {
        return grammarStartTime;
    }

    public long readingStartTime() {
        return readingStartTime;
    }

    public HashMap<Integer, Long> getTimeRecord() {
        return timeRecord;
    }

    public void setTimeRecord(HashMap<Integer, Long> timeRecord) {
        this.timeRecord = timeRecord != null ? timeRecord : new HashMap<>();
    }

    public boolean alreadyPlayed(String audioPath) {
        return playedAudio.contains(audioPath);
    }

    public void addAudioPath(String audioPath) {
        playedAudio.add(audioPath);
    }

    /** The exam's title with the part (sub-category) of the current item when it has one. */
    public String getCurrentExamTitle() {
        if (node != null && currentTikuItemIndex >= 0) {
            TikuItemModel tiku = node.getTiku(currentTikuItemIndex);
            if (tiku != null && tiku.sub_category != null && !tiku.sub_category.isEmpty()) {
                return examTitel != null ? examTitel + " " + tiku.sub_category : tiku.sub_category;
            }
        }
        return examTitel;
    }
}
