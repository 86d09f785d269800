/*
 * Gives typed getters for nine widgets of one layout on any View that contains them. Each getter
 * checks its receiver for null, then asks ViewFinder for the child with a fixed resource id, typed
 * as the expected widget class. No fields are kept here, so the result depends only on the View
 * passed in and on ViewFinder. The ids match those read by the cached getters in ReciteMimeViaKt,
 * so a layout change must be carried into both files.
 */
package dorritix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// View accessors for the today-study-stats layout, looked up from a root view.
public final class ReciteWordViewKt {
    /**
     * Reads R.id.statsTextView rather than an id named textView, matching
     * ReciteMimeViaKt.getTextView; the getter name alone does not locate the widget in the layout.
     */
    public static final TextView getTextView(@NotNull View $this$textView) {
        // Intrinsics throws on a null receiver before ViewFinder is reached; every getter here
        // opens with this guard.
        Intrinsics.checkNotNullParameter($this$textView, "<this>");
        return ViewFinder.findView($this$textView, R.id.statsTextView, TextView.class);
    }

    /**
     * ReciteMimeViaKt exposes this same R.id.hintTextView as getTitleTextView, so keep
     * both in step if the id changes.
     */
    public static final TextView getHintTextView(@NotNull View $this$hintTextView) {
        Intrinsics.checkNotNullParameter($this$hintTextView, "<this>");
        return ViewFinder.findView($this$hintTextView, R.id.hintTextView, TextView.class);
    }

    public static final TextView getCountTextView(@NotNull View $this$countTextView) {
        Intrinsics.checkNotNullParameter($this$countTextView, "<this>");
        return ViewFinder.findView($this$countTextView, R.id.countTextView, TextView.class);
    }

    public static final ProgressBar getProgressBar(@NotNull View $this$progressBar) {
        Intrinsics.checkNotNullParameter($this$progressBar, "<this>");
        return ViewFinder.findView($this$progressBar, R.id.progressBar, ProgressBar.class);
    }

    public static final LinearLayout getContainerLayout(@NotNull View $this$containerLayout) {
        Intrinsics.checkNotNullParameter($this$containerLayout, "<this>");
        return ViewFinder.findView($this$containerLayout, R.id.containerLayout, LinearLayout.class);
    }

    public static final RecyclerView getRecyclerView(@NotNull View $this$recyclerView) {
        Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
        return ViewFinder.findView($this$recyclerView, R.id.recyclerView, RecyclerView.class);
    }

    public static final TabLayout getTabLayout(@NotNull View $this$tabLayout) {
        Intrinsics.checkNotNullParameter($this$tabLayout, "<this>");
        return ViewFinder.findView($this$tabLayout, R.id.tabLayout, TabLayout.class);
    }

    public static final Toolbar getToolbar(@NotNull View $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        return ViewFinder.findView($this$toolbar, R.id.toolbar, Toolbar.class);
    }

    /**
     * The getter name and the id differ: this resolves R.id.emptyView as a TextView, as
     * ReciteMimeViaKt.getStatusTextView does.
     */
    public static final TextView getStatusTextView(@NotNull View $this$statusTextView) {
        Intrinsics.checkNotNullParameter($this$statusTextView, "<this>");
        return ViewFinder.findView($this$statusTextView, R.id.emptyView, TextView.class);
    }
}
