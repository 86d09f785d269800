/*
 * Exposes typed accessors for ten views of one layout, each reachable from an Activity or a
 * Fragment. Every public accessor null-checks its receiver, casts it to CachedViewFinder and
 * forwards to a private overload of the same name. That overload asks the finder for the view by
 * resource id and expected class through findViewByIdCached. The Activity and Fragment paths
 * therefore share one lookup per view, and the receiver must implement CachedViewFinder, or the
 * cast throws ClassCastException before any lookup.
 */
package app.sylario.binding;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nSylaRioMyAnswerSectionLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SylaRioMyAnswerSectionLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_my_answer_section_layout/SylaRioMyAnswerSectionLayoutKt\n*L\n1#1,78:1\n9#1:79\n9#1:80\n16#1:81\n16#1:82\n23#1:83\n23#1:84\n30#1:85\n30#1:86\n37#1:87\n37#1:88\n44#1:89\n44#1:90\n51#1:91\n51#1:92\n58#1:93\n58#1:94\n65#1:95\n65#1:96\n72#1:97\n72#1:98\n*S KotlinDebug\n*F\n+ 1 SylaRioMyAnswerSectionLayout.kt\nkotlinx/android/synthetic/main/speaking_exam_my_answer_section_layout/SylaRioMyAnswerSectionLayoutKt\n*L\n11#1:79\n13#1:80\n18#1:81\n20#1:82\n25#1:83\n27#1:84\n32#1:85\n34#1:86\n39#1:87\n41#1:88\n46#1:89\n48#1:90\n53#1:91\n55#1:92\n60#1:93\n62#1:94\n67#1:95\n69#1:96\n74#1:97\n76#1:98\n*E\n")
public final class SylaRioMyAnswerSectionLayoutKt {
    /**
     * Shared lookup for the footer text. The finder is both the receiver and the first argument of
     * findViewByIdCached, together with R.id.footerText and TextView.class, and the result is
     * returned as a TextView with no cast.
     */
    private static final TextView getFooterTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.footerText, TextView.class);
    }

    /**
     * Entry point for Activity callers; the Fragment overload at the end of the class reaches the
     * same private lookup.
     */
    public static final TextView getFooterTextView(@NotNull Activity activity) {
        // Kotlin's checkNotNullParameter throws at once when activity is null, so a null never
        // reaches the cast below.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // No instanceof test guards this cast, so an Activity that does not implement
        // CachedViewFinder fails here with ClassCastException.
        return getFooterTextView((CachedViewFinder) activity);
    }

    /**
     * Same pattern as the footer lookup, using R.id.primaryText; both the Activity and the
     * Fragment overloads below funnel into this method.
     */
    private static final TextView getPrimaryTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.primaryText, TextView.class);
    }

    public static final TextView getPrimaryTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getPrimaryTextView((CachedViewFinder) activity);
    }

    /**
     * Lookup for R.id.secondaryText, typed as TextView like the primary and tertiary lookups
     * around it.
     */
    private static final TextView getSecondaryTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondaryText, TextView.class);
    }

    public static final TextView getSecondaryTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getSecondaryTextView((CachedViewFinder) activity);
    }

    /**
     * Lookup for R.id.tertiaryText. It follows the same steps, so a change to the shared call
     * shape must be repeated in each private overload.
     */
    private static final TextView getTertiaryTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.tertiaryText, TextView.class);
    }

    public static final TextView getTertiaryTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getTertiaryTextView((CachedViewFinder) activity);
    }

    /**
     * Requested as a plain View, so callers get no narrower type for contentView and must cast it
     * themselves if they need one.
     */
    private static final View getContentView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.contentView, View.class);
    }

    public static final View getContentView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getContentView((CachedViewFinder) activity);
    }

    /**
     * The class argument, LinearLayout.class, matches the declared return type, so the result
     * needs no cast here.
     */
    private static final LinearLayout getContainerLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.containerLayout, LinearLayout.class);
    }

    public static final LinearLayout getContainerLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getContainerLayout((CachedViewFinder) activity);
    }

    /**
     * Lookup for R.id.labelText; the value text lookup below uses the same TextView pattern.
     */
    private static final TextView getLabelTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.labelText, TextView.class);
    }

    public static final TextView getLabelTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getLabelTextView((CachedViewFinder) activity);
    }

    private static final TextView getValueTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.valueText, TextView.class);
    }

    public static final TextView getValueTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getValueTextView((CachedViewFinder) activity);
    }

    /**
     * Both selectable views use the app's SelectableActionMenuTextView type, for the class
     * argument and for the return type.
     */
    private static final SelectableActionMenuTextView getSelectableTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.selectableText, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSelectableTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getSelectableTextView((CachedViewFinder) activity);
    }

    /**
     * Second selectable view, found under its own id R.id.secondSelectableText, with the same type
     * as the first.
     */
    private static final SelectableActionMenuTextView getSecondSelectableTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.secondSelectableText, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView getSecondSelectableTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return getSecondSelectableTextView((CachedViewFinder) activity);
    }

    /**
     * Fragment overloads take the same steps as the Activity ones: null check, cast to
     * CachedViewFinder, then the shared private lookup. A Fragment that does not implement
     * CachedViewFinder fails with ClassCastException.
     */
    public static final TextView getPrimaryTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getPrimaryTextView((CachedViewFinder) fragment);
    }

    public static final TextView getSecondaryTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getSecondaryTextView((CachedViewFinder) fragment);
    }

    public static final TextView getTertiaryTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getTertiaryTextView((CachedViewFinder) fragment);
    }

    public static final View getContentView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getContentView((CachedViewFinder) fragment);
    }

    /**
     * Returns the same LinearLayout type as the Activity overload, because both reach one private
     * lookup.
     */
    public static final LinearLayout getContainerLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getContainerLayout((CachedViewFinder) fragment);
    }

    public static final TextView getLabelTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getLabelTextView((CachedViewFinder) fragment);
    }

    public static final TextView getValueTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getValueTextView((CachedViewFinder) fragment);
    }

    /**
     * Fragment route to the selectable view, still typed as SelectableActionMenuTextView.
     */
    public static final SelectableActionMenuTextView getSelectableTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getSelectableTextView((CachedViewFinder) fragment);
    }

    public static final SelectableActionMenuTextView getSecondSelectableTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getSecondSelectableTextView((CachedViewFinder) fragment);
    }

    /**
     * Fragment entry for the footer view. It sits last but is routed to the same private lookup as
     * the Activity overload near the top.
     */
    public static final TextView getFooterTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return getFooterTextView((CachedViewFinder) fragment);
    }
}
