/*
 * Resolves each widget of one layout by id. An Activity or Fragment is cast to the
 * CachedViewFinder it must also implement, and that finder, the id and the expected widget class
 * go to findViewByIdCached. Every widget has three entry points with the same body: an Activity
 * overload, a Fragment overload and a private overload that takes the finder directly. The
 * overloads keep no state of their own; anything held between calls belongs to the host that was
 * cast. Callers must pass only hosts that implement CachedViewFinder, since nothing checks this
 * before the cast.
 */
package activity.fragment.finders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.EuWordStudyRateSelector;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

// Cached view lookups for the bottom study list dialog layout, from an activity or fragment.
@SourceDebugExtension("SMAP\nDialogBottomStudyList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomStudyList.kt\nkotlinx/android/synthetic/main/dialog_bottom_study_list/DialogBottomStudyListKt\n*L\n1#1,71:1\n9#1:72\n9#1:73\n16#1:74\n16#1:75\n23#1:76\n23#1:77\n30#1:78\n30#1:79\n37#1:80\n37#1:81\n44#1:82\n44#1:83\n51#1:84\n51#1:85\n58#1:86\n58#1:87\n65#1:88\n65#1:89\n*S KotlinDebug\n*F\n+ 1 DialogBottomStudyList.kt\nkotlinx/android/synthetic/main/dialog_bottom_study_list/DialogBottomStudyListKt\n*L\n11#1:72\n13#1:73\n18#1:74\n20#1:75\n25#1:76\n27#1:77\n32#1:78\n34#1:79\n39#1:80\n41#1:81\n46#1:82\n48#1:83\n53#1:84\n55#1:85\n60#1:86\n62#1:87\n67#1:88\n69#1:89\n*E\n")
public final class ActivityFragmentFinderKt {
    /**
     * Returns the image_button widget typed as ImageButton; the class argument tells
     * findViewByIdCached what type to return, so the call site needs no cast.
     */
    public static final ImageButton findImageButton(@NotNull Activity activity) {
        // Rejects a null receiver before the cast, so a null activity fails here with "<this>" as
        // the parameter name rather than somewhere inside the lookup.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The activity must implement CachedViewFinder; one that does not throws
        // ClassCastException here, before any lookup runs.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        // The finder is passed both as the receiver and as the first argument, so the lookup runs
        // against the same host that was cast.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.image_button, ImageButton.class);
    }

    /**
     * Fragment counterpart of the Activity overload above, with the same null check, cast
     * requirement and delegation; only the host type differs.
     */
    public static final ImageButton findImageButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A fragment that does not implement CachedViewFinder throws ClassCastException here.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.image_button, ImageButton.class);
    }

    /**
     * Same lookup for a caller that already holds a CachedViewFinder, skipping both the null check
     * and the cast, so a null argument shows up as a NullPointerException on the call instead.
     */
    private static final ImageButton findImageButtonCached(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.image_button, ImageButton.class);
    }

    /**
     * Returns the app_button widget as AppButton; app_button_second below is also an AppButton, so
     * the id, not the class, decides which of the two buttons comes back.
     */
    public static final AppButton findAppButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.app_button, AppButton.class);
    }

    public static final AppButton findAppButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.app_button, AppButton.class);
    }

    private static final AppButton findAppButtonCached(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.app_button, AppButton.class);
    }

    /**
     * Looks up app_button_second; passing the other button's id here would still type-check and
     * return the first button, because both share the AppButton type.
     */
    public static final AppButton findAppButtonSecond(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.app_button_second, AppButton.class);
    }

    public static final AppButton findAppButtonSecond(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.app_button_second, AppButton.class);
    }

    private static final AppButton findAppButtonSecondCached(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.app_button_second, AppButton.class);
    }

    /**
     * Asks for the view id with plain View as the expected class, so any widget type at that id
     * satisfies the class argument.
     */
    public static final View findView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view, View.class);
    }

    public static final View findView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view, View.class);
    }

    private static final View findViewCached(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view, View.class);
    }

    /**
     * Same as findView but for view_second; both use View.class, so nothing in the return type
     * tells them apart.
     */
    public static final View findViewSecond(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view_second, View.class);
    }

    public static final View findViewSecond(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view_second, View.class);
    }

    private static final View findViewSecondCached(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.view_second, View.class);
    }

    /**
     * Returns the rate_selector widget typed as EuWordStudyRateSelector, following the same null
     * check, cast and delegation as the other Activity overloads.
     */
    public static final EuWordStudyRateSelector findRateSelector(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.rate_selector, EuWordStudyRateSelector.class);
    }

    /**
     * Fragment form of findRateSelector, which also requires the fragment to implement
     * CachedViewFinder.
     */
    public static final EuWordStudyRateSelector findRateSelector(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.rate_selector, EuWordStudyRateSelector.class);
    }

    private static final EuWordStudyRateSelector findRateSelectorCached(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.rate_selector, EuWordStudyRateSelector.class);
    }

    /**
     * Returns recycler_view as a RecyclerView; the Fragment and private overloads below pass the
     * identical id and class.
     */
    public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.recycler_view, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.recycler_view, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerViewCached(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.recycler_view, RecyclerView.class);
    }

    /**
     * text_view and text_view_second both resolve to TextView, so, as with the buttons, only the
     * id constant separates the two lookups.
     */
    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text_view, TextView.class);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text_view, TextView.class);
    }

    private static final TextView findTextViewCached(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text_view, TextView.class);
    }

    public static final TextView findTextViewSecond(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) activity;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text_view_second, TextView.class);
    }

    public static final TextView findTextViewSecond(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) fragment;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text_view_second, TextView.class);
    }

    /**
     * Private finder overload for text_view_second, with the same shape as every other private
     * overload in this class.
     */
    private static final TextView findTextViewSecondCached(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.text_view_second, TextView.class);
    }
}
