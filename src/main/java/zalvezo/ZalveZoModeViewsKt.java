/*
 * Looks up typed views in a dialog layout by resource id, always going through a CachedViewFinder.
 * Each id has three overloads: one on an Activity, one on a Fragment, and a private one on the
 * finder itself. The Activity and Fragment versions reject null, cast the receiver to
 * CachedViewFinder, then call its findViewByIdCached with the finder, the id and the expected view
 * class. The private versions skip both the null check and the cast. No state is held in this
 * class; any cache belongs to the finder passed in.
 */
package zalvezo;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EuSpinner;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * Cached view lookups for the recite word list export mode dialog, for activities,
 * fragments and any other view container.
 */
@SourceDebugExtension("SMAP\nDialogZalveZoMode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogZalveZoMode.kt\nkotlinx/android/synthetic/main/dialog_recite_word_list_export_mode/DialogZalveZoModeKt\n*L\n1#1,148:1\n9#1:149\n9#1:150\n16#1:151\n16#1:152\n23#1:153\n23#1:154\n30#1:155\n30#1:156\n37#1:157\n37#1:158\n44#1:159\n44#1:160\n51#1:161\n51#1:162\n58#1:163\n58#1:164\n65#1:165\n65#1:166\n72#1:167\n72#1:168\n79#1:169\n79#1:170\n86#1:171\n86#1:172\n93#1:173\n93#1:174\n100#1:175\n100#1:176\n107#1:177\n107#1:178\n114#1:179\n114#1:180\n121#1:181\n121#1:182\n128#1:183\n128#1:184\n135#1:185\n135#1:186\n142#1:187\n142#1:188\n*S KotlinDebug\n*F\n+ 1 DialogZalveZoMode.kt\nkotlinx/android/synthetic/main/dialog_recite_word_list_export_mode/DialogZalveZoModeKt\n*L\n11#1:149\n13#1:150\n18#1:151\n20#1:152\n25#1:153\n27#1:154\n32#1:155\n34#1:156\n39#1:157\n41#1:158\n46#1:159\n48#1:160\n53#1:161\n55#1:162\n60#1:163\n62#1:164\n67#1:165\n69#1:166\n74#1:167\n76#1:168\n81#1:169\n83#1:170\n88#1:171\n90#1:172\n95#1:173\n97#1:174\n102#1:175\n104#1:176\n109#1:177\n111#1:178\n116#1:179\n118#1:180\n123#1:181\n125#1:182\n130#1:183\n132#1:184\n137#1:185\n139#1:186\n144#1:187\n146#1:188\n*E\n")
public final class ZalveZoModeViewsKt {
    /**
     * Returns the R.id.textView1 view as a TextView for an Activity; the activity's concrete class
     * must also implement CachedViewFinder or the call fails before any lookup.
     */
    public static final TextView findTextView1(@NotNull Activity activity) {
        // When activity is null this throws at once, with "<this>" as the parameter name in the
        // message, so the failure is reported here rather than at the cast or the lookup.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast compiles for any Activity but throws ClassCastException at run time unless the
        // concrete class implements CachedViewFinder; every Activity overload below depends on
        // this same precondition.
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The finder is both the receiver and the first argument, so the lookup runs against the
        // object that owns the cache; the class argument fixes the returned type.
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    /**
     * Fragment form of the lookup above, for the same id and type; the null check and cast work
     * the same way, so the concrete fragment class must implement CachedViewFinder.
     */
    public static final TextView findTextView1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    /**
     * Takes a finder that is already typed, so no null check or cast is needed; a null finder here
     * would fail at the findViewByIdCached call instead.
     */
    private static final TextView findTextView1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.textView1, TextView.class);
    }

    /**
     * Same steps as findTextView1 but for R.id.textView2. Only the id differs, so any change to
     * how lookups work has to be repeated in each overload.
     */
    public static final TextView findTextView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    /**
     * Fragment form for textView2; for example, a fragment that does not implement
     * CachedViewFinder throws at the cast and never reaches the lookup.
     */
    public static final TextView findTextView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    /**
     * Finder-typed form for textView2, with no null check and no cast.
     */
    private static final TextView findTextView2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.textView2, TextView.class);
    }

    /**
     * Returns R.id.view1 as a plain View because View.class is requested; a caller that needs a
     * subtype has to cast the result itself.
     */
    public static final View findView1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.view1, View.class);
    }

    /**
     * Fragment form for view1, with the same null check, cast and View-typed result as the
     * Activity form.
     */
    public static final View findView1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.view1, View.class);
    }

    /**
     * Finder-typed form for view1; it uses the same id and class as the public overloads, so all
     * three reach the same finder entry.
     */
    private static final View findView1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.view1, View.class);
    }

    /**
     * Activity lookup of R.id.view2 as a plain View; the steps match view1, with only the id
     * changed.
     */
    public static final View findView2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.view2, View.class);
    }

    /**
     * Fragment form for view2; it needs a CachedViewFinder fragment just as the other Fragment
     * overloads do.
     */
    public static final View findView2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.view2, View.class);
    }

    /**
     * Finder-typed form for view2, without the null check or cast.
     */
    private static final View findView2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.view2, View.class);
    }

    /**
     * Activity lookup of R.id.view3, typed only as View.
     */
    public static final View findView3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.view3, View.class);
    }

    /**
     * Fragment form for view3, guarded by the same null check and interface cast.
     */
    public static final View findView3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.view3, View.class);
    }

    /**
     * Finder-typed form for view3.
     */
    private static final View findView3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.view3, View.class);
    }

    /**
     * Activity lookup of R.id.view4, typed only as View, like the other viewN lookups.
     */
    public static final View findView4(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.view4, View.class);
    }

    /**
     * Fragment form for view4, with the same null check and CachedViewFinder cast.
     */
    public static final View findView4(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.view4, View.class);
    }

    /**
     * Finder-typed form for view4.
     */
    private static final View findView4(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.view4, View.class);
    }

    /**
     * Requests RelativeLayout.class so that R.id.relativeLayout1 comes back already typed and the
     * caller can use layout-specific methods without casting.
     */
    public static final RelativeLayout findRelativeLayout1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.relativeLayout1, RelativeLayout.class);
    }

    /**
     * Fragment form for relativeLayout1, with the same checks as the Activity version.
     */
    public static final RelativeLayout findRelativeLayout1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.relativeLayout1, RelativeLayout.class);
    }

    /**
     * Finder-typed form for relativeLayout1.
     */
    private static final RelativeLayout findRelativeLayout1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.relativeLayout1, RelativeLayout.class);
    }

    /**
     * Activity lookup of R.id.relativeLayout2 as a RelativeLayout, built the same way as
     * relativeLayout1.
     */
    public static final RelativeLayout findRelativeLayout2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.relativeLayout2, RelativeLayout.class);
    }

    /**
     * Fragment form for relativeLayout2; a null fragment throws before the cast is attempted.
     */
    public static final RelativeLayout findRelativeLayout2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.relativeLayout2, RelativeLayout.class);
    }

    /**
     * Finder-typed form for relativeLayout2.
     */
    private static final RelativeLayout findRelativeLayout2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.relativeLayout2, RelativeLayout.class);
    }

    /**
     * Returns R.id.spinner1 as an android Spinner, asking the finder for Spinner.class.
     */
    public static final Spinner findSpinner1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.spinner1, Spinner.class);
    }

    /**
     * Fragment form for spinner1, with the same null check and interface cast.
     */
    public static final Spinner findSpinner1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.spinner1, Spinner.class);
    }

    /**
     * Finder-typed form for spinner1.
     */
    private static final Spinner findSpinner1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.spinner1, Spinner.class);
    }

    /**
     * Activity lookup of R.id.spinner2 as a Spinner.
     */
    public static final Spinner findSpinner2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.spinner2, Spinner.class);
    }

    /**
     * Fragment form for spinner2; the fragment must implement CachedViewFinder.
     */
    public static final Spinner findSpinner2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.spinner2, Spinner.class);
    }

    /**
     * Finder-typed form for spinner2.
     */
    private static final Spinner findSpinner2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.spinner2, Spinner.class);
    }

    /**
     * Activity lookup of R.id.spinner3 as a Spinner.
     */
    public static final Spinner findSpinner3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.spinner3, Spinner.class);
    }

    /**
     * Fragment form for spinner3.
     */
    public static final Spinner findSpinner3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.spinner3, Spinner.class);
    }

    /**
     * Finder-typed form for spinner3.
     */
    private static final Spinner findSpinner3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.spinner3, Spinner.class);
    }

    /**
     * Asks for the app's own EuSpinner class rather than android Spinner, so the returned value is
     * typed as EuSpinner for R.id.euSpinner.
     */
    public static final EuSpinner findEuSpinner(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.euSpinner, EuSpinner.class);
    }

    /**
     * Fragment form for euSpinner, with the same null check and cast as every other Fragment
     * overload.
     */
    public static final EuSpinner findEuSpinner(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.euSpinner, EuSpinner.class);
    }

    /**
     * Finder-typed form for euSpinner.
     */
    private static final EuSpinner findEuSpinner(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.euSpinner, EuSpinner.class);
    }

    /**
     * Returns R.id.switchCompat1 typed as the androidx SwitchCompat, so callers can use its
     * checked-state methods directly.
     */
    public static final SwitchCompat findSwitchCompat1(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.switchCompat1, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompat1.
     */
    public static final SwitchCompat findSwitchCompat1(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.switchCompat1, SwitchCompat.class);
    }

    /**
     * Finder-typed form for switchCompat1.
     */
    private static final SwitchCompat findSwitchCompat1(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.switchCompat1, SwitchCompat.class);
    }

    /**
     * Activity lookup of R.id.switchCompat2 as a SwitchCompat.
     */
    public static final SwitchCompat findSwitchCompat2(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.switchCompat2, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompat2; it throws on a null fragment or on one that does not
     * implement CachedViewFinder.
     */
    public static final SwitchCompat findSwitchCompat2(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.switchCompat2, SwitchCompat.class);
    }

    /**
     * Finder-typed form for switchCompat2.
     */
    private static final SwitchCompat findSwitchCompat2(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.switchCompat2, SwitchCompat.class);
    }

    /**
     * Activity lookup of R.id.switchCompat3 as a SwitchCompat.
     */
    public static final SwitchCompat findSwitchCompat3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.switchCompat3, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompat3.
     */
    public static final SwitchCompat findSwitchCompat3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.switchCompat3, SwitchCompat.class);
    }

    /**
     * Finder-typed form for switchCompat3.
     */
    private static final SwitchCompat findSwitchCompat3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.switchCompat3, SwitchCompat.class);
    }

    /**
     * Activity lookup of R.id.switchCompat4 as a SwitchCompat.
     */
    public static final SwitchCompat findSwitchCompat4(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.switchCompat4, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompat4.
     */
    public static final SwitchCompat findSwitchCompat4(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.switchCompat4, SwitchCompat.class);
    }

    /**
     * Finder-typed form for switchCompat4.
     */
    private static final SwitchCompat findSwitchCompat4(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.switchCompat4, SwitchCompat.class);
    }

    /**
     * Activity lookup of R.id.switchCompat5 as a SwitchCompat.
     */
    public static final SwitchCompat findSwitchCompat5(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.switchCompat5, SwitchCompat.class);
    }

    /**
     * Fragment form for switchCompat5, guarded the same way as the others.
     */
    public static final SwitchCompat findSwitchCompat5(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.switchCompat5, SwitchCompat.class);
    }

    /**
     * Finder-typed form for switchCompat5.
     */
    private static final SwitchCompat findSwitchCompat5(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.switchCompat5, SwitchCompat.class);
    }

    /**
     * Activity lookup of R.id.textView3 as a TextView, following the same steps as textView1 and
     * textView2.
     */
    public static final TextView findTextView3(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView3, TextView.class);
    }

    /**
     * Fragment form for textView3.
     */
    public static final TextView findTextView3(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView3, TextView.class);
    }

    /**
     * Finder-typed form for textView3.
     */
    private static final TextView findTextView3(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.textView3, TextView.class);
    }

    /**
     * Activity lookup of R.id.textView4 as a TextView.
     */
    public static final TextView findTextView4(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView4, TextView.class);
    }

    /**
     * Fragment form for textView4; the null check runs before the CachedViewFinder cast.
     */
    public static final TextView findTextView4(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView4, TextView.class);
    }

    /**
     * Finder-typed form for textView4.
     */
    private static final TextView findTextView4(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.textView4, TextView.class);
    }

    /**
     * Activity lookup of R.id.textView5 as a TextView, the last id these lookups cover.
     */
    public static final TextView findTextView5(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.textView5, TextView.class);
    }

    /**
     * Fragment form for textView5, with the same null check and interface cast.
     */
    public static final TextView findTextView5(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.textView5, TextView.class);
    }

    /**
     * Finder-typed form for textView5, which skips the guards because its parameter is already a
     * CachedViewFinder.
     */
    private static final TextView findTextView5(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.textView5, TextView.class);
    }
}
