package com.altatro.tiku.kaoshi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.ViewExamType;
import com.altatro.utils.EuUtil;

import app.base.BaseActivity;
import app.exam.result.AnswersCardFragment;
import app.exam.result.ExamView;
import app.exam.result.ScoreResultFragment;
import app.media.ExamPrefs;

/**
 * The exam screen: opened for one exam (its name, how it is viewed, the exam type and the exam id,
 * or a category of questions). The ExamPresenter loads the questions; this screen shows the exam
 * page, the answer card panel and the score page.
 */
public class ExamActivity extends BaseActivity implements ExamView {
    public static final String EXTRA_NAME = "exam_name";

    private ExamState examState;
    private ExamPresenter presenter;
    private BaseExamFragment currentItem;
    private AnswersCardFragment answersCard;
    private View answerPanel;
    private View pageContainer;
    private TextView messageText;

    public static void startExam(Context context, String name, ViewExamType type, String tag, String id) {
        startExamDetailed(context, name, type, tag, id, "", "", 0);
    }

    /** Opens an exam, or with a category (and sub-category) the practice of that category's questions. */
    public static void startExamDetailed(Context context, String name, ViewExamType type, String examType, String id,
                                         String categoryId, String subCategoryId, int count) {
        Intent intent = new Intent(context, ExamActivity.class);
        intent.putExtra(EXTRA_NAME, TextUtils.isEmpty(name) ? subCategoryId : name);
        intent.putExtra(ExamState.VIEW_TYPE, type);
        intent.putExtra(ExamState.EXAM_TYPE, examType);
        intent.putExtra(ExamState.EXAM_ID, id);
        intent.putExtra(ExamState.CATEGORY_ID, categoryId);
        intent.putExtra(ExamState.SUB_CATEGORY_ID, subCategoryId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        answerPanel = findViewById(R.id.answer_panel);
        pageContainer = findViewById(R.id.exam_page_container);
        messageText = (TextView) findViewById(R.id.exam_message_text);

        Intent intent = getIntent();
        examState = new ExamState();
        examState.viewExamType = (ViewExamType) intent.getSerializableExtra(ExamState.VIEW_TYPE);
        examState.examType = intent.getStringExtra(ExamState.EXAM_TYPE);
        examState.examTitel = intent.getStringExtra(EXTRA_NAME);
        examState.mCurrentExamState = 111;
        for (String key : new String[]{ExamState.EXAM_TYPE, ExamState.EXAM_ID, ExamState.CATEGORY_ID, ExamState.SUB_CATEGORY_ID}) {
            String value = intent.getStringExtra(key);
            if (!TextUtils.isEmpty(value)) {
                examState.mExamInfo.put(key, value);
            }
        }
        ExamPrefs.viewType = examState.viewExamType;
        showTitle(examState.examTitel);

        presenter = new ExamPresenter(this, examState, this);
        presenter.loadExam(examState.viewExamType == ViewExamType.BROWSE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.saveProgress();
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isTabsShown() && currentItem != null) {
            currentItem.hidePanel();
            return;
        }
        if (pageContainer.getVisibility() == View.VISIBLE && currentItem != null) {
            refresh();
            return;
        }
        super.onBackPressed();
    }

    public boolean isTabsShown() {
        return answerPanel.getVisibility() == View.VISIBLE;
    }

    /** Readies the answer card panel with the current answers; false when there is none yet. */
    public boolean setupTabs() {
        if (answersCard == null || currentItem == null) {
            return false;
        }
        answersCard.updateModels(currentItem.collectAnswers());
        return true;
    }

    public void resetAnswers() {
        if (answersCard != null && currentItem != null) {
            answersCard.updateModels(currentItem.collectAnswers());
        }
    }

    /** From the answer card: opens the question at this place among all questions. */
    public void showQuestionAt(int questionIndex) {
        if (currentItem != null) {
            currentItem.hidePanel();
            currentItem.showQuestionAt(questionIndex);
        }
    }

    public void onAnswersSubmitted(AnswersCardResultModel[] models) {
        presenter.submitExam();
    }

    public void checkCategoryCompletion() {
        presenter.submitExam();
    }

    @Override
    public void clearItems() {
        hideProgress();
    }

    @Override
    public void finishExam() {
        if (currentItem != null && currentItem.presenter != null) {
            currentItem.setAudioPlaying(false);
        }
    }

    @Override
    public BaseExamFragment getCurrentItem() {
        return currentItem;
    }

    @Override
    public void hideKeyboard() {
        EuUtil.hideKeyboard(this, getWindow().getDecorView());
    }

    @Override
    public void hideProgress() {
        dismissBaseProgressDialog();
        messageText.setVisibility(View.GONE);
    }

    @Override
    public void onSubmit() {
        presenter.submitExam();
    }

    /** Back from the score page to the exam page, at the presenter's question. */
    @Override
    public void refresh() {
        pageContainer.setVisibility(View.GONE);
        if (currentItem != null && currentItem.presenter != null) {
            currentItem.showTiku(examState.mCurrentTikuItemIndex());
            currentItem.showQuestion(examState.mCurrentQuestionIndex());
        }
    }

    @Override
    public void scrollToTop() {
        hideProgress();
    }

    @Override
    public void setAnswerCards(AnswersCardResultModel[] cards) {
        if (currentItem != null) {
            currentItem.setAnswers(cards);
        }
        if (answersCard != null) {
            answersCard.updateModels(cards);
        }
    }

    @Override
    public void setBusy(boolean busy) {
        if (busy) {
            presenter.submitExam();
        } else {
            hideProgress();
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (answersCard != null) {
            answersCard.markDirty();
        }
    }

    @Override
    public void showAnswerCard(AnswersCardFragment fragment) {
        answersCard = fragment;
        answerPanel.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.answer_panel, fragment).commitAllowingStateLoss();
    }

    @Override
    public void showEmpty() {
        messageText.setText(R.string.stringNoQuestions);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        messageText.setText(message);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItem(BaseExamFragment fragment) {
        currentItem = fragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.exam_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNext() {
        if (currentItem != null && currentItem.presenter != null) {
            currentItem.presenter.nextQuestion();
        }
    }

    @Override
    public void showPage(ScoreResultFragment fragment) {
        pageContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.exam_page_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void showProgress() {
        showBaseProgressDialog(false);
    }

    @Override
    public void showResult() {
        presenter.showBrowse();
    }

    @Override
    public void showSubmitDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.submit_confirm_message)
                .setPositiveButton(R.string.submit_confirm_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.submitExam();
                    }
                })
                .setNegativeButton(R.string.exit_dialog_cancel, null)
                .show();
    }

    @Override
    public void showTitle(String title) {
        setupStandardActionbar(title);
    }

    @Override
    public void showRemoved() {
        showMessage(getString(R.string.exam_question_removed));
    }

    @Override
    public void showWrongBanner() {
        messageText.setText(R.string.exam_wrong_question);
        messageText.setVisibility(View.VISIBLE);
    }
}
