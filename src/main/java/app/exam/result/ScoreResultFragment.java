/*
 * Shows the score screen for a finished exam. setResult and setExamSession must both be called
 * before onCreateView, because that method reads uploadScore and examSession without null checks.
 * onCreateView fills in the level, the score, the title with an optional submit time, the total
 * score and one row per category, and it builds the segments of a circular ratio chart in category
 * order. The restart button resets the presenter's item and question indices to zero and then asks
 * it to show the title screen.
 */
package app.exam.result;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.UploadScoreCategoryModel;
import com.altatro.dict.model.UploadScoreResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.kaoshi.ExamPresenter;
import com.altatro.tiku.view.CircleRatioView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.codec.DecoderFacade;

import app.ui.DictHelper;

public class ScoreResultFragment extends Fragment {

    /**
     * Set only by setResult; passing a null result there keeps the previous value.
     */
    private UploadScoreResultModel uploadScore;
    /**
     * Milliseconds given to Date; a value of zero or less means no time is added to the title.
     */
    private long submitTime;
    private ExamPresenter examSession;

    /**
     * Compares abbr with three decoded strings in turn and returns the first match's color; any
     * other abbr, null included, falls through to R.color.more because equals(null) is false.
     */
    private int getCategoryColor(String abbr) {
        if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(abbr)) {
            return getResources().getColor(R.color.lexical);
        } else if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(abbr)) {
            return getResources().getColor(R.color.syntax);
        } else if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(abbr)) {
            return getResources().getColor(R.color.reading);
        } else {
            return getResources().getColor(R.color.more);
        }
    }

    /**
     * Maps examType to a decoded title only when the view type is CATEGORIES; for every other view
     * type the stored examTitel is returned as is, even when it is null.
     */
    private String getExamTitle(String examType) {
        ExamState state = examSession.examState;
        if (state.viewExamType == ViewExamType.CATEGORIES) {
            if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(examType)) {
                return DecoderFacade.decode(new byte[]{}, new byte[]{});
            } else if (DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(examType)) {
                return DecoderFacade.decode(new byte[]{}, new byte[]{});
            } else {
                return DecoderFacade.decode(new byte[]{}, new byte[]{});
            }
        } else {
            return state.examTitel;
        }
    }


    /**
     * Tests by substring, so examType must be non-null here; isLevelExam below compares with
     * equals, so a null examType there just yields false.
     */
    private boolean isTimedExam() {
        return examSession.examState.examType.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))
            || examSession.examState.examType.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    private boolean isLevelExam() {
        String examType = examSession.examState.examType;
        return DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(examType) ||
                DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(examType);
    }



    /**
     * SimpleDateFormat is built with a pattern but no explicit Locale, so the default locale
     * applies; the annotation silences that lint warning.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup)inflater.inflate(R.layout.fragment_score_result, container, false);

        // Ratio view
        CircleRatioView ratioView = (CircleRatioView) view.findViewById(R.id.ratio_view);

        // level
        if (isLevelExam()) {
            // The level text is filled only for level exams, and the timed-exam check further down
            // may still hide it.
            TextView view_level = (TextView) view.findViewById(R.id.levelText);
            view_level.setText(getString(R.string.cet_exam_result_level_placeholder, uploadScore.detail.level));
        }

        // score
        TextView view_score = (TextView) view.findViewById(R.id.scoreText);
        view_score.setText(DictHelper.formatFloat(uploadScore.detail.score));

        // title
        String title = getExamTitle(examSession.examState.examType);
        // Runs after the level text may have been set, so when an exam counts as both level and
        // timed, the level line ends up invisible but keeps its space.
        if (isTimedExam()) {
            ((TextView) view.findViewById(R.id.levelText)).setVisibility(View.INVISIBLE);
        }

        // The decoded format receives the title first and the formatted date second, so its
        // placeholders must follow that order.
        if (submitTime > 0) {
            String titleFormat = DecoderFacade.decode(new byte[]{}, new byte[]{});
            SimpleDateFormat format = new SimpleDateFormat(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            title = String.format(titleFormat, title, format.format(new Date(submitTime)));
        }


        // total score
        TextView total_score = (TextView) view.findViewById(R.id.totalScoreText);
        total_score.setText(getString(R.string.cet_exam_result_total_score_placeholder, DictHelper.formatFloat(uploadScore.total_score)));


        // summary title
        TextView summary = (TextView) view.findViewById(R.id.summaryText);
        summary.setText(title);


        // category score
        String category_format = getString(R.string.cet_exam_result_category_score_placeholder);
        String category_rate_format = getString(R.string.score_rate_format);
        UploadScoreCategoryModel[] categories = uploadScore.category_detail;

        // Both arrays are sized to the category count, so the chart gets exactly one segment per
        // category, paired by index.
        float[] ratios = new float[categories.length];
        int[] colors = new int[categories.length];
        int idx = 0;

        ViewGroup container_category = (ViewGroup)view.findViewById(R.id.categoryContainer);
        for (UploadScoreCategoryModel category: uploadScore.category_detail) {
            // -1 marks no explicit color; since it equals opaque white (0xFFFFFFFF), a parsed
            // color of opaque white is also replaced by the abbr-based color.
            int color = -1;
            if (!TextUtils.isEmpty(category.category.color) &&
                    category.category.color.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // A string that passes the prefix test but is malformed makes Color.parseColor
                // throw IllegalArgumentException.
                color = Color.parseColor(category.category.color);
            }

            if (color == -1) {
                color = getCategoryColor(category.category.abbr);
            }

            View item = inflater.inflate(R.layout.item_category_score, container_category, false);
            String item_score = String.format(category_format, category.category.title, DictHelper.formatFloat(category.score));
            TextView textView = (TextView)item.findViewById(R.id.categoryTitleText);
            textView.setText(item_score);

            String score_rate = String.format(category_rate_format, category.score_rate);
            String categoryLevel = category.level;
            ImageView iconImage = (ImageView)item.findViewById(R.id.iconImage);
            iconImage.setImageResource(R.drawable.ic_category);
            // SRC_ATOP tints only the icon's opaque pixels, so its shape stays the same in every
            // category color.
            iconImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            ((TextView) item.findViewById(R.id.scoreRateText)).setText(score_rate);
            TextView categoryLevelText = item.findViewById(R.id.categoryLevelText);
            // INVISIBLE rather than GONE keeps the level slot's space, so rows with and without a
            // level stay aligned.
            if (!TextUtils.isEmpty(categoryLevel)) {
                categoryLevelText.setVisibility(View.VISIBLE);
                categoryLevelText.setText(categoryLevel);
            } else {
                categoryLevelText.setVisibility(View.INVISIBLE);
            }

            container_category.addView(item);
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            DecoderFacade.decode(new byte[]{}, new byte[]{});
            float total = uploadScore.total_score;
            // Weighted share of the total, for example a score of 20 with weight 1.5 against a
            // total of 100 gives 0.3; a total_score of 0 yields Infinity or NaN from float
            // division.
            ratios[idx] = (category.score * category.weight) / uploadScore.total_score;
            colors[idx] = color;
            idx ++;
        }

        ratioView.setSegments(colors, ratios);

        View doneButton = view.findViewById(R.id.doneButton);
        View restartButton = view.findViewById(R.id.restartButton);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both indices go back to 0 before showTitle, so the presenter restarts from the
                // first item and question.
                examSession.examState.mCurrentTikuItemIndex(0);
                examSession.examState.mCurrentQuestionIndex(0);
                examSession.showTitle();
            }
        });

        return view;
    }

    /**
     * Must be called before the view is created, because onCreateView and the restart button
     * dereference this presenter.
     */
    public void setExamSession(ExamPresenter examSession) {
        this.examSession = examSession;
    }


    /**
     * Must be called before onCreateView; a null result is ignored, and submitTime is then left
     * unchanged as well.
     */
    public void setResult(UploadScoreResultModel result, long submitTime) {
        if (result == null) return;
        this.uploadScore = result;
        this.submitTime = submitTime;
    }
}
