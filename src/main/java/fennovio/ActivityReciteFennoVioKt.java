/*
 * Gives typed getters for three widgets of one layout (a TextView, a FrameLayout and a Toolbar),
 * each with an Activity overload, a Fragment overload and a private overload for a
 * CachedViewFinder receiver. The public overloads check the receiver for null, cast it to
 * CachedViewFinder and ask that owner for the child with a fixed id and widget class, passing the
 * owner as the first argument as well. No fields are kept here; any caching of looked-up views
 * belongs to the owner. Each public getter therefore needs a receiver whose class implements
 * CachedViewFinder.
 */
package fennovio;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

// View accessors for the recite wordlist-to-article layout, resolved through the owner's view cache.
@SourceDebugExtension("SMAP\nActivityReciteFennoVio.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteFennoVio.kt\nkotlinx/android/synthetic/main/activity_recite_wordlist_to_article/ActivityReciteFennoVioKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ActivityReciteFennoVio.kt\nkotlinx/android/synthetic/main/activity_recite_wordlist_to_article/ActivityReciteFennoVioKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ActivityReciteFennoVioKt {
    public static final TextView getTextView(@NotNull Activity $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        // The Activity is cast, not wrapped, so only an Activity subclass implementing
        // CachedViewFinder can use these getters; any other throws ClassCastException here.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$textView;
        // Resolves R.id.textView, unlike the same-named getters in the other packages, which
        // resolve R.id.statsTextView; a wrong import still compiles but reads a different widget.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView, TextView.class);
    }

    public static final TextView getTextView(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        // A Fragment receiver must itself implement CachedViewFinder; the cast offers no fallback
        // to its host activity.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$textView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.textView, TextView.class);
    }

    /**
     * Same lookup for a receiver already typed as CachedViewFinder, so it skips both the null
     * guard and the cast; being private, only this class can call it.
     */
    private static final TextView getTextView(CachedViewFinder $this$textView) {
        return $this$textView.findViewByIdCached($this$textView, R.id.textView, TextView.class);
    }

    public static final FrameLayout getFrameLayout(@NotNull Activity $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$frameLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.frameLayout, FrameLayout.class);
    }

    public static final FrameLayout getFrameLayout(@NotNull Fragment $this$frameLayout) {
        Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$frameLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.frameLayout, FrameLayout.class);
    }

    private static final FrameLayout getFrameLayout(CachedViewFinder $this$frameLayout) {
        return $this$frameLayout.findViewByIdCached($this$frameLayout, R.id.frameLayout, FrameLayout.class);
    }

    public static final Toolbar getToolbar(@NotNull Activity $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$toolbar;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.toolbar, Toolbar.class);
    }

    public static final Toolbar getToolbar(@NotNull Fragment $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$toolbar;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.toolbar, Toolbar.class);
    }

    private static final Toolbar getToolbar(CachedViewFinder $this$toolbar) {
        return $this$toolbar.findViewByIdCached($this$toolbar, R.id.toolbar, Toolbar.class);
    }
}
