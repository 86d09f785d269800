/*
 * Gives callers typed access to the child views of one dictionary layout. Each static getter hands
 * its root view, one fixed dict_ id from the generated R class and the expected view class to
 * ViewFinder.find, and returns that call's result as is. The class holds no fields, so the getters
 * share no state and can be called in any order, on any root. What happens when an id is absent
 * from the given tree is decided inside ViewFinder, not here.
 */
package alrotec;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.dict.remotion.HighlightTextView;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.ui.widget.RoundTextView;

import viewcache.ViewFinder;

/** Typed lookups of child views by id on a root view. */
public final class SoldeTorKt {
    /**
     * The number at the end of each numbered getter's name matches the number at the end of its
     * id, so getLinearLayout3 reads dict_linear_layout_3. Renaming one side without the other
     * breaks that pairing.
     */
    public static final LinearLayout getLinearLayout1(View view) {
        return ViewFinder.find(view, R.id.dict_linear_layout_1, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout2(View view) {
        return ViewFinder.find(view, R.id.dict_linear_layout_2, LinearLayout.class);
    }

    /**
     * The class literal passed as the last argument sets the type the caller receives, so a
     * RoundTextView comes back with no cast needed at the call site.
     */
    public static final RoundTextView getRoundTextView1(View view) {
        return ViewFinder.find(view, R.id.dict_round_text_view_1, RoundTextView.class);
    }

    public static final ImageButton getImageButton1(View view) {
        return ViewFinder.find(view, R.id.dict_image_button_1, ImageButton.class);
    }

    public static final ImageButton getImageButton2(View view) {
        return ViewFinder.find(view, R.id.dict_image_button_2, ImageButton.class);
    }

    public static final ImageButton getImageButton3(View view) {
        return ViewFinder.find(view, R.id.dict_image_button_3, ImageButton.class);
    }

    public static final LinearLayout getLinearLayout3(View view) {
        return ViewFinder.find(view, R.id.dict_linear_layout_3, LinearLayout.class);
    }

    public static final RoundTextView getRoundTextView2(View view) {
        return ViewFinder.find(view, R.id.dict_round_text_view_2, RoundTextView.class);
    }

    public static final FrameLayout getFrameLayout1(View view) {
        return ViewFinder.find(view, R.id.dict_frame_layout_1, FrameLayout.class);
    }

    public static final LinearLayout getLinearLayout4(View view) {
        return ViewFinder.find(view, R.id.dict_linear_layout_4, LinearLayout.class);
    }

    /**
     * Unlike the other getters, this one asks for View itself, so the caller gets no narrower type
     * and has to cast to reach subclass methods.
     */
    public static final View getView(View view) {
        return ViewFinder.find(view, R.id.dict_view, View.class);
    }

    public static final ImageView getImageView(View view) {
        return ViewFinder.find(view, R.id.dict_image_view, ImageView.class);
    }

    public static final FrameLayout getFrameLayout2(View view) {
        return ViewFinder.find(view, R.id.dict_frame_layout_2, FrameLayout.class);
    }

    public static final ImageButton getImageButton4(View view) {
        return ViewFinder.find(view, R.id.dict_image_button_4, ImageButton.class);
    }

    public static final PhoneticGroupView getPhoneticGroupView(View view) {
        return ViewFinder.find(view, R.id.dict_phonetic_group_view, PhoneticGroupView.class);
    }

    public static final RelativeLayout getRelativeLayout(View view) {
        return ViewFinder.find(view, R.id.dict_relative_layout, RelativeLayout.class);
    }

    public static final SeekBar getSeekBar(View view) {
        return ViewFinder.find(view, R.id.dict_seek_bar, SeekBar.class);
    }

    /**
     * getTextView1 through getTextView6 share names and parameter types with getters in
     * AppViewsKt. With both classes static-imported on demand, an unqualified call such as
     * getTextView1(view) is ambiguous and does not compile, so qualify it with the class name.
     */
    public static final TextView getTextView1(View view) {
        return ViewFinder.find(view, R.id.dict_text_view_1, TextView.class);
    }

    public static final TextView getTextView2(View view) {
        return ViewFinder.find(view, R.id.dict_text_view_2, TextView.class);
    }

    /**
     * HighlightTextView comes from com.altatro.dict.remotion, not the ui.widget package the other
     * custom views use.
     */
    public static final HighlightTextView getHighlightTextView(View view) {
        return ViewFinder.find(view, R.id.dict_highlight_text_view, HighlightTextView.class);
    }

    public static final TextView getTextView3(View view) {
        return ViewFinder.find(view, R.id.dict_text_view_3, TextView.class);
    }

    public static final TextView getTextView4(View view) {
        return ViewFinder.find(view, R.id.dict_text_view_4, TextView.class);
    }

    public static final TextView getTextView5(View view) {
        return ViewFinder.find(view, R.id.dict_text_view_5, TextView.class);
    }

    public static final TextView getTextView6(View view) {
        return ViewFinder.find(view, R.id.dict_text_view_6, TextView.class);
    }

    /**
     * ConstraintLayout comes from androidx.constraintlayout, while the framework views used
     * elsewhere here come from android.view and android.widget.
     */
    public static final ConstraintLayout getConstraintLayout1(View view) {
        return ViewFinder.find(view, R.id.dict_constraint_layout_1, ConstraintLayout.class);
    }

    public static final SurfaceView getSurfaceView(View view) {
        return ViewFinder.find(view, R.id.dict_surface_view, SurfaceView.class);
    }

    public static final LinearLayout getLinearLayout5(View view) {
        return ViewFinder.find(view, R.id.dict_linear_layout_5, LinearLayout.class);
    }

    /**
     * Numbered getters are independent of each other: dict_constraint_layout_2 is looked up
     * directly, with no reliance on getConstraintLayout1 having been called first.
     */
    public static final ConstraintLayout getConstraintLayout2(View view) {
        return ViewFinder.find(view, R.id.dict_constraint_layout_2, ConstraintLayout.class);
    }
}
