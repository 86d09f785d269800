/*
 * Gives callers typed access to the child views of a layout whose ids start with app_. Each static
 * getter passes its root view, one fixed id from the generated R class and the wanted view class
 * to ViewFinder.find, and returns that result unchanged. No fields exist, so nothing is shared
 * between calls and no call order is required. Buttons, text inputs, radio rows, switches, a seek
 * bar and the text views are all reached the same way.
 */
package appviews;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.RadioWithSubTitleView;

import viewcache.ViewFinder;

/** Typed lookups of child views by id on a root view. */
public final class AppViewsKt {
    /**
     * The two AppButton getters use ordinal words in both the method name and the id
     * (app_first_button, app_second_button) instead of the numeric suffixes the other getters use.
     */
    public static final AppButton getFirstAppButton(View view) {
        return ViewFinder.find(view, R.id.app_first_button, AppButton.class);
    }

    public static final AppButton getSecondAppButton(View view) {
        return ViewFinder.find(view, R.id.app_second_button, AppButton.class);
    }

    /**
     * getLinearLayout1 through getLinearLayout4 and getRelativeLayout share their names with
     * getters in SoldeTorKt but read app_ ids. The numeric suffix in each name matches the one in
     * its id.
     */
    public static final LinearLayout getLinearLayout1(View view) {
        return ViewFinder.find(view, R.id.app_linear_layout_1, LinearLayout.class);
    }

    /**
     * Each EditText is returned already typed, so callers can read or set its input text on the
     * result without a cast.
     */
    public static final EditText getEditText1(View view) {
        return ViewFinder.find(view, R.id.app_edit_text_1, EditText.class);
    }

    public static final EditText getEditText2(View view) {
        return ViewFinder.find(view, R.id.app_edit_text_2, EditText.class);
    }

    public static final EditText getEditText3(View view) {
        return ViewFinder.find(view, R.id.app_edit_text_3, EditText.class);
    }

    public static final LinearLayout getLinearLayout2(View view) {
        return ViewFinder.find(view, R.id.app_linear_layout_2, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout3(View view) {
        return ViewFinder.find(view, R.id.app_linear_layout_3, LinearLayout.class);
    }

    public static final LinearLayout getLinearLayout4(View view) {
        return ViewFinder.find(view, R.id.app_linear_layout_4, LinearLayout.class);
    }

    public static final TextView getTextView1(View view) {
        return ViewFinder.find(view, R.id.app_text_view_1, TextView.class);
    }

    public static final RelativeLayout getRelativeLayout(View view) {
        return ViewFinder.find(view, R.id.app_relative_layout, RelativeLayout.class);
    }

    /**
     * RadioWithSubTitleView comes from the app's ui.widget package, like AppButton. The class
     * literal passed here lets the caller use it with its own type.
     */
    public static final RadioWithSubTitleView getRadioWithSubTitleView1(View view) {
        return ViewFinder.find(view, R.id.app_radio_with_sub_title_view_1, RadioWithSubTitleView.class);
    }

    public static final RadioWithSubTitleView getRadioWithSubTitleView2(View view) {
        return ViewFinder.find(view, R.id.app_radio_with_sub_title_view_2, RadioWithSubTitleView.class);
    }

    /**
     * SoldeTorKt has a getter with this same name that reads dict_seek_bar. The imported class
     * decides which id is looked up.
     */
    public static final SeekBar getSeekBar(View view) {
        return ViewFinder.find(view, R.id.app_seek_bar, SeekBar.class);
    }

    /**
     * SwitchCompat is the androidx.appcompat switch rather than android.widget.Switch, so code
     * that takes these results is written against that androidx type.
     */
    public static final SwitchCompat getSwitchCompat1(View view) {
        return ViewFinder.find(view, R.id.app_switch_compat_1, SwitchCompat.class);
    }

    public static final SwitchCompat getSwitchCompat2(View view) {
        return ViewFinder.find(view, R.id.app_switch_compat_2, SwitchCompat.class);
    }

    public static final TextView getTextView2(View view) {
        return ViewFinder.find(view, R.id.app_text_view_2, TextView.class);
    }

    public static final TextView getTextView3(View view) {
        return ViewFinder.find(view, R.id.app_text_view_3, TextView.class);
    }

    public static final TextView getTextView4(View view) {
        return ViewFinder.find(view, R.id.app_text_view_4, TextView.class);
    }

    public static final TextView getTextView5(View view) {
        return ViewFinder.find(view, R.id.app_text_view_5, TextView.class);
    }

    public static final TextView getTextView6(View view) {
        return ViewFinder.find(view, R.id.app_text_view_6, TextView.class);
    }

    /**
     * Text view numbering runs from 1 to 16 with no gaps. getTextView7 onward have no same-named
     * getter in SoldeTorKt, which stops at getTextView6.
     */
    public static final TextView getTextView7(View view) {
        return ViewFinder.find(view, R.id.app_text_view_7, TextView.class);
    }

    public static final TextView getTextView8(View view) {
        return ViewFinder.find(view, R.id.app_text_view_8, TextView.class);
    }

    public static final TextView getTextView9(View view) {
        return ViewFinder.find(view, R.id.app_text_view_9, TextView.class);
    }

    public static final TextView getTextView10(View view) {
        return ViewFinder.find(view, R.id.app_text_view_10, TextView.class);
    }

    public static final TextView getTextView11(View view) {
        return ViewFinder.find(view, R.id.app_text_view_11, TextView.class);
    }

    public static final TextView getTextView12(View view) {
        return ViewFinder.find(view, R.id.app_text_view_12, TextView.class);
    }

    public static final TextView getTextView13(View view) {
        return ViewFinder.find(view, R.id.app_text_view_13, TextView.class);
    }

    public static final TextView getTextView14(View view) {
        return ViewFinder.find(view, R.id.app_text_view_14, TextView.class);
    }

    public static final TextView getTextView15(View view) {
        return ViewFinder.find(view, R.id.app_text_view_15, TextView.class);
    }

    /**
     * Each getter calls ViewFinder.find afresh with its own id. Results are not stored in this
     * class, so any reuse of an earlier lookup depends only on ViewFinder.
     */
    public static final TextView getTextView16(View view) {
        return ViewFinder.find(view, R.id.app_text_view_16, TextView.class);
    }
}
