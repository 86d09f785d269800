/*
 * Contract for one question page: creating its view, visibility and destroy callbacks, reloading,
 * showing a question, binding item text, and receiving the AnswerCallback it reads answers from
 * and saves them to.
 */
package app.exam.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.dict.model.QuestionModel;

import app.exam.views.ExamViews;

public interface QuestionPage {
    void bindItemText(ExamViews views, String answer, String content);

    View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onPageDestroyed();

    void onPageHidden();

    void onPageVisible();

    void reloadPage();

    void setAnswerCallback(AnswerCallback callback);

    void showQuestion(QuestionModel question);
}
