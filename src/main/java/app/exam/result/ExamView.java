/*
 * Screen-side operations an exam presenter drives: toggling progress, busy state and the submit
 * button, showing questions, answer cards, score pages, results, titles, messages and errors,
 * hiding the keyboard, scrolling, and finishing the exam. The interface keeps no state of its own;
 * implementations own every view it touches.
 */
package app.exam.result;

import com.altatro.dict.model.AnswersCardResultModel;

import com.altatro.tiku.kaoshi.BaseExamFragment;

public interface ExamView {
    void clearItems();

    void finishExam();

    BaseExamFragment getCurrentItem();

    void hideKeyboard();

    void hideProgress();

    void onSubmit();

    void refresh();

    void scrollToTop();

    void setAnswerCards(AnswersCardResultModel[] cards);

    void setBusy(boolean busy);

    void setSubmitEnabled(boolean enabled);

    void showAnswerCard(AnswersCardFragment fragment);

    void showEmpty();

    void showError(String message);

    void showItem(BaseExamFragment fragment);

    void showMessage(String message);

    void showNext();

    void showPage(ScoreResultFragment fragment);

    void showProgress();

    void showRemoved();

    void showResult();

    void showSubmitDialog();

    void showTitle(String title);

    void showWrongBanner();
}
