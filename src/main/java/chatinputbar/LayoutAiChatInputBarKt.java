/*
 * Returns typed views of the AI chat input bar by handing a resource id and a view class to
 * findViewByIdCached on the caller's own activity or fragment. Each view has a public getter
 * taking an Activity and one taking a Fragment, which differ only in the parameter they cast, plus
 * a private overload that takes the CachedViewFinder directly. The container is both the receiver
 * of the call and its first argument. This class holds no fields, so whatever the lookup keeps
 * belongs to the container. The getters need no order of calls, and only the id and the class
 * argument vary between them.
 */
package chatinputbar;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import viewcache.CachedViewFinder;

// Cached view lookups for the AI chat input bar layout; the activity or fragment must implement CachedViewFinder.
public final class LayoutAiChatInputBarKt {
    /**
     * The cast runs before any lookup. An Activity that is not a CachedViewFinder fails here with
     * ClassCastException, while a null activity passes the cast and then throws
     * NullPointerException at the method call.
     */
    public static final ImageView getPrimaryImageView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_image_primary, ImageView.class);
    }

    /**
     * Fragment form of the getter above, using the same id and class. A Fragment that is not a
     * CachedViewFinder throws ClassCastException at the cast, and a null fragment throws
     * NullPointerException at the call.
     */
    public static final ImageView getPrimaryImageView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_image_primary, ImageView.class);
    }

    private static final ImageView getPrimaryImageView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_image_primary, ImageView.class);
    }

    /**
     * Resolves wvme_action_image_secondary as an ImageView. Apart from the id, the body is the
     * same as the primary getter, so a change to the lookup pattern has to be made in every
     * getter.
     */
    public static final ImageView getSecondaryImageView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_image_secondary, ImageView.class);
    }

    /**
     * Fragment form of the secondary image getter. It shares its id and class with the Activity
     * form, so both hosts receive the view registered under wvme_action_image_secondary.
     */
    public static final ImageView getSecondaryImageView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_image_secondary, ImageView.class);
    }

    private static final ImageView getSecondaryImageView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_image_secondary, ImageView.class);
    }

    /**
     * Uses wvme_action_image_third. The image getters are numbered by their id suffix (primary,
     * secondary, third, fourth, fifth), not by their position in this class.
     */
    public static final ImageView getThirdImageView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_image_third, ImageView.class);
    }

    /**
     * Fragment form of the third image getter, with the same cast failure on a host that is not a
     * CachedViewFinder.
     */
    public static final ImageView getThirdImageView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_image_third, ImageView.class);
    }

    private static final ImageView getThirdImageView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_image_third, ImageView.class);
    }

    /**
     * First text getter, mapped to wvme_action_text_first and typed as TextView. The text getters
     * sit between the image getters here, so search by name rather than by position.
     */
    public static final TextView getFirstTextView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_text_first, TextView.class);
    }

    /**
     * Fragment form of the first text getter, with the same id and TextView class.
     */
    public static final TextView getFirstTextView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_text_first, TextView.class);
    }

    private static final TextView getFirstTextView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_text_first, TextView.class);
    }

    /**
     * Looks up wvme_action_image_fourth as an ImageView. Changing the class argument changes the
     * declared return type a caller relies on, so both must change together.
     */
    public static final ImageView getFourthImageView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_image_fourth, ImageView.class);
    }

    /**
     * Fragment form of the fourth image getter.
     */
    public static final ImageView getFourthImageView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_image_fourth, ImageView.class);
    }

    private static final ImageView getFourthImageView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_image_fourth, ImageView.class);
    }

    /**
     * Returns the view registered under wvme_action_text_second, typed as TextView.
     */
    public static final TextView getSecondTextView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_text_second, TextView.class);
    }

    /**
     * Fragment form of the second text getter, with the same cast rules as the Activity form.
     */
    public static final TextView getSecondTextView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_text_second, TextView.class);
    }

    private static final TextView getSecondTextView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_text_second, TextView.class);
    }

    /**
     * Maps to wvme_action_text_third. Only the id separates the numbered text getters, so copying
     * a getter without updating its id would return the wrong label.
     */
    public static final TextView getThirdTextView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_text_third, TextView.class);
    }

    /**
     * Fragment form of the third text getter.
     */
    public static final TextView getThirdTextView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_text_third, TextView.class);
    }

    private static final TextView getThirdTextView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_text_third, TextView.class);
    }

    /**
     * Typed as EditText, not TextView, although its id shares the wvme_action_text prefix. The
     * extra "edit" segment in wvme_action_text_edit_first is what separates it from
     * wvme_action_text_first.
     */
    public static final EditText getFirstEditText(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_text_edit_first, EditText.class);
    }

    /**
     * Fragment form of the first edit text getter, with the same id and EditText class.
     */
    public static final EditText getFirstEditText(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_text_edit_first, EditText.class);
    }

    private static final EditText getFirstEditText(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_text_edit_first, EditText.class);
    }

    /**
     * Resolves wvme_action_image_fifth, the last of the numbered action images.
     */
    public static final ImageView getFifthImageView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_image_fifth, ImageView.class);
    }

    /**
     * Fragment form of the fifth image getter.
     */
    public static final ImageView getFifthImageView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_image_fifth, ImageView.class);
    }

    private static final ImageView getFifthImageView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_image_fifth, ImageView.class);
    }

    /**
     * The only getter that asks for the app's own SearchEditText class, under the id
     * wvme_search_edittext. Passing a plain EditText class here would change the return type that
     * callers depend on.
     */
    public static final SearchEditText getSearchEditText(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_search_edittext, SearchEditText.class);
    }

    /**
     * Fragment form of the search field getter, with the same id and SearchEditText class.
     */
    public static final SearchEditText getSearchEditText(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_search_edittext, SearchEditText.class);
    }

    private static final SearchEditText getSearchEditText(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_search_edittext, SearchEditText.class);
    }

    /**
     * The id is wvme_chat_edit_product, with no ordinal suffix, unlike the second, third and
     * fourth relative layout ids. The "first" exists only in the getter's name.
     */
    public static final RelativeLayout getFirstRelativeLayout(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product, RelativeLayout.class);
    }

    /**
     * Fragment form of the first relative layout getter, resolving the same unsuffixed
     * wvme_chat_edit_product id.
     */
    public static final RelativeLayout getFirstRelativeLayout(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product, RelativeLayout.class);
    }

    private static final RelativeLayout getFirstRelativeLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product, RelativeLayout.class);
    }

    /**
     * Resolves wvme_chat_action_layout_first as a ConstraintLayout from androidx, not a framework
     * layout class. The import above is what ties it to that library type.
     */
    public static final ConstraintLayout getFirstConstraintLayout(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_chat_action_layout_first, ConstraintLayout.class);
    }

    /**
     * Fragment form of the first constraint layout getter.
     */
    public static final ConstraintLayout getFirstConstraintLayout(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_chat_action_layout_first, ConstraintLayout.class);
    }

    private static final ConstraintLayout getFirstConstraintLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_chat_action_layout_first, ConstraintLayout.class);
    }

    /**
     * Second EditText getter, under wvme_action_text_edit_second. It pairs with the first edit
     * getter in the way wvme_action_text_second pairs with the first text getter.
     */
    public static final EditText getSecondEditText(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_text_edit_second, EditText.class);
    }

    /**
     * Fragment form of the second edit text getter.
     */
    public static final EditText getSecondEditText(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_text_edit_second, EditText.class);
    }

    private static final EditText getSecondEditText(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_text_edit_second, EditText.class);
    }

    /**
     * Uses wvme_chat_action_layout_second. Apart from the id, the body is the same as the first
     * constraint layout getter.
     */
    public static final ConstraintLayout getSecondConstraintLayout(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_chat_action_layout_second, ConstraintLayout.class);
    }

    /**
     * Fragment form of the second constraint layout getter.
     */
    public static final ConstraintLayout getSecondConstraintLayout(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_chat_action_layout_second, ConstraintLayout.class);
    }

    private static final ConstraintLayout getSecondConstraintLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_chat_action_layout_second, ConstraintLayout.class);
    }

    /**
     * From here on the relative layout ids carry a suffix: wvme_chat_edit_product_second.
     */
    public static final RelativeLayout getSecondRelativeLayout(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product_second, RelativeLayout.class);
    }

    /**
     * Fragment form of the second relative layout getter.
     */
    public static final RelativeLayout getSecondRelativeLayout(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product_second, RelativeLayout.class);
    }

    private static final RelativeLayout getSecondRelativeLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product_second, RelativeLayout.class);
    }

    /**
     * Maps to wvme_chat_edit_product_third, typed as RelativeLayout.
     */
    public static final RelativeLayout getThirdRelativeLayout(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product_third, RelativeLayout.class);
    }

    /**
     * Fragment form of the third relative layout getter.
     */
    public static final RelativeLayout getThirdRelativeLayout(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product_third, RelativeLayout.class);
    }

    private static final RelativeLayout getThirdRelativeLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product_third, RelativeLayout.class);
    }

    /**
     * Uses wvme_chat_edit_product_fourth, the last suffixed relative layout id shown.
     */
    public static final RelativeLayout getFourthRelativeLayout(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product_fourth, RelativeLayout.class);
    }

    /**
     * Fragment form of the fourth relative layout getter.
     */
    public static final RelativeLayout getFourthRelativeLayout(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product_fourth, RelativeLayout.class);
    }

    private static final RelativeLayout getFourthRelativeLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_chat_edit_product_fourth, RelativeLayout.class);
    }

    /**
     * Its id, chat_send_sound_layout_sound_amp_view, does not share the wvme_ prefix of most
     * others. It returns the app's SoundAmplitudeView type, so callers get that class's own
     * methods without casting.
     */
    public static final SoundAmplitudeView getSoundAmplitudeView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.chat_send_sound_layout_sound_amp_view, SoundAmplitudeView.class);
    }

    /**
     * Fragment form of the sound amplitude getter, with the same id and class.
     */
    public static final SoundAmplitudeView getSoundAmplitudeView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.chat_send_sound_layout_sound_amp_view, SoundAmplitudeView.class);
    }

    private static final SoundAmplitudeView getSoundAmplitudeView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.chat_send_sound_layout_sound_amp_view, SoundAmplitudeView.class);
    }

    /**
     * Looks up R.id.chatView as a FrameLayout. Neither its name nor its id follows the numbered
     * pattern of the other getters.
     */
    public static final FrameLayout getFrameLayout(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.chatView, FrameLayout.class);
    }

    /**
     * Fragment form of the frame layout getter, again resolving chatView.
     */
    public static final FrameLayout getFrameLayout(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.chatView, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.chatView, FrameLayout.class);
    }

    /**
     * Resolves wvme_action_text_fourth. The text getters run from first to fifth but are split
     * across this class, with this one and the fifth placed after the layout getters.
     */
    public static final TextView getFourthTextView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_text_fourth, TextView.class);
    }

    /**
     * Fragment form of the fourth text getter.
     */
    public static final TextView getFourthTextView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_text_fourth, TextView.class);
    }

    private static final TextView getFourthTextView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_text_fourth, TextView.class);
    }

    /**
     * The last text getter, under wvme_action_text_fifth and typed as TextView.
     */
    public static final TextView getFifthTextView(Activity activity) {
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.wvme_action_text_fifth, TextView.class);
    }

    /**
     * Fragment form of the fifth text getter. Like every Fragment getter here, it casts the
     * fragment itself rather than its host activity.
     */
    public static final TextView getFifthTextView(Fragment fragment) {
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.wvme_action_text_fifth, TextView.class);
    }

    private static final TextView getFifthTextView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.wvme_action_text_fifth, TextView.class);
    }
}
