/*
 * Shows one exam question by delegating to a QuestionPage chosen in setQuestion, and forwards
 * pause and resume to that page. setQuestion must run before onCreateView, setListener and
 * refreshDelegate, because these use the delegate without a null check.
 */
package app.exam.result;

import org.jetbrains.annotations.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altatro.dict.model.QuestionModel;

import app.question.view.AudioQuestionView;
import app.question.view.ChoiceQuestionView;
import app.question.view.TextQuestionView;

public class QuestionFragment extends Fragment {

    private QuestionPage delegate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return delegate.createPageView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (delegate != null) {
            delegate.onPageHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onPageVisible();
        }
    }

    public void refreshDelegate() {
        delegate.onPageDestroyed();
    }

    public void stopDelegate() {
        if (delegate != null) {
            delegate.reloadPage();
        }
    }

    public void resumeAnalysis() {
        // Only choice-question pages are reloaded, and other page types ignore this call.
        if (delegate instanceof ChoiceQuestionView) {
            delegate.reloadPage();
        }
    }

    public void setQuestion(QuestionModel question) {
        // Type 0 selects ChoiceQuestionView, 1 selects AudioQuestionView and any other value
        // selects TextQuestionView. Each call replaces the previous delegate, so a listener set
        // earlier stays with the old page.
        if (question.question_type == 0) {
            delegate = new ChoiceQuestionView();
        } else if (question.question_type == 1) {
            delegate = new AudioQuestionView();
        } else {
            delegate = new TextQuestionView();
        }
        delegate.showQuestion(question);
    }

    public void setListener(AnswerCallback listener) {
        delegate.setAnswerCallback(listener);
    }


}
