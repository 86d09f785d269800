/*
 * Exposes nine widgets of one layout as typed getters, each in three overloads: one for an
 * Activity, one for a Fragment and a private one for a receiver already typed as CachedViewFinder.
 * The public overloads check the receiver for null, cast it to CachedViewFinder and ask that owner
 * for the child with a fixed resource id and widget class, passing the owner as the first argument
 * too. No fields are kept here, so any reuse of looked-up views rests on the owner's
 * findViewByIdCached. The ids and classes match ReciteWordViewKt, which reads the same widgets
 * from a plain root View.
 */
package mimevia;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

// View accessors for the today-study-stats layout, resolved through the owner's view cache.
@SourceDebugExtension("SMAP\nActivityReciteMimeVia.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityReciteMimeVia.kt\nkotlinx/android/synthetic/main/activity_recite_today_study_stats/ActivityReciteMimeViaKt\n*L\n1#1,71:1\n9#1:72\n9#1:73\n16#1:74\n16#1:75\n23#1:76\n23#1:77\n30#1:78\n30#1:79\n37#1:80\n37#1:81\n44#1:82\n44#1:83\n51#1:84\n51#1:85\n58#1:86\n58#1:87\n65#1:88\n65#1:89\n*S KotlinDebug\n*F\n+ 1 ActivityReciteMimeVia.kt\nkotlinx/android/synthetic/main/activity_recite_today_study_stats/ActivityReciteMimeViaKt\n*L\n11#1:72\n13#1:73\n18#1:74\n20#1:75\n25#1:76\n27#1:77\n32#1:78\n34#1:79\n39#1:80\n41#1:81\n46#1:82\n48#1:83\n53#1:84\n55#1:85\n60#1:86\n62#1:87\n67#1:88\n69#1:89\n*E\n")
public final class ReciteMimeViaKt {
    public static final TextView getTextView(@NotNull Activity $this$textView) {
        // Throws on a null receiver before the cast, so a null Activity never reaches the cache
        // lookup.
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        // The cast throws ClassCastException unless the Activity class implements
        // CachedViewFinder, the same precondition every public getter here has.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$textView;
        // Resolves R.id.statsTextView, whereas ActivityReciteFennoVioKt.getTextView resolves
        // R.id.textView; with the same name and signature, the import decides which widget is
        // returned.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.statsTextView, TextView.class);
    }

