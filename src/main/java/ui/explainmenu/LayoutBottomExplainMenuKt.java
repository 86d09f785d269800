/*
 * Looks up four views of the bottom explain menu from an Activity or a Fragment host: three
 * TextViews and their enclosing LinearLayout. Each public overload first fails on a null receiver
 * and then casts the host to CachedViewFinder. It then calls findViewByIdCached with the helper, a
 * fixed id and the expected class. The private overloads repeat that call for a caller already
 * holding the helper. A host that does not implement CachedViewFinder makes every public lookup
 * here throw at the cast.
 */
package ui.explainmenu;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

/* Cached view lookups for the bottom explain menu layout. */
@SourceDebugExtension("SMAP\nLayoutBottomExplainMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutBottomExplainMenu.kt\nkotlinx/android/synthetic/main/layout_bottom_explain_menu/LayoutBottomExplainMenuKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 LayoutBottomExplainMenu.kt\nkotlinx/android/synthetic/main/layout_bottom_explain_menu/LayoutBottomExplainMenuKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class LayoutBottomExplainMenuKt {
    public static final TextView findExplainMenuTitle(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) activity;
        // The host is passed both as the receiver and as the first argument of findViewByIdCached,
        // so the lookup runs against the host itself.
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.ڕ, TextView.class);
    }

    public static final TextView findExplainMenuTitle(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The cast throws ClassCastException if the Fragment does not implement CachedViewFinder.
        CachedViewFinder _internalHelper = (CachedViewFinder) fragment;
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.ڕ, TextView.class);
    }

    /**
     * No null check is needed here, since the parameter type already guarantees the helper
     * interface.
     */
    private static final TextView findExplainMenuTitle(CachedViewFinder _internalHelper) {
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.ڕ, TextView.class);
    }

    public static final TextView findExplainMenuSubtitle(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) activity;
        // Title and subtitle are both TextView lookups that differ only in id. Mixing up the two
        // ids would bind text to the wrong line without any type error.
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.य़, TextView.class);
    }

    public static final TextView findExplainMenuSubtitle(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) fragment;
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.य़, TextView.class);
    }

    private static final TextView findExplainMenuSubtitle(CachedViewFinder _internalHelper) {
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.य़, TextView.class);
    }

    public static final TextView findExplainMenuAction(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) activity;
        // The action is fetched as a TextView, not as a button class, so callers get only what
        // TextView offers.
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.స, TextView.class);
    }

    public static final TextView findExplainMenuAction(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) fragment;
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.స, TextView.class);
    }

    private static final TextView findExplainMenuAction(CachedViewFinder _internalHelper) {
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.స, TextView.class);
    }

    public static final LinearLayout findExplainMenuLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) activity;
        // LinearLayout.class narrows the result so callers can use its layout methods. This only
        // holds if the view under this id is a LinearLayout.
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.ڮ, LinearLayout.class);
    }

    public static final LinearLayout findExplainMenuLayout(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewFinder _internalHelper = (CachedViewFinder) fragment;
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.ڮ, LinearLayout.class);
    }

    /**
     * Same lookup for a caller that already holds the helper.
     */
    private static final LinearLayout findExplainMenuLayout(CachedViewFinder _internalHelper) {
        return _internalHelper.findViewByIdCached(_internalHelper, R.id.ڮ, LinearLayout.class);
    }
}
