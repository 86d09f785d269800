/*
 * Gives typed lookups for a study result screen: two linear layouts, an image, several text views,
 * a progress widget and two compat text views, all found under a given root view. Each getter
 * passes its own fixed resource id to ViewFinder.findView, and the class it passes is always the
 * same as its return type. The getters keep no state of their own and do not call each other.
 */
package studyresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.altatro.dict.R;
import com.altatro.recite.ui.widget.StudyResultProgressView;

import viewcache.ViewFinder;

public final class StudyResultViewsKt {
    public static final LinearLayout getFirstLinearLayout(View view) {
        return ViewFinder.findView(view, R.id.llMisDefine, LinearLayout.class);
    }

    public static final ImageView getImageView(View view) {
        return ViewFinder.findView(view, R.id.ivSymbol, ImageView.class);
    }

    public static final LinearLayout getSecondLinearLayout(View view) {
        return ViewFinder.findView(view, R.id.llMisSpell, LinearLayout.class);
    }

    public static final TextView getFirstTextView(View view) {
        return ViewFinder.findView(view, R.id.tvWordToSound, TextView.class);
    }

    public static final TextView getSecondTextView(View view) {
        return ViewFinder.findView(view, R.id.tvWordName, TextView.class);
    }

    public static final TextView getThirdTextView(View view) {
        return ViewFinder.findView(view, R.id.tvAnswer, TextView.class);
    }

    /**
     * This is the only getter here that asks for a custom widget class instead of a platform or
     * AppCompat one.
     */
    public static final StudyResultProgressView getStudyResultProgress(View view) {
        return ViewFinder.findView(view, R.id.progress, StudyResultProgressView.class);
    }

    /**
     * This is typed as AppCompatTextView, unlike the plain TextView getters around it.
     */
    public static final AppCompatTextView getFirstCompatTextView(View view) {
        return ViewFinder.findView(view, R.id.question_index, AppCompatTextView.class);
    }

    /**
     * The lookup uses a plain TextView class, although it sits between the two AppCompatTextView
     * getters.
     */
    public static final TextView getFourthTextView(View view) {
        return ViewFinder.findView(view, R.id.question_total_index, TextView.class);
    }

    public static final AppCompatTextView getSecondCompatTextView(View view) {
        return ViewFinder.findView(view, R.id.question, AppCompatTextView.class);
    }

    public static final TextView getFifthTextView(View view) {
        return ViewFinder.findView(view, R.id.test_word_tip, TextView.class);
    }
}
