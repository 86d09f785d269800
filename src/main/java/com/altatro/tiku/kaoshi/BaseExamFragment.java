package com.altatro.tiku.kaoshi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.tiku.view.QuestionViewPager;

/**
 * The exam page: the items of a question node in a QuestionViewPager, one TikuQuestionFragment each,
 * with the progress, the answer-card toggle, the bookmark and the buttons the subclass binds.
 * The question presenter (ActivityLauncher) drives it as its view.
 */
public abstract class BaseExamFragment extends Fragment {
    protected ActivityLauncher presenter;
    protected View rootView;
    protected ImageView panelToggle;
    protected ImageView bookmarkIcon;
    protected TextView progressText;
    protected QuestionViewPager viewPager;
    protected TikuQuestionFragment[] fragments = new TikuQuestionFragment[0];
    protected boolean needsConfirm = false;
    private QuestionNode questionNode;
    private AnswersCardResultModel[] answers;

    abstract void bindViews();

    public abstract void hidePanel();

    public abstract void showExitDialog();

    public abstract void updateBookmarkIcon(boolean show);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_exam, container, false);
            viewPager = (QuestionViewPager) rootView.findViewById(R.id.viewPager);
            panelToggle = (ImageView) rootView.findViewById(R.id.panel_toggle);
            bookmarkIcon = (ImageView) rootView.findViewById(R.id.bookmark_icon);
            progressText = (TextView) rootView.findViewById(R.id.exam_progress_text);
            bindViews();
            bindListeners();
            onReady();
        }
        return rootView;
    }

    /** Fills the pager with one page per item once the view, the node and the presenter are there. */
    public void onReady() {
        if (viewPager == null || questionNode == null || presenter == null) {
            return;
        }
        fragments = new TikuQuestionFragment[questionNode.tikuItemSize()];
        viewPager.setObserver(presenter);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                TikuQuestionFragment fragment = new TikuQuestionFragment();
                fragment.setTikuItem(questionNode.getTiku(position));
                fragment.setController(presenter);
                fragments[position] = fragment;
                return fragment;
            }
        });
        viewPager.setCurrentItem(presenter.getAnswerCount(), false);
    }

    /** Follows the pages the user turns to. */
    public void bindListeners() {
        if (viewPager == null) {
            return;
        }
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.setCurrentIndex(position);
                TikuQuestionFragment page = fragments[position];
                presenter.onAnswerChanged(page != null && page.viewPager != null ? page.viewPager.getCurrentItem() : 0);
            }
        });
    }

    public void setQuestionNode(QuestionNode questionNode) {
        this.questionNode = questionNode;
    }

    public void setAnswers(AnswersCardResultModel[] answers) {
        this.answers = answers;
    }

    /** The answer card of the exam, one entry per question, none of them null. */
    public AnswersCardResultModel[] collectAnswers() {
        if (answers == null) {
            answers = new AnswersCardResultModel[questionNode != null ? questionNode.mQuestionsAmount : 0];
        }
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] == null) {
                answers[i] = new AnswersCardResultModel();
            }
        }
        return answers;
    }

    public void setPresenter(ActivityLauncher presenter) {
        this.presenter = presenter;
        presenter.setView(this);
        for (TikuQuestionFragment fragment : fragments) {
            if (fragment != null) {
                fragment.setController(presenter);
            }
        }
        if (viewPager != null) {
            viewPager.setObserver(presenter);
        }
    }

    /** The page holds a loaded exam. */
    public boolean isLocked() {
        return presenter != null && questionNode != null;
    }

    public void finishExam() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private TikuQuestionFragment currentPage() {
        int index = presenter.getAnswerCount();
        return index >= 0 && index < fragments.length ? fragments[index] : null;
    }

    public void showTiku(int index) {
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.setCurrentItem(index, false);
        } else {
            presenter.setCurrentIndex(index);
        }
    }

    public void showQuestion(int index) {
        TikuQuestionFragment page = currentPage();
        if (page != null && page.viewPager != null && page.viewPager.getCurrentItem() != index) {
            page.viewPager.setCurrentItem(index, false);
        } else {
            presenter.onAnswerChanged(index);
        }
    }

    /** Shows the question's place, e.g. 3/20. */
    public void updateProgress(int index, int total) {
        if (progressText != null) {
            progressText.setText(getString(R.string.exam_progress_format, index + 1, total));
        }
    }

    public void setCollected(boolean collected) {
        if (bookmarkIcon != null) {
            updateBookmarkIcon(collected);
        }
    }

    /** Practice shows the answer-card toggle and the bookmark. */
    public void setupPracticeMode() {
        if (panelToggle != null) {
            panelToggle.setVisibility(View.VISIBLE);
            bookmarkIcon.setVisibility(View.VISIBLE);
        }
    }

    public void refreshPracticeViews() {
        for (TikuQuestionFragment fragment : fragments) {
            if (fragment != null) {
                fragment.refresh();
            }
        }
    }

    public void setAudioPlaying(boolean playing) {
        TikuQuestionFragment page = currentPage();
        if (page != null) {
            page.setPlayButtonLevel(playing ? 1 : 0);
        }
    }

    public void setAudioProgress(int total, int played) {
        TikuQuestionFragment page = currentPage();
        if (page != null) {
            page.updateAudioProgress(total, played);
        }
    }

    /** Brings the current item's pages back to the question the presenter is on. */
    public void resetAnswerView() {
        TikuQuestionFragment page = currentPage();
        if (page != null) {
            page.refresh();
        }
    }

    public void updateCurrentQuestion() {
        TikuQuestionFragment page = currentPage();
        if (page != null && page.questionFragments != null && page.questionFragments[presenter.getCurrentIndex()] != null) {
            page.questionFragments[presenter.getCurrentIndex()].resumeAnalysis();
        }
    }

    /** Opens the question at this place among all questions of the exam. */
    public void showQuestionAt(int questionIndex) {
        for (int tiku = 0; tiku < questionNode.tikuItemSize(); tiku++) {
            int count = questionNode.getTiku(tiku).questions.length;
            if (questionIndex < count) {
                presenter.moveTo(tiku, questionIndex);
                return;
            }
            questionIndex -= count;
        }
    }
}
