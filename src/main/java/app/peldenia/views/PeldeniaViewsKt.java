/*
 * Exposes static accessors that fetch four widgets, three TextViews and one LinearLayout, by fixed
 * resource id from an Activity or a Fragment. Each public overload rejects a null receiver, casts
 * it to CachedViewFinder and asks that finder for the view through findViewByIdCached, passing the
 * id and the expected class. The private overloads take a CachedViewFinder directly and do the
 * same lookup without the null check or the cast. Every overload repeats its id and class inline,
 * so all three overloads of a widget must be edited together.
 */
package app.peldenia.views;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nLayoutPeldeniaFloatingMenu.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutPeldeniaFloatingMenu.kt\nkotlinx/android/synthetic/main/layout_peldenia_floating_menu/LayoutPeldeniaFloatingMenuKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 LayoutPeldeniaFloatingMenu.kt\nkotlinx/android/synthetic/main/layout_peldenia_floating_menu/LayoutPeldeniaFloatingMenuKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class PeldeniaViewsKt {
    /**
     * Takes the finder itself, so no null check or cast is needed; the finder is passed twice,
     * once as the object called and once as the first argument.
     */
    private static final TextView findTextView(CachedViewFinder $this$findTextView_u24cached) {
        return $this$findTextView_u24cached.findViewByIdCached($this$findTextView_u24cached, R.id.ڕ, TextView.class);
    }

    public static final TextView findTextView(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<this>");
        // A ClassCastException is thrown here when the activity does not implement
        // CachedViewFinder; the null check runs first, so a null activity fails there instead.
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ڕ, TextView.class);
    }

    public static final TextView findTextView(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<this>");
        // As with the Activity overload, a fragment that does not implement CachedViewFinder fails
        // this cast.
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ڕ, TextView.class);
    }

    private static final TextView findTextView2(CachedViewFinder $this$findTextView2_u24cached) {
        return $this$findTextView2_u24cached.findViewByIdCached($this$findTextView2_u24cached, R.id.Ǝ, TextView.class);
    }

    public static final TextView findTextView2(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.Ǝ, TextView.class);
    }

    public static final TextView findTextView2(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.Ǝ, TextView.class);
    }

    private static final LinearLayout findLinearLayout(CachedViewFinder $this$findLinearLayout_u24cached) {
        return $this$findLinearLayout_u24cached.findViewByIdCached($this$findLinearLayout_u24cached, R.id.ڮ, LinearLayout.class);
    }

    /**
     * The id and class are written out again rather than passed through the private overload, so a
     * changed id must be copied to all three findLinearLayout methods.
     */
    public static final LinearLayout findLinearLayout(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.ڮ, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.ڮ, LinearLayout.class);
    }

    private static final TextView findTextView3(CachedViewFinder $this$findTextView3_u24cached) {
        return $this$findTextView3_u24cached.findViewByIdCached($this$findTextView3_u24cached, R.id.q0, TextView.class);
    }

    /**
     * The third TextView has its own id, distinct from those of findTextView and findTextView2, so
     * the three methods return different views.
     */
    public static final TextView findTextView3(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<this>");
        CachedViewFinder finder = (CachedViewFinder) activity;
        return finder.findViewByIdCached(finder, R.id.q0, TextView.class);
    }

    public static final TextView findTextView3(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<this>");
        CachedViewFinder finder = (CachedViewFinder) fragment;
        return finder.findViewByIdCached(finder, R.id.q0, TextView.class);
    }
}
