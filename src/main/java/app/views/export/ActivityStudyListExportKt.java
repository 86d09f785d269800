/*
 * Provides typed lookups for six views under an Activity or a Fragment: an AppButton, a
 * FragmentContainerView, a LinearLayout, a TabSwitchView, a RecyclerView and a Toolbar. For each
 * view, a private method takes a CachedViewFinder and calls findViewByIdCached with one resource
 * id and the expected class. Two public overloads per view reject a null receiver, cast it to
 * CachedViewFinder and delegate to that private method. No state is held here; any state the
 * finder keeps lives in the Activity or Fragment object itself, since that object is the finder.
 */
package app.views.export;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.TabSwitchView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nActivityStudyListExport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityStudyListExport.kt\nkotlinx/android/synthetic/main/activity_study_list_export/ActivityStudyListExportKt\n*L\n1#1,50:1\n9#1:51\n9#1:52\n16#1:53\n16#1:54\n23#1:55\n23#1:56\n30#1:57\n30#1:58\n37#1:59\n37#1:60\n44#1:61\n44#1:62\n*S KotlinDebug\n*F\n+ 1 ActivityStudyListExport.kt\nkotlinx/android/synthetic/main/activity_study_list_export/ActivityStudyListExportKt\n*L\n11#1:51\n13#1:52\n18#1:53\n20#1:54\n25#1:55\n27#1:56\n32#1:57\n34#1:58\n39#1:59\n41#1:60\n46#1:61\n48#1:62\n*E\n")
public final class ActivityStudyListExportKt {
    /**
     * AppButton and TabSwitchView are looked up with the app's own widget classes from
     * com.altatro.dict.ui.widget.
     */
    private static final AppButton findAppButton(CachedViewFinder finder) {
        // The finder is both the call target and the first argument, and R.id.appButton together
        // with AppButton.class select the view and its type.
        return finder.findViewByIdCached(finder, R.id.appButton, AppButton.class);
    }

    public static final AppButton findAppButton(@NotNull Activity activity) {
        // A null Activity is stopped here with an exception naming "<this>"; without this check
        // the cast below would accept null, and the failure would come later at the
        // findViewByIdCached call.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException for any Activity that does not implement
        // CachedViewFinder, so such screens cannot use these lookups.
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findAppButton(finder);
    }

    public static final AppButton findAppButton(@NotNull Fragment fragment) {
        // The Fragment object itself, not its host Activity or its root View, must be the
        // CachedViewFinder.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findAppButton(finder);
    }

    private static final FragmentContainerView findFragmentContainerView(CachedViewFinder finder) {
        // The id is R.id.fragmentContainer rather than one shaped like the method name; changing
        // the layout id means changing it only in this private method, since both public overloads
        // go through here.
        return finder.findViewByIdCached(finder, R.id.fragmentContainer, FragmentContainerView.class);
    }

    public static final FragmentContainerView findFragmentContainerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findFragmentContainerView(finder);
    }

    public static final FragmentContainerView findFragmentContainerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findFragmentContainerView(finder);
    }

    private static final LinearLayout findLinearLayout(CachedViewFinder finder) {
        // This reads R.id.linearLayout, whereas the LinearLayout lookups in the speaking and
        // layout files read R.id.topicListLayout.
        return finder.findViewByIdCached(finder, R.id.linearLayout, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findLinearLayout(finder);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findLinearLayout(finder);
    }

    private static final TabSwitchView findTabSwitchView(CachedViewFinder finder) {
        // R.id.tabSwitchView is paired with the app's own TabSwitchView class, and both public
        // overloads take that pairing from here.
        return finder.findViewByIdCached(finder, R.id.tabSwitchView, TabSwitchView.class);
    }

    public static final TabSwitchView findTabSwitchView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findTabSwitchView(finder);
    }

    public static final TabSwitchView findTabSwitchView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findTabSwitchView(finder);
    }

    private static final RecyclerView findRecyclerView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.recyclerView, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findRecyclerView(finder);
    }

    public static final RecyclerView findRecyclerView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findRecyclerView(finder);
    }

    private static final Toolbar findToolbar(CachedViewFinder finder) {
        // The class passed is androidx.appcompat's Toolbar, not the platform
        // android.widget.Toolbar.
        return finder.findViewByIdCached(finder, R.id.toolbar, Toolbar.class);
    }

    public static final Toolbar findToolbar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return findToolbar(finder);
    }

    public static final Toolbar findToolbar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return findToolbar(finder);
    }
}
