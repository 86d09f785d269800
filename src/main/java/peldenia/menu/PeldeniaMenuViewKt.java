/*
 * Static getters that each return one view of the menu layout as a typed widget, by passing a
 * fixed resource id and the expected widget class to findViewByIdCached on a CachedViewFinder.
 * Every view has three entry points. The Activity form and the Fragment form first reject a null
 * receiver and then cast it to CachedViewFinder. The private form takes the finder directly and
 * does neither step. The class keeps no fields, so every call goes back through the finder's own
 * lookup.
 */
package peldenia.menu;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Cached view accessors for the peldenia menu layout, usable from an activity,
 * a fragment or any other cached view finder.
 */
@SourceDebugExtension("SMAP\nPeldeniaMenuView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PeldeniaMenuView.kt\nkotlinx/android/synthetic/main/peldenia_menu_view/PeldeniaMenuViewKt\n*L\n1#1,141:1\n9#1:142\n9#1:143\n16#1:144\n16#1:145\n23#1:146\n23#1:147\n30#1:148\n30#1:149\n37#1:150\n37#1:151\n44#1:152\n44#1:153\n51#1:154\n51#1:155\n58#1:156\n58#1:157\n65#1:158\n65#1:159\n72#1:160\n72#1:161\n79#1:162\n79#1:163\n86#1:164\n86#1:165\n93#1:166\n93#1:167\n100#1:168\n100#1:169\n107#1:170\n107#1:171\n114#1:172\n114#1:173\n121#1:174\n121#1:175\n128#1:176\n128#1:177\n135#1:178\n135#1:179\n*S KotlinDebug\n*F\n+ 1 PeldeniaMenuView.kt\nkotlinx/android/synthetic/main/peldenia_menu_view/PeldeniaMenuViewKt\n*L\n11#1:142\n13#1:143\n18#1:144\n20#1:145\n25#1:146\n27#1:147\n32#1:148\n34#1:149\n39#1:150\n41#1:151\n46#1:152\n48#1:153\n53#1:154\n55#1:155\n60#1:156\n62#1:157\n67#1:158\n69#1:159\n74#1:160\n76#1:161\n81#1:162\n83#1:163\n88#1:164\n90#1:165\n95#1:166\n97#1:167\n102#1:168\n104#1:169\n109#1:170\n111#1:171\n116#1:172\n118#1:173\n123#1:174\n125#1:175\n130#1:176\n132#1:177\n137#1:178\n139#1:179\n*E\n")
public final class PeldeniaMenuViewKt {
    /**
     * Takes the activity as a Kotlin extension receiver, which is why the null check reports the
     * parameter as "<this>". The check runs before the cast, so a null caller fails here with that
     * name rather than later inside the lookup.
     */
    public static final View getRootView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Precondition: the activity must implement CachedViewFinder, or this cast throws
        // ClassCastException. There is no fallback to the activity's plain findViewById.
        CachedViewFinder container = (CachedViewFinder) activity;
        // The finder is passed both as the call target and as its first argument. View.class makes
        // the result a plain View, the widest return type among these getters.
        return container.findViewByIdCached(container, R.id.ء, View.class);
    }

    /**
     * The NotNull annotation only documents the contract. The runtime guard is the Intrinsics call
     * below, so a Java caller passing null still gets an exception here.
     */
    public static final View getRootView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Fragment does not implement CachedViewFinder by type, so this cast succeeds only for
        // fragment subclasses that add that interface themselves.
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ء, View.class);
    }

    /**
     * Takes the finder directly, so there is no null check and no cast. A null container throws
     * NullPointerException on the method call, with no parameter name in the message.
     */
    private static final View getRootView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ء, View.class);
    }

    /**
     * The CheckBox class literal fixes the return type. Callers can call isChecked or setChecked
     * on the result without a cast of their own.
     */
    public static final CheckBox getFirstCheckBox(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        // Each view id in this class appears in exactly three methods: the activity, fragment and
        // finder forms. Changing an id means editing all three, or the forms will return different
        // views.
        return container.findViewByIdCached(container, R.id.Ֆ, CheckBox.class);
    }

    /**
     * Same id and same class literal as the activity form above. For the same layout, both
     * overloads ask the finder for the same view and differ only in how the receiver is checked
     * and cast.
     */
    public static final CheckBox getFirstCheckBox(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.Ֆ, CheckBox.class);
    }

    /**
     * Private finder form of the first checkbox lookup. It holds the same id as its two public
     * siblings and skips their guards.
     */
    private static final CheckBox getFirstCheckBox(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.Ֆ, CheckBox.class);
    }

    /**
     * First of ten getters that return LinearLayout. Nine are named by ordinal in the order they
     * appear in this class, and one is getMainContainer.
     */
    public static final LinearLayout getFirstLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        // The class literal here is LinearLayout rather than View, so callers can use the layout's
        // orientation and child methods directly.
        return container.findViewByIdCached(container, R.id.Ϫ, LinearLayout.class);
    }

    public static final LinearLayout getFirstLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.Ϫ, LinearLayout.class);
    }

    /**
     * Because this form skips the cast, it accepts any CachedViewFinder, not only an activity or
     * fragment.
     */
    private static final LinearLayout getFirstLinearLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.Ϫ, LinearLayout.class);
    }

    /**
     * The second LinearLayout getter uses its own id. Like every group here, the activity,
     * fragment and finder forms below share that one id.
     */
    public static final LinearLayout getSecondLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ਕ, LinearLayout.class);
    }

    public static final LinearLayout getSecondLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ਕ, LinearLayout.class);
    }

    /**
     * Private finder form of the second LinearLayout lookup. A null container fails on the call
     * itself.
     */
    private static final LinearLayout getSecondLinearLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ਕ, LinearLayout.class);
    }

    /**
     * Returns the RadioGroup. The two RadioButton getters further down use separate ids and
     * separate lookups, so nothing in this class ties those buttons to this group.
     */
    public static final RadioGroup getRadioGroup(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ݍ, RadioGroup.class);
    }

    public static final RadioGroup getRadioGroup(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ݍ, RadioGroup.class);
    }

    /**
     * Private finder form of the RadioGroup lookup. It has the same id as the two public forms
     * above.
     */
    private static final RadioGroup getRadioGroup(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ݍ, RadioGroup.class);
    }

    /**
     * Third LinearLayout getter. The activity form checks the receiver for null, then casts it,
     * then looks up the view; reordering the check after the cast would let a null reach the
     * lookup.
     */
    public static final LinearLayout getThirdLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.چ, LinearLayout.class);
    }

    public static final LinearLayout getThirdLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.چ, LinearLayout.class);
    }

    private static final LinearLayout getThirdLinearLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.چ, LinearLayout.class);
    }

    /**
     * Returns EuSpinner, the only widget type here imported from the app's own package rather than
     * android.widget. Moving that class touches the import and these three class literals.
     */
    public static final EuSpinner getSpinner(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ค, EuSpinner.class);
    }

    public static final EuSpinner getSpinner(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ค, EuSpinner.class);
    }

    /**
     * Private finder form of the spinner lookup. Its result is typed EuSpinner through the class
     * literal, just like the public forms.
     */
    private static final EuSpinner getSpinner(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ค, EuSpinner.class);
    }

    /**
     * Fourth LinearLayout getter. It has its own id, and the three forms use that same id.
     */
    public static final LinearLayout getFourthLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ʞ, LinearLayout.class);
    }

    public static final LinearLayout getFourthLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ʞ, LinearLayout.class);
    }

    private static final LinearLayout getFourthLinearLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ʞ, LinearLayout.class);
    }

    /**
     * Passes TextView.class and returns TextView. Callers can set its text through this reference
     * but cannot add child views through it.
     */
    public static final TextView getButtonsContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.Ⴝ, TextView.class);
    }

    public static final TextView getButtonsContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.Ⴝ, TextView.class);
    }

    /**
     * Private finder form of the TextView lookup. If the type is widened to a container, all three
     * class literals and return types for this id must change together.
     */
    private static final TextView getButtonsContainer(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.Ⴝ, TextView.class);
    }

    /**
     * Fifth LinearLayout getter. The activity and fragment forms repeat the same null check and
     * cast pattern as every other pair.
     */
    public static final LinearLayout getFifthLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ॿ, LinearLayout.class);
    }

    public static final LinearLayout getFifthLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ॿ, LinearLayout.class);
    }

    private static final LinearLayout getFifthLinearLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ॿ, LinearLayout.class);
    }

    /**
     * Second CheckBox getter. Its id differs from the first and third checkbox getters, so each
     * returns its own view.
     */
    public static final CheckBox getSecondCheckBox(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ವ, CheckBox.class);
    }

    public static final CheckBox getSecondCheckBox(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ವ, CheckBox.class);
    }

    private static final CheckBox getSecondCheckBox(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ವ, CheckBox.class);
    }

    /**
     * Sixth LinearLayout getter, with the same three-form layout as the rest.
     */
    public static final LinearLayout getSixthLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ق, LinearLayout.class);
    }

    public static final LinearLayout getSixthLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ق, LinearLayout.class);
    }

    private static final LinearLayout getSixthLinearLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ق, LinearLayout.class);
    }

    /**
     * Seventh LinearLayout getter. Its id is used only by this method and its two siblings.
     */
    public static final LinearLayout getSeventhLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ڮ, LinearLayout.class);
    }

    public static final LinearLayout getSeventhLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ڮ, LinearLayout.class);
    }

    private static final LinearLayout getSeventhLinearLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ڮ, LinearLayout.class);
    }

    /**
     * First RadioButton getter. It returns RadioButton directly, so callers can read or set its
     * checked state without casting from View.
     */
    public static final RadioButton getFirstRadioButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ష, RadioButton.class);
    }

    public static final RadioButton getFirstRadioButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ష, RadioButton.class);
    }

    private static final RadioButton getFirstRadioButton(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ష, RadioButton.class);
    }

    /**
     * Second RadioButton getter. Its id is separate from the first button's and from the
     * RadioGroup's.
     */
    public static final RadioButton getSecondRadioButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.Џ, RadioButton.class);
    }

    public static final RadioButton getSecondRadioButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.Џ, RadioButton.class);
    }

    private static final RadioButton getSecondRadioButton(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.Џ, RadioButton.class);
    }

    /**
     * Returns a LinearLayout under its own id. Apart from its name, it follows the same pattern as
     * the ordinal LinearLayout getters.
     */
    public static final LinearLayout getMainContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ჭ, LinearLayout.class);
    }

    public static final LinearLayout getMainContainer(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ჭ, LinearLayout.class);
    }

    private static final LinearLayout getMainContainer(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ჭ, LinearLayout.class);
    }

    /**
     * Eighth LinearLayout getter. The ordinal count skips getMainContainer, so this is the ninth
     * LinearLayout lookup in source order.
     */
    public static final LinearLayout getEighthLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ʧ, LinearLayout.class);
    }

    public static final LinearLayout getEighthLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ʧ, LinearLayout.class);
    }

    private static final LinearLayout getEighthLinearLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ʧ, LinearLayout.class);
    }

    /**
     * Third CheckBox getter. It is the last of three CheckBox lookups, each with a distinct id.
     */
    public static final CheckBox getThirdCheckBox(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ʤ, CheckBox.class);
    }

    public static final CheckBox getThirdCheckBox(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ʤ, CheckBox.class);
    }

    private static final CheckBox getThirdCheckBox(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.ʤ, CheckBox.class);
    }

    /**
     * Ninth and last LinearLayout getter. Adding another view means writing all three forms with
     * one shared id and matching class literals.
     */
    public static final LinearLayout getNinthLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.ʥ, LinearLayout.class);
    }

    public static final LinearLayout getNinthLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.ʥ, LinearLayout.class);
    }

    private static final LinearLayout getNinthLinearLayout(CachedViewFinder container) {
        // Private finder form of the ninth LinearLayout lookup. It ends the class with no shared
        // helper, so each lookup's logic lives only in its own three methods.
        return container.findViewByIdCached(container, R.id.ʥ, LinearLayout.class);
    }
}
