/*
 * Builds an exam answer sheet: a list of answer models grouped under category titles from a
 * QuestionNode, an optional header with the answered count and a progress bar, and a submit button
 * whose label and action depend on the exam's view type and whether it is finished. setController
 * must be called before the view is created, because readExamState and updateButton read its
 * examState. setData supplies the models and node, and setupAdapter builds the adapter from them
 * once unless markDirty asks for a rebuild. After that, updateModels pushes new models into the
 * existing adapter.
 */
package app.exam.result;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.kaoshi.AnswerCardAdapter;
import com.altatro.tiku.kaoshi.ExamActivity;
import com.altatro.tiku.kaoshi.ExamPresenter;

import app.codec.DecoderFacade;

public class AnswersCardFragment extends Fragment {
    ListView listView;
    Button submitButton;
    TextView countText;

    private ViewGroup rootView;
    private View headerView;
    AnswerCardAdapter adapter;

    AnswersCardResultModel[] models;
    int[] categoryStarts;
    ProgressBar progressBar;
    private QuestionNode node;
    private ExamPresenter examCtrl;

    private boolean isFinished = false;
    private boolean isBrowseMode = false;
    private boolean forceRebuild = false;


    /**
     * Counts models whose answer is non-null and non-empty; for answers "A", "" and null the count
     * is 1.
     */
    private int countAnswered() {
        int count = 0;
        for (AnswersCardResultModel item : models) {
            if (!TextUtils.isEmpty(item.answer)) {
                count++;
            }
        }
        return count;
    }

    private void setupAdapter() {
        if (node == null) return;
        // Keeps the existing adapter unless markDirty has set forceRebuild.
        if (adapter != null && !forceRebuild) return;
        categoryStarts = new int[node.getCategoryCount()];
        String[] categories = new String[node.getCategoryCount()];
        for (int i = 0; i < categoryStarts.length; i++) {
            // categoryStarts[i] is the question index the node reports for category i, paired with
            // that category's title.
            categoryStarts[i] = node.getNextCategoryStartIndexInQuestions(i);
            categories[i] = node.getCategoryTitle(i);
        }
        // The host activity must be an ExamActivity, or this cast throws.
        adapter = new AnswerCardAdapter((ExamActivity) getActivity(), models, categories, categoryStarts);
        listView.setAdapter(adapter);
    }

    private void updateButton() {
        if (isFinished) {
            ViewExamType viewType = examCtrl.examState.originViewExamType;
            // A finished exam hides the button when the original view type is null, COLLECTED,
            // CATEGORIES or WRONG, and otherwise shows the submit-exam label.
            if (viewType == null || viewType == ViewExamType.COLLECTED || viewType == ViewExamType.CATEGORIES || viewType == ViewExamType.WRONG) {
                submitButton.setVisibility(View.GONE);
            } else {
                submitButton.setText(R.string.submitExam);
            }
        } else {
            ViewExamType viewType = examCtrl.examState.viewExamType;
            if (viewType == ViewExamType.CATEGORIES || viewType == ViewExamType.COLLECTED) {
                submitButton.setText(R.string.submitPractice);
            } else if (viewType == ViewExamType.SIMULATION) {
                submitButton.setText(R.string.startSimulation);
            } else if (viewType == ViewExamType.BROWSE || viewType == ViewExamType.WRONG) {
                submitButton.setText(R.string.finishBrowse);
            }
        }
    }

    private void readExamState() {
        // The exam counts as finished only when its state code equals 113, and WRONG and BROWSE
        // views count as browse mode.
        isFinished = examCtrl.examState.mCurrentExamState == 113;
        ViewExamType viewType = examCtrl.examState.viewExamType;
        isBrowseMode = (viewType == ViewExamType.WRONG || viewType == ViewExamType.BROWSE);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the views are built, so the header and button choices use the current state.
        readExamState();
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_answers_card, container, false);
            listView = (ListView) rootView.findViewById(R.id.listView);
            listView.setDivider(null);
            headerView = inflater.inflate(R.layout.answers_card_header, listView, false);
            progressBar = (ProgressBar) headerView.findViewById(R.id.progressBar);
            countText = (TextView) headerView.findViewById(R.id.countText);

            // The progress header is added only outside browse mode, and updateModels removes it
            // if browse mode starts later.
            if (!isBrowseMode) {
                listView.addHeaderView(headerView);
            }

            submitButton = (Button) rootView.findViewById(R.id.submitButton);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In browse mode before finishing, this shows the empty view. An unfinished
                    // exam hands the models to the activity, and a finished one opens browsing.
                    if (isBrowseMode && !isFinished) {
                        examCtrl.view.showEmpty();
                    } else {
                        if (!isFinished) {
                            ((ExamActivity)getActivity()).onAnswersSubmitted(models);
                        } else {
                            examCtrl.showBrowse();
                        }
                    }
                }
            });
        }
        rootView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in));
        updateButton();
        setupAdapter();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // progressBar is set only after the view exists. models must be non-empty, because a
        // length of zero throws ArithmeticException in the division. Integer division gives a
        // whole percent, so 3 of 8 answered gives 300 / 8 = 37.
        if (progressBar != null) {
            String countTextString = countAnswered() + DecoderFacade.decode(new byte[]{12}, new byte[]{35, -95, -71, -112, 82, 119, -10, -79}) + models.length;
            countText.setText(countTextString);
            int progress = countAnswered() * 100 / models.length;
            progressBar.setProgress(progress);
        }
    }

    public void markDirty() {
        forceRebuild = true;
    }

    public void updateModels(AnswersCardResultModel[] models) {
        readExamState();
        this.models = models;
        // Before the adapter exists, only the array is stored, and setupAdapter later builds the
        // adapter from it.
        if (adapter != null) {
            adapter.setModels(models);
            adapter.notifyDataSetChanged();
            updateButton();
            if (isBrowseMode && (listView.getHeaderViewsCount() > 0)) {
                listView.removeHeaderView(headerView);
            }
        }
    }

    public void setData(AnswersCardResultModel[] models, QuestionNode node) {
        // The node is stored first so that a later setupAdapter can read categories from it.
        this.node = node;
        updateModels(models);
    }

    public void setController(ExamPresenter examCtrl) {
        this.examCtrl = examCtrl;
    }

}