    public static final TextView getTextView(@NotNull Fragment $this$textView) {
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        // Fragments follow the Activity rule: the Fragment object itself is the owner cast and
        // passed to findViewByIdCached.
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$textView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.statsTextView, TextView.class);
    }

    /**
     * Private variant for a receiver already typed as CachedViewFinder; it drops the null guard
     * and the cast, so a null owner fails on the method call itself.
     */
    private static final TextView getTextView(CachedViewFinder $this$textView) {
        return $this$textView.findViewByIdCached($this$textView, R.id.statsTextView, TextView.class);
    }

    public static final TextView getTitleTextView(@NotNull Activity $this$titleTextView) {
        Intrinsics.checkNotNullParameter($this$titleTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$titleTextView;
        // The getter name says title but the id is hintTextView; search the layout by id, not by
        // getter name.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.hintTextView, TextView.class);
    }

    public static final TextView getTitleTextView(@NotNull Fragment $this$titleTextView) {
        Intrinsics.checkNotNullParameter($this$titleTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$titleTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.hintTextView, TextView.class);
    }

    private static final TextView getTitleTextView(CachedViewFinder $this$titleTextView) {
        return $this$titleTextView.findViewByIdCached($this$titleTextView, R.id.hintTextView, TextView.class);
    }

    public static final TextView getCountTextView(@NotNull Activity $this$countTextView) {
        Intrinsics.checkNotNullParameter($this$countTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$countTextView;
        // Resolves R.id.countTextView, the same id ReciteWordViewKt.getCountTextView reads from a
        // root View.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.countTextView, TextView.class);
    }

    public static final TextView getCountTextView(@NotNull Fragment $this$countTextView) {
        Intrinsics.checkNotNullParameter($this$countTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$countTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.countTextView, TextView.class);
    }

    private static final TextView getCountTextView(CachedViewFinder $this$countTextView) {
        return $this$countTextView.findViewByIdCached($this$countTextView, R.id.countTextView, TextView.class);
    }

    public static final ProgressBar getProgressBar(@NotNull Activity $this$progressBar) {
        Intrinsics.checkNotNullParameter($this$progressBar, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$progressBar;
        // The class token and the return type are both ProgressBar; changing the widget type in
        // the layout means changing both here and in ReciteWordViewKt.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.progressBar, ProgressBar.class);
    }

    public static final ProgressBar getProgressBar(@NotNull Fragment $this$progressBar) {
        Intrinsics.checkNotNullParameter($this$progressBar, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$progressBar;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.progressBar, ProgressBar.class);
    }

    private static final ProgressBar getProgressBar(CachedViewFinder $this$progressBar) {
        return $this$progressBar.findViewByIdCached($this$progressBar, R.id.progressBar, ProgressBar.class);
    }

    public static final LinearLayout getContainerLayout(@NotNull Activity $this$containerLayout) {
        Intrinsics.checkNotNullParameter($this$containerLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$containerLayout;
        // Returns a LinearLayout, so callers may use its orientation and weight APIs; the layout's
        // container element must stay a LinearLayout for that type to hold.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.containerLayout, LinearLayout.class);
    }

    public static final LinearLayout getContainerLayout(@NotNull Fragment $this$containerLayout) {
        Intrinsics.checkNotNullParameter($this$containerLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$containerLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.containerLayout, LinearLayout.class);
    }

    private static final LinearLayout getContainerLayout(CachedViewFinder $this$containerLayout) {
        return $this$containerLayout.findViewByIdCached($this$containerLayout, R.id.containerLayout, LinearLayout.class);
    }

    public static final RecyclerView getRecyclerView(@NotNull Activity $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$recyclerView;
        // The Activity and Fragment overloads resolve the same R.id.recyclerView; they differ only
        // in which owner object is cast and queried.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.recyclerView, RecyclerView.class);
    }

    public static final RecyclerView getRecyclerView(@NotNull Fragment $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$recyclerView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.recyclerView, RecyclerView.class);
    }

    private static final RecyclerView getRecyclerView(CachedViewFinder $this$recyclerView) {
        return $this$recyclerView.findViewByIdCached($this$recyclerView, R.id.recyclerView, RecyclerView.class);
    }

    public static final TabLayout getTabLayout(@NotNull Activity $this$tabLayout) {
        Intrinsics.checkNotNullParameter($this$tabLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$tabLayout;
        // TabLayout comes from the Material components library; the id tabLayout is shared with
        // ReciteWordViewKt.getTabLayout.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.tabLayout, TabLayout.class);
    }

    public static final TabLayout getTabLayout(@NotNull Fragment $this$tabLayout) {
        Intrinsics.checkNotNullParameter($this$tabLayout, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$tabLayout;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.tabLayout, TabLayout.class);
    }

    private static final TabLayout getTabLayout(CachedViewFinder $this$tabLayout) {
        return $this$tabLayout.findViewByIdCached($this$tabLayout, R.id.tabLayout, TabLayout.class);
    }

    public static final Toolbar getToolbar(@NotNull Activity $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$toolbar;
        // R.id.toolbar is also read by ActivityReciteFennoVioKt.getToolbar for another layout, so
        // the id alone does not identify this screen; the owner's content decides which toolbar is
        // found.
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

    public static final TextView getStatusTextView(@NotNull Activity $this$statusTextView) {
        Intrinsics.checkNotNullParameter($this$statusTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$statusTextView;
        // Despite the getter name, this resolves R.id.emptyView as a TextView, same as
        // ReciteWordViewKt.getStatusTextView.
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.emptyView, TextView.class);
    }

    public static final TextView getStatusTextView(@NotNull Fragment $this$statusTextView) {
        Intrinsics.checkNotNullParameter($this$statusTextView, "<this>");
        CachedViewFinder cachedViewFinder = (CachedViewFinder) $this$statusTextView;
        return cachedViewFinder.findViewByIdCached(cachedViewFinder, R.id.emptyView, TextView.class);
    }

    /**
     * Same shape as the other private variants: no null guard, no cast, a direct lookup of
     * R.id.emptyView on the given owner.
     */
    private static final TextView getStatusTextView(CachedViewFinder $this$statusTextView) {
        return $this$statusTextView.findViewByIdCached($this$statusTextView, R.id.emptyView, TextView.class);
    }
}
