/*
 * Common base for question pages that implement QuestionPage. It holds the context, the current
 * question and the answer callback shared by subclasses. It also schedules a delayed refresh when
 * a page becomes visible and cancels it when the page is hidden. Subclasses inflate their own
 * layout in createPageView and put their binding in refresh, using bindViews and bindContent to
 * fill the shared view holders.
 */
package app.question.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.QuestionModel;

import app.exam.result.AnswerCallback;
import app.exam.result.QuestionPage;

import app.audio.AudioBinder;

import app.exam.views.ExamViews;

public abstract class BaseQuestionView implements QuestionPage {

    Context context;

    QuestionModel question;

    AnswerCallback listener;

    /**
     * A Handler made with no arguments uses the Looper of the thread that creates this object, so
     * the page must be constructed on a thread that has one, and refresh runs on that thread.
     */
    protected Handler handler = new Handler();
    protected int delayMillis = 250;
    /**
     * One runnable instance is kept so that removeCallbacks in onPageHidden can cancel exactly
     * what onPageVisible posted.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public void bindViews(View root, ExamViews eh) {
        eh.webView = (WebView) root.findViewById(R.id.contentWebView);
        eh.subtitleText = (TextView) root.findViewById(R.id.subtitleText);
        eh.scoreText = (TextView) root.findViewById(R.id.scoreText);
        eh.titleText = (TextView) root.findViewById(R.id.titleText);
        eh.contentLayout = (LinearLayout) root.findViewById(R.id.contentLayout);
        eh.footerLayout = (LinearLayout) root.findViewById(R.id.footerLayout);
        eh.buttonLayout = (LinearLayout) root.findViewById(R.id.buttonLayout);
        eh.headerLayout = (LinearLayout) root.findViewById(R.id.headerLayout);
        eh.bottomLayout = (LinearLayout) root.findViewById(R.id.bottomLayout);
        eh.analysisLayout = (LinearLayout) root.findViewById(R.id.analysisLayout);
        eh.analysisText = (TextView) root.findViewById(R.id.analysisText);
    }

    @Override
    public void setAnswerCallback(AnswerCallback listener) {
        this.listener = listener;
    }

    @Override
    public void showQuestion(QuestionModel question) {
        this.question = question;
    }

    @Override
    public void reloadPage() {
    }

    @Override
    public void bindItemText(ExamViews eh, String text, String qid) {
        // The text and qid arguments are not passed on; the callback receives only the holder, the
        // text and the question's index, and nothing happens before setAnswerCallback.
        if (listener != null) listener.bindItem(eh, text, question._index);
    }

    @Override
    public void onPageVisible() {
        // The refresh waits delayMillis (250 ms by default) after the page becomes visible, so a
        // page that is swiped past quickly never refreshes.
        handler.postDelayed(refreshRunnable, delayMillis);
    }

    @Override
    public void onPageHidden() {
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onPageDestroyed() {

    }

    @Override
    public View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public abstract void refresh();

    public void bindContent(View titleContainer) {
        // Needs a question set first; an empty or null content hides the whole container instead
        // of showing an empty text view.
        boolean visible = !TextUtils.isEmpty(question.content);
        AudioBinder.setViewVisible(titleContainer, visible);
        if (visible) {
            ((TextView) titleContainer.findViewById(R.id.contentText)).setText(question.content);
            TextView hintText = (TextView) titleContainer.findViewById(R.id.hintText);
        }
    }
}
