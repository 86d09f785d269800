/*
 * Provides static accessors for three widgets, an ImageView, a TextSelectionHandleView and a
 * TextView, each looked up by a fixed resource id. A caller holding an Activity or a Fragment
 * passes it in; the method rejects a null receiver, casts it to CachedViewFinder and returns what
 * findViewByIdCached yields for the id and the expected class. The private overloads take the
 * CachedViewFinder itself and skip both the null check and the cast. The three overloads of each
 * widget repeat the same id and class inline and must stay in step.
 */
package app.quicksearch.views;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.TextSelectionHandleView;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nLayoutQuickSearchFullscreenView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutQuickSearchFullscreenView.kt\nkotlinx/android/synthetic/main/layout_quick_search_fullscreen_view/LayoutQuickSearchFullscreenViewKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 LayoutQuickSearchFullscreenView.kt\nkotlinx/android/synthetic/main/layout_quick_search_fullscreen_view/LayoutQuickSearchFullscreenViewKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class QuickSearchViewsKt {
    private static final ImageView findImageView(CachedViewFinder $this$findImageView_u24cached) {
        return $this$findImageView_u24cached.findViewByIdCached($this$findImageView_u24cached, R.id.ȳ, ImageView.class);
    }

    public static final ImageView findImageView(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<this>");
        // Throws ClassCastException if the activity does not implement CachedViewFinder.
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ȳ, ImageView.class);
    }

    public static final ImageView findImageView(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ȳ, ImageView.class);
    }

    private static final TextSelectionHandleView findTextSelectionHandleView(CachedViewFinder $this$findTextSelectionHandleView_u24cached) {
        // The class passed is the project's own TextSelectionHandleView widget rather than a
        // platform type, so the finder is asked for that subtype.
        return $this$findTextSelectionHandleView_u24cached.findViewByIdCached($this$findTextSelectionHandleView_u24cached, R.id.b5, TextSelectionHandleView.class);
    }

    public static final TextSelectionHandleView findTextSelectionHandleView(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.b5, TextSelectionHandleView.class);
    }

    public static final TextSelectionHandleView findTextSelectionHandleView(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<this>");
        // A fragment receiver goes through the same cast, so it too must implement
        // CachedViewFinder.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.b5, TextSelectionHandleView.class);
    }

    private static final TextView findTextView(CachedViewFinder $this$findTextView_u24cached) {
        return $this$findTextView_u24cached.findViewByIdCached($this$findTextView_u24cached, R.id.e6, TextView.class);
    }

    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        // Same id and class as the private and Fragment overloads; a change here must be made in
        // all three.
        return finder.findViewByIdCached(finder, R.id.e6, TextView.class);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.e6, TextView.class);
    }
}
