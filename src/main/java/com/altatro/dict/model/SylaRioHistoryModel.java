/*
 * One saved exam answer: user and exam ids, exam type, question, the user's answer, the AI answer,
 * translation and creation time, all strings. Display formatting is native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class SylaRioHistoryModel {

    static {
        NativeUtil.classes3Ini0(229);
    }

    public native String getDisplayTime();
    public String Id;
    public String UserId;
    public String ExamType;
    public String ExamId;
    public String Question;
    public String Answer;
    public String AIAnswer;
    public String Translation;
    public String CreateTime;
}
