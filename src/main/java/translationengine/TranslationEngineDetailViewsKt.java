/*
 * Resolves the views of one detail layout by resource id, giving each view a typed accessor that
 * works from an Activity, from a Fragment, or from a CachedViewFinder. Every accessor body comes
 * down to a single findViewByIdCached call on the host. The host goes in both as receiver and as
 * first argument, followed by the R.id constant of the view and the class literal of the expected
 * widget type. The public Activity and Fragment overloads first check the argument for null and
 * then cast it to CachedViewFinder, so the host class must implement that interface. The class
 * holds no fields, and any state behind a lookup lives in the host that implements the finder.
 */
package translationengine;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.RadioWithSubTitleView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Cached view lookups for the views of the translation engine detail layout,
 * one accessor per view for an activity, a fragment and a view container.
 */
@SourceDebugExtension("SMAP\nFragmentDictTranslationEngineDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentDictTranslationEngineDetail.kt\nkotlinx/android/synthetic/main/fragment_dict_translation_engine_detail/FragmentDictTranslationEngineDetailKt\n*L\n1#1,225:1\n9#1:226\n9#1:227\n16#1:228\n16#1:229\n23#1:230\n23#1:231\n30#1:232\n30#1:233\n37#1:234\n37#1:235\n44#1:236\n44#1:237\n51#1:238\n51#1:239\n58#1:240\n58#1:241\n65#1:242\n65#1:243\n72#1:244\n72#1:245\n79#1:246\n79#1:247\n86#1:248\n86#1:249\n93#1:250\n93#1:251\n100#1:252\n100#1:253\n107#1:254\n107#1:255\n114#1:256\n114#1:257\n121#1:258\n121#1:259\n128#1:260\n128#1:261\n135#1:262\n135#1:263\n142#1:264\n142#1:265\n149#1:266\n149#1:267\n156#1:268\n156#1:269\n163#1:270\n163#1:271\n170#1:272\n170#1:273\n177#1:274\n177#1:275\n184#1:276\n184#1:277\n191#1:278\n191#1:279\n198#1:280\n198#1:281\n205#1:282\n205#1:283\n212#1:284\n212#1:285\n219#1:286\n219#1:287\n*S KotlinDebug\n*F\n+ 1 FragmentDictTranslationEngineDetail.kt\nkotlinx/android/synthetic/main/fragment_dict_translation_engine_detail/FragmentDictTranslationEngineDetailKt\n*L\n11#1:226\n13#1:227\n18#1:228\n20#1:229\n25#1:230\n27#1:231\n32#1:232\n34#1:233\n39#1:234\n41#1:235\n46#1:236\n48#1:237\n53#1:238\n55#1:239\n60#1:240\n62#1:241\n67#1:242\n69#1:243\n74#1:244\n76#1:245\n81#1:246\n83#1:247\n88#1:248\n90#1:249\n95#1:250\n97#1:251\n102#1:252\n104#1:253\n109#1:254\n111#1:255\n116#1:256\n118#1:257\n123#1:258\n125#1:259\n130#1:260\n132#1:261\n137#1:262\n139#1:263\n144#1:264\n146#1:265\n151#1:266\n153#1:267\n158#1:268\n160#1:269\n165#1:270\n167#1:271\n172#1:272\n174#1:273\n179#1:274\n181#1:275\n186#1:276\n188#1:277\n193#1:278\n195#1:279\n200#1:280\n202#1:281\n207#1:282\n209#1:283\n214#1:284\n216#1:285\n221#1:286\n223#1:287\n*E\n")
public final class TranslationEngineDetailViewsKt {

    // Returns the view with id translation_engine_first_linear_layout from an activity. The
    // activity must also be a CachedViewFinder. The cast cannot be checked at compile time, so any other
    // Activity throws ClassCastException here before any lookup runs. A null activity cannot
    // return normally either, because the lookup is an instance call on the cast reference.
    public static final LinearLayout findFirstLinearLayout(@NotNull Activity activity) {
        // Rejects a null activity through the Kotlin runtime check before anything else runs. The
        // parameter name handed over is <this>, so the exception message names the receiver rather
        // than a named argument, and neither the cast nor the lookup is attempted.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // The same reference goes in twice, as the object the call runs on and as its first
        // argument, so the lookup is always asked of this host. The class literal
        // LinearLayout.class has to stay in step with the declared return type if either one is
        // changed.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_linear_layout, LinearLayout.class);
    }

