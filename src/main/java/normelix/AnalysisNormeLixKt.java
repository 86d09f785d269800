/*
 * Looks up the eight views of the analysis sheet (frame, linear, relative and content layouts,
 * header and footer views, an image button and a text view) through a cache held by the host. Each
 * view has an Activity form and a Fragment form that check the host for null, cast it to
 * CachedViewFinder and pass it, as both receiver and first argument, to findViewByIdCached with a
 * fixed id and expected class. A private overload per view performs the same lookup on a container
 * that is already cast. This class keeps no state; any caching is up to the container.
 */
package normelix;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/**
 * View lookups for the analysis sheet; the activity or fragment is expected to be a
 * view cache container.
 */
@SourceDebugExtension("SMAP\nDialogBottomAnalysisSheet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogBottomAnalysisSheet.kt\nkotlinx/android/synthetic/main/dialog_bottom_analysis_sheet/DialogBottomAnalysisSheetKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 DialogBottomAnalysisSheet.kt\nkotlinx/android/synthetic/main/dialog_bottom_analysis_sheet/DialogBottomAnalysisSheetKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class AnalysisNormeLixKt {
    public static final FrameLayout findFrameLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast is unconditional. An activity that does not implement CachedViewFinder throws
        // ClassCastException here, before any lookup runs.
        CachedViewFinder container = (CachedViewFinder) activity;
        // The id and FrameLayout.class pick which view is returned and as what type; the container
        // object fills both the receiver and the first argument.
        return container.findViewByIdCached(container, R.id.frameLayout, FrameLayout.class);
    }

    public static final FrameLayout findFrameLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        // Because Fragment and Activity have no shared type, the cast-then-lookup is written once
        // per host; a fragment that is not a CachedViewFinder throws ClassCastException at this
        // cast.
        return container.findViewByIdCached(container, R.id.frameLayout, FrameLayout.class);
    }

    /**
     * Works on a container that is already cast, so unlike the public forms it has no null check
     * and no cast that can fail.
     */
    private static final FrameLayout findFrameLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.frameLayout, FrameLayout.class);
    }

    public static final ImageButton findImageButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        // Reads the same R.id.sheetImageButton as the view-based findImageButton in evvelix, so
        // both return the button behind that id.
        return container.findViewByIdCached(container, R.id.sheetImageButton, ImageButton.class);
    }

    /**
     * Fragment form of the R.id.sheetImageButton lookup; it reads the same id as the Activity
     * form, so the button returned depends only on the host.
     */
    public static final ImageButton findImageButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.sheetImageButton, ImageButton.class);
    }

    private static final ImageButton findImageButton(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.sheetImageButton, ImageButton.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.linearLayout, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * Header and footer come back typed as plain View, so a caller that needs a specific subclass
     * must cast the result itself.
     */
    public static final View findHeaderView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.headerView, View.class);
    }

    public static final View findHeaderView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.headerView, View.class);
    }

    private static final View findHeaderView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.headerView, View.class);
    }

    /**
     * Mirrors the header lookup and differs only in the id, R.id.footerView; both pass View.class
     * as the expected type.
     */
    public static final View findFooterView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.footerView, View.class);
    }

    public static final View findFooterView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.footerView, View.class);
    }

    private static final View findFooterView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.footerView, View.class);
    }

    /**
     * findRelativeLayout and findContentLayout both return RelativeLayout but read different ids,
     * R.id.relativeLayout and R.id.contentLayout, so they are not interchangeable even though
     * their types match.
     */
    public static final RelativeLayout findRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.relativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout findRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.relativeLayout, RelativeLayout.class);
    }

    private static final RelativeLayout findRelativeLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.relativeLayout, RelativeLayout.class);
    }

    public static final RelativeLayout findContentLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.contentLayout, RelativeLayout.class);
    }

    public static final RelativeLayout findContentLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.contentLayout, RelativeLayout.class);
    }

    private static final RelativeLayout findContentLayout(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.contentLayout, RelativeLayout.class);
    }

    /**
     * Reads the same R.id.textView id as the view-based findTextView in evvelix.
     */
    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder container = (CachedViewFinder) activity;
        return container.findViewByIdCached(container, R.id.textView, TextView.class);
    }

    /**
     * As with every Fragment overload in this class, the host must implement CachedViewFinder for
     * this cast to succeed.
     */
    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder container = (CachedViewFinder) fragment;
        return container.findViewByIdCached(container, R.id.textView, TextView.class);
    }

    private static final TextView findTextView(CachedViewFinder container) {
        return container.findViewByIdCached(container, R.id.textView, TextView.class);
    }
}
