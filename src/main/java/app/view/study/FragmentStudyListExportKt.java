/*
 * Gives an Activity or a Fragment typed access to a RelativeLayout, a ProgressBar and a
 * VerticalWebView, each under a fixed resource id. Every public overload rejects a null receiver,
 * casts it to CachedViewFinder and calls findViewByIdCached on that object, passing it back as the
 * first argument along with the id and the expected class. A receiver that does not implement
 * CachedViewFinder fails at the cast, before any lookup.
 */
package app.view.study;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.VerticalWebView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nFragmentStudyListExport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentStudyListExport.kt\nkotlinx/android/synthetic/main/fragment_study_list_export/FragmentStudyListExportKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 FragmentStudyListExport.kt\nkotlinx/android/synthetic/main/fragment_study_list_export/FragmentStudyListExportKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class FragmentStudyListExportKt {
    /**
     * The RelativeLayout is looked up under resIdContainer, the same id that
     * ViewBindingsKt.findProgressBar asks for as a ProgressBar.
     */
    public static final RelativeLayout findRelativeLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder)activity;
        return finder.findViewByIdCached(finder, R.id.resIdContainer, RelativeLayout.class);
    }
    
    /**
     * Same lookup as the Activity overload, but the Fragment itself must implement
     * CachedViewFinder.
     */
    public static final RelativeLayout findRelativeLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder)fragment;
        return finder.findViewByIdCached(finder, R.id.resIdContainer, RelativeLayout.class);
    }
    
    /**
     * Takes a finder directly, so there is no null check and no cast. The public overloads repeat
     * its body instead of calling it.
     */
    private static final RelativeLayout findRelativeLayout(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.resIdContainer, RelativeLayout.class);
    }
    
    /**
     * The ProgressBar here comes from resIdProgressBar, not from the resIdContainer id used by
     * ViewBindingsKt.findProgressBar.
     */
    public static final ProgressBar findProgressBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder)activity;
        return finder.findViewByIdCached(finder, R.id.resIdProgressBar, ProgressBar.class);
    }
    
    /**
     * Fragment overload. A null Fragment fails at the null check, before the cast.
     */
    public static final ProgressBar findProgressBar(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder)fragment;
        return finder.findViewByIdCached(finder, R.id.resIdProgressBar, ProgressBar.class);
    }
    
    /**
     * Unchecked variant for callers that already hold a finder.
     */
    private static final ProgressBar findProgressBar(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.resIdProgressBar, ProgressBar.class);
    }
    
    /**
     * Returns the project's VerticalWebView type, so callers can use its own methods without
     * casting.
     */
    public static final VerticalWebView findVerticalWebView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder)activity;
        return finder.findViewByIdCached(finder, R.id.resIdVerticalWebView, VerticalWebView.class);
    }
    
    /**
     * Fragment overload with the same id and class as the Activity version above.
     */
    public static final VerticalWebView findVerticalWebView(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder)fragment;
        return finder.findViewByIdCached(finder, R.id.resIdVerticalWebView, VerticalWebView.class);
    }
    
    /**
     * Unchecked variant for a caller that already holds a CachedViewFinder.
     */
    private static final VerticalWebView findVerticalWebView(CachedViewFinder finder) {
        return finder.findViewByIdCached(finder, R.id.resIdVerticalWebView, VerticalWebView.class);
    }
}