    // Fragment counterpart of the accessor above, using the same id and the same type. The
    // fragment must be a CachedViewFinder as well, or the cast throws ClassCastException. Keep the two
    // overloads on the same id, or the same call reaches different views depending on the host.
    public static final LinearLayout findFirstLinearLayout(@NotNull Fragment fragment) {
        // The null check covers only the fragment reference itself. Whether a view is found at
        // this point in the fragment's lifecycle is decided inside findViewByIdCached, not here.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The fragment object itself is cast, not its host activity, so a fragment that does not
        // implement CachedViewFinder fails here even when the activity holding it does.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_linear_layout, LinearLayout.class);
    }

    // Private overload that starts from an already typed CachedViewFinder, so it skips both the
    // null check and the cast. A null finder would fail at the instance call with a
    // NullPointerException instead of at the Kotlin parameter check.
    private static final LinearLayout findFirstLinearLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findSecondLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Second linear layout, built exactly like the first, with only the id constant different.
        // Each accessor is tied to one R.id entry, so removing that id from the resources stops
        // this line from compiling rather than failing at run time.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findSecondLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        // Example: findSecondLinearLayout(fragment), with a fragment that implements
        // CachedViewFinder, passes the null check and survives the cast. It ends as
        // findViewByIdCached(fragment, R.id.translation_engine_second_linear_layout,
        // LinearLayout.class), and the result is returned unchanged.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_linear_layout, LinearLayout.class);
    }

    // Same shape as the other private overloads, with the id and type matching the public pair
    // above. A change to the id or widget class has to be made in all three methods of this view.
    private static final LinearLayout findSecondLinearLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findThirdLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Third linear layout. The ordinal word in each method name follows the ordinal in its id
        // constant, so findThirdLinearLayout reaches translation_engine_third_linear_layout and
        // not one of the other numbered layouts.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_third_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findThirdLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_third_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout findThirdLinearLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_third_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findFourthLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Fourth and last of the linear layout ids. No accessor here covers a fifth, so a new
        // container added to the layout needs its own three overloads before code can reach it
        // through this class.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fourth_linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findFourthLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fourth_linear_layout, LinearLayout.class);
    }

    private static final LinearLayout findFourthLinearLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fourth_linear_layout, LinearLayout.class);
    }

    public static final AppButton findFirstAppButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // AppButton is the app's own widget type from com.altatro.dict.ui.widget rather than
        // android.widget.Button, and the class literal asks for exactly that type. Callers
        // therefore receive an AppButton reference and can use its own members without a further
        // cast.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_app_button, AppButton.class);
    }

    public static final AppButton findFirstAppButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_app_button, AppButton.class);
    }

    // Unlike the public overloads, this one has no @NotNull annotation and no runtime check on its
    // parameter, so the caller is the only guard against a null finder.
    private static final AppButton findFirstAppButton(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_app_button, AppButton.class);
    }

    public static final AppButton findSecondAppButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Second button, with the same steps as the first and its own id constant. Both button
        // accessors return AppButton, so only the id separates them, and a mixed-up ordinal in a
        // caller compiles without complaint.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_app_button, AppButton.class);
    }

    public static final AppButton findSecondAppButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_app_button, AppButton.class);
    }

    private static final AppButton findSecondAppButton(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_app_button, AppButton.class);
    }

    public static final EditText findFirstEditText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Hands back the input field typed as EditText, so a caller can read or set its text
        // directly. The three edit text ids run first, second and third, with one overload triple
        // each.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_edit_text, EditText.class);
    }

    public static final EditText findFirstEditText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        // Example: findFirstEditText(null) called from Java stops at checkNotNullParameter with
        // the name <this>. Neither the cast nor the lookup runs, so no ClassCastException can mask
        // the null.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_edit_text, EditText.class);
    }

    private static final EditText findFirstEditText(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_edit_text, EditText.class);
    }

    public static final EditText findSecondEditText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Second edit text. Only the id constant and EditText.class vary between accessors, and
        // findViewByIdCached receives its arguments in the order finder, id, class in every method
        // of this class.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_edit_text, EditText.class);
    }

    public static final EditText findSecondEditText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_edit_text, EditText.class);
    }

    private static final EditText findSecondEditText(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_edit_text, EditText.class);
    }

    public static final EditText findThirdEditText(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_third_edit_text, EditText.class);
    }

    public static final EditText findThirdEditText(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_third_edit_text, EditText.class);
    }

    // Private overload for the third edit text, taking the finder interface directly. From within
    // this class, any object that implements CachedViewFinder could be passed, not only an
    // Activity or Fragment.
    private static final EditText findThirdEditText(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_third_edit_text, EditText.class);
    }

    public static final SwitchCompat findFirstSwitchCompat(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // SwitchCompat comes from androidx.appcompat and does not extend android.widget.Switch.
        // The view under translation_engine_first_switch is therefore requested as the AppCompat
        // type, and callers get its API rather than the platform switch's.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_switch, SwitchCompat.class);
    }

    public static final SwitchCompat findFirstSwitchCompat(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_switch, SwitchCompat.class);
    }

    private static final SwitchCompat findFirstSwitchCompat(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_switch, SwitchCompat.class);
    }

    public static final SwitchCompat findSecondSwitchCompat(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Second switch, with the same type and steps as the first. As with the buttons, the two
        // switch accessors differ only by id, so their ordinal words are what keep callers on the
        // right control.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_switch, SwitchCompat.class);
    }

    public static final SwitchCompat findSecondSwitchCompat(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_switch, SwitchCompat.class);
    }

    private static final SwitchCompat findSecondSwitchCompat(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_switch, SwitchCompat.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // The only RelativeLayout in this set has no ordinal in its method name or id, unlike the
        // numbered groups. It follows the same null check, cast and lookup sequence.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_relative_layout, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_relative_layout, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_relative_layout, RelativeLayout.class);
    }

    public static final SeekBar findSeekBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // SeekBar is the platform android.widget type. It is likewise a single view, so
        // findSeekBar carries no ordinal and maps only to translation_engine_seek_bar.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_seek_bar, SeekBar.class);
    }

    public static final SeekBar findSeekBar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        // Example: findSeekBar(fragment) reduces to findViewByIdCached(fragment,
        // R.id.translation_engine_seek_bar, SeekBar.class) once the check and cast pass. Range
        // settings and listeners are left to the caller, since this method only returns the
        // reference.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_seek_bar, SeekBar.class);
    }

    private static final SeekBar findSeekBar(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_seek_bar, SeekBar.class);
    }

    public static final TextView findFirstTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // First of the sixteen text view accessors, which run from
        // translation_engine_first_text_view through translation_engine_sixteenth_text_view. Each
        // one returns the platform TextView type and differs from the others only by its id
        // constant.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_text_view, TextView.class);
    }

    public static final TextView findFirstTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_text_view, TextView.class);
    }

    private static final TextView findFirstTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_text_view, TextView.class);
    }

    public static final TextView findSecondTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_text_view, TextView.class);
    }

    private static final TextView findSecondTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_text_view, TextView.class);
    }

    public static final TextView findThirdTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Third text view, with the same three steps: the Kotlin null check on the receiver, the
        // cast to CachedViewFinder, then one findViewByIdCached call with this id and
        // TextView.class.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_third_text_view, TextView.class);
    }

    public static final TextView findThirdTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_third_text_view, TextView.class);
    }

    private static final TextView findThirdTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_third_text_view, TextView.class);
    }

    public static final TextView findFourthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Fourth text view. The Activity overloads cast the activity itself, so an activity that
        // shows this layout only inside a fragment still has to implement CachedViewFinder to get
        // past the cast.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fourth_text_view, TextView.class);
    }

    public static final TextView findFourthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fourth_text_view, TextView.class);
    }

    // Private overload for the fourth text view, sharing the public method name. Java picks it
    // only from inside this class and only when the argument's static type is CachedViewFinder
    // rather than Activity or Fragment.
    private static final TextView findFourthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fourth_text_view, TextView.class);
    }

    public static final TextView findFifthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Fifth text view. The ordinal word shared by the id constant name and the method name is
        // the only link between them that the code keeps.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fifth_text_view, TextView.class);
    }

    public static final TextView findFifthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fifth_text_view, TextView.class);
    }

    private static final TextView findFifthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fifth_text_view, TextView.class);
    }

    public static final TextView findSixthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Sixth text view, resolved from an activity with the same arguments. Nothing in this
        // class stores the returned view, so each call goes back through findViewByIdCached.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_sixth_text_view, TextView.class);
    }

    public static final TextView findSixthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_sixth_text_view, TextView.class);
    }

    private static final TextView findSixthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_sixth_text_view, TextView.class);
    }

    public static final TextView findSeventhTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_seventh_text_view, TextView.class);
    }

    public static final TextView findSeventhTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_seventh_text_view, TextView.class);
    }

    private static final TextView findSeventhTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_seventh_text_view, TextView.class);
    }

    public static final TextView findEighthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Eighth text view from an activity. After the check and cast, the call is
        // findViewByIdCached(activity, R.id.translation_engine_eighth_text_view, TextView.class),
        // and its result is returned as is, with no null handling here.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_eighth_text_view, TextView.class);
    }

    public static final TextView findEighthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_eighth_text_view, TextView.class);
    }

    private static final TextView findEighthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_eighth_text_view, TextView.class);
    }

    public static final TextView findNinthTextView(@NotNull Activity activity) {
        // The @NotNull annotation on the parameter only informs tools and Kotlin callers. This
        // Intrinsics call is what enforces it at run time for Java callers.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_ninth_text_view, TextView.class);
    }

    public static final TextView findNinthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_ninth_text_view, TextView.class);
    }

    private static final TextView findNinthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_ninth_text_view, TextView.class);
    }

    public static final TextView findTenthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Tenth text view. Like every lookup in this class, the method is static and final, so its
        // behavior cannot be overridden per host, and all variation comes from the
        // CachedViewFinder the caller passes.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_tenth_text_view, TextView.class);
    }

    public static final TextView findTenthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_tenth_text_view, TextView.class);
    }

    private static final TextView findTenthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_tenth_text_view, TextView.class);
    }

    public static final TextView findEleventhTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Eleventh text view, requested with TextView.class. EditText also extends TextView, so
        // the Java types alone do not tell an input field from a label in these accessors.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_eleventh_text_view, TextView.class);
    }

    public static final TextView findEleventhTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_eleventh_text_view, TextView.class);
    }

    private static final TextView findEleventhTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_eleventh_text_view, TextView.class);
    }

    public static final TextView findTwelfthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_twelfth_text_view, TextView.class);
    }

    public static final TextView findTwelfthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_twelfth_text_view, TextView.class);
    }

    private static final TextView findTwelfthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_twelfth_text_view, TextView.class);
    }

    public static final TextView findThirteenthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Thirteenth text view. The accessors read no shared state and do not call each other, so
        // they can be called in any order and any number of times.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_thirteenth_text_view, TextView.class);
    }

    public static final TextView findThirteenthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_thirteenth_text_view, TextView.class);
    }

    private static final TextView findThirteenthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_thirteenth_text_view, TextView.class);
    }

    public static final TextView findFourteenthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fourteenth_text_view, TextView.class);
    }

    public static final TextView findFourteenthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fourteenth_text_view, TextView.class);
    }

    private static final TextView findFourteenthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fourteenth_text_view, TextView.class);
    }

    public static final TextView findFifteenthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Fifteenth text view through the activity overload. The overload just below reaches the
        // same id from a fragment and differs only in what gets cast.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fifteenth_text_view, TextView.class);
    }

    public static final TextView findFifteenthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fifteenth_text_view, TextView.class);
    }

    private static final TextView findFifteenthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_fifteenth_text_view, TextView.class);
    }

    public static final TextView findSixteenthTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Sixteenth and last text view id. findSixteenthTextView has the highest ordinal among the
        // text view accessors, so a seventeenth label would need new overloads here.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_sixteenth_text_view, TextView.class);
    }

    public static final TextView findSixteenthTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_sixteenth_text_view, TextView.class);
    }

    private static final TextView findSixteenthTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_sixteenth_text_view, TextView.class);
    }

    // Radio ids end in first_radio and second_radio but are requested as RadioWithSubTitleView
    // from com.altatro.dict.ui.widget. The layout must declare that widget type under these ids.
    public static final RadioWithSubTitleView findFirstRadioWithSubTitleView(@NotNull Activity activity) {
        // Same null check on the activity receiver as in every Activity overload, run before the
        // activity is cast to the finder that resolves the radio view.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Because the class literal is RadioWithSubTitleView.class, callers get the subtitle radio
        // widget typed as such and can use its own members without another cast.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_radio, RadioWithSubTitleView.class);
    }

    public static final RadioWithSubTitleView findFirstRadioWithSubTitleView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        // Example: with a fragment that implements CachedViewFinder, this ends as
        // findViewByIdCached(fragment, R.id.translation_engine_first_radio,
        // RadioWithSubTitleView.class) and returns that result unchanged.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_radio, RadioWithSubTitleView.class);
    }

    private static final RadioWithSubTitleView findFirstRadioWithSubTitleView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_first_radio, RadioWithSubTitleView.class);
    }

    public static final RadioWithSubTitleView findSecondRadioWithSubTitleView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // Second radio, with the same type and steps as the first. Only the id constant separates
        // the two, so a swapped ordinal in a caller compiles and reaches the other radio view.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_radio, RadioWithSubTitleView.class);
    }

    public static final RadioWithSubTitleView findSecondRadioWithSubTitleView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_radio, RadioWithSubTitleView.class);
    }

    // Last private overload, with the same shape as the others: the finder goes in, one lookup
    // runs with the second radio id and class, and the result comes out with no check of its own.
    private static final RadioWithSubTitleView findSecondRadioWithSubTitleView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.translation_engine_second_radio, RadioWithSubTitleView.class);
    }
}
