/*
 * Looks up the two views of a tab item layout, a LinearLayout and a TextView, from an Activity or
 * Fragment that implements CachedViewFinder. Each id has a public Activity overload and a public
 * Fragment overload, both rejecting null and casting the receiver, plus a private overload that
 * takes the finder directly. All three call findViewByIdCached with the finder, the id and the
 * expected class.
 */
package trans.result.views;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

// Cached view lookups for the trans_result_tab_item_layout layout.
@SourceDebugExtension("SMAP\nTransResultTabItemLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransResultTabItemLayout.kt\nkotlinx/android/synthetic/main/trans_result_tab_item_layout/TransResultTabItemLayoutKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 TransResultTabItemLayout.kt\nkotlinx/android/synthetic/main/trans_result_tab_item_layout/TransResultTabItemLayoutKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class TransResultTabItemLayoutKt {
    /**
     * Throws at the cast if the Activity does not implement CachedViewFinder; a null Activity is
     * stopped earlier by the check naming "<this>".
     */
    public static final LinearLayout findLinearLayout(@NotNull Activity $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$linearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * Fragment overload; the Fragment itself must implement CachedViewFinder, not just its host.
     */
    public static final LinearLayout findLinearLayout(@NotNull Fragment $this$linearLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$linearLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * Takes the finder directly, so the same call runs without a null check or cast.
     */
    private static final LinearLayout findLinearLayout(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.linearLayout, LinearLayout.class);
    }

    /**
     * Same check, cast and delegate steps as the linear layout lookup, with R.id.textView and
     * TextView.class in place of the layout id and class.
     */
    public static final TextView findTextView(@NotNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$textView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView, TextView.class);
    }

    public static final TextView findTextView(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$textView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView, TextView.class);
    }

    /**
     * Private text view variant typed on CachedViewFinder, making the same call as the public
     * overloads.
     */
    private static final TextView findTextView(CachedViewFinder cachedViewFinder) {
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView, TextView.class);
    }
}
