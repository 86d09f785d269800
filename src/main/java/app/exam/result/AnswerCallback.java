/*
 * Contract between a question view and its host: binds answer views, reads and saves answers per
 * position, optionally with a time, and tracks the current index.
 */
package app.exam.result;

import app.exam.views.ExamViews;

public interface AnswerCallback {
    void bindItem(ExamViews views, String answer, int position);

    int getAnswerCount();

    String getAnswerText(int index, int position);

    int getCurrentIndex();

    boolean isSelectable(int position, boolean byRadio);

    void onAnswerChanged(int position);

    void saveAnswer(int position, String answer);

    void saveAnswerWithTime(int position, String answer, long time);

    void setCurrentIndex(int index);
}
