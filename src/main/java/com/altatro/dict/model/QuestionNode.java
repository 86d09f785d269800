/*
 * Models an exam made of tiku items, each holding questions, grouped into categories. Nearly all
 * logic, including building a node from JSON in prase, is native. Callers pass question, item or
 * category indexes to the getters. Plain state starts at zero counts, an empty exam_id and an
 * empty resource-URL list.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import strings.StringDecoder;

public class QuestionNode {

    public int mQuestionsAmount = 0;
    public String exam_id = "";
    int mTikuAmount = 0;
    private int[] indexhelper;
    private AnswersCardResultModel[] mAnswer;
    private TikuItemModel tikuModel;
    private ArrayList<String> mResourceUrl = new ArrayList();
    /**
     * Final and fixed at two slots, so its length never changes, though native code may change its
     * contents.
     */
    private final int[] _index = new int[2];
    public static final String LISTEN;
    public static final String DICTATION;
    private long listenTime;
    private long examTime;

    static {
        // Runs first in the static block, before LISTEN and DICTATION receive their values.
        NativeUtil.classes3Ini0(219);
        LISTEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        DICTATION = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public native ArrayList<String> getAllResourceUrl();

    private native int[] tikuindexinCategory(int index);

    private native void initTikuModel();

    private native int[] findIndexByQuestion(int questionIndex);

    public native AnswersCardResultModel[] getAnswer();

    public native AnswersCardResultModel[] getCorrectAnswer();

    public native int tikuItemSize();

    public native int questionSize();

    public native QuestionNode prase(String json);

    public native QuestionModel getQuestion(int index);

    public native TikuItemModel getTiku(int index);

    public native void deleteItem(int index);

    public native long getListenTime();

    public native long getExamTime();

    public native int getQuestionIndex(int category, int index);

    public native int getCategoryCount();

    public native ExamModel getCurrentCategory(int category);

    public native String getCategoryTitle(int category);

    public native int getNextCategoryStartIndexInQuestions(int category);

    public native int getTikuCount(int category);
}
