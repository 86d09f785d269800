/*
 * Looks up six views of a dialog layout by fixed resource ids: an image button, an app button, a
 * linear layout, a recycler view and two text views. Each id has three overloads. The Activity and
 * Fragment versions check the receiver for null, cast it to CachedViewFinder and ask it for the
 * view, and a private version takes a CachedViewFinder directly. The receiver must implement
 * CachedViewFinder, or the cast fails.
 */
package dialogviews;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nDialogAiTransEngineConfig.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogAiTransEngineConfig.kt\nkotlinx/android/synthetic/main/dialog_ai_trans_engine_config/DialogAiTransEngineConfigKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 DialogAiTransEngineConfig.kt\nkotlinx/android/synthetic/main/dialog_ai_trans_engine_config/DialogAiTransEngineConfigKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class DialogViewsKt {
    /**
     * A null activity is rejected by checkNotNullParameter before the cast, while a non-null
     * activity that does not implement CachedViewFinder makes the cast throw ClassCastException
     * instead.
     */
    public static final ImageButton findImageButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // The finder is passed both as receiver and as first argument; the class argument fixes
        // the returned type, and the result is returned unchanged.
        return finder.findViewByIdCached(finder, R.id.image_button, ImageButton.class);
    }

    /**
     * Same steps as the Activity version, but the fragment itself must implement CachedViewFinder,
     * so the lookup goes through the fragment rather than its host activity.
     */
    public static final ImageButton findImageButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.image_button, ImageButton.class);
    }

    /**
     * For callers already holding a CachedViewFinder; there is no null check, so a null finder
     * throws NullPointerException at the call.
     */
    private static final ImageButton findImageButton(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.image_button, ImageButton.class);
    }

    /**
     * Resolves R.id.app_button typed as the project's AppButton widget, with the same null check
     * and cast as the image-button lookups.
     */
    public static final AppButton findAppButton(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.app_button, AppButton.class);
    }

    public static final AppButton findAppButton(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.app_button, AppButton.class);
    }

    /**
     * Private counterpart without the null check, like the other CachedViewFinder overloads.
     */
    private static final AppButton findAppButton(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.app_button, AppButton.class);
    }

    /**
     * Resolves R.id.linear_layout as a LinearLayout.
     */
    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.linear_layout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.linear_layout, LinearLayout.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.linear_layout, LinearLayout.class);
    }

    /**
     * Uses R.id.recycler_view, a different id from R.id.recycler_list, which the View-based lookup
     * in RecyclerViewsKt reads.
     */
    public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.recycler_view, RecyclerView.class);
    }

    /**
     * Resolves R.id.text_view; findSecondaryTextView below uses its own id, so the two are
     * separate lookups of the same TextView type.
     */
    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.text_view, TextView.class);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.text_view, TextView.class);
    }

    private static final TextView findTextView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.text_view, TextView.class);
    }

    public static final TextView findSecondaryTextView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.secondary_text_view, TextView.class);
    }

    public static final TextView findSecondaryTextView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.secondary_text_view, TextView.class);
    }

    /**
     * Last private overload; like the others it calls the finder directly with no null check or
     * cast.
     */
    private static final TextView findSecondaryTextView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.secondary_text_view, TextView.class);
    }
}
