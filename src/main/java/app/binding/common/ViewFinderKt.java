/*
 * Looks up child views by fixed id beneath any View given as the root, through the static
 * ViewFinder.findViewById, so unlike the CachedViewFinder lookups no host interface or cast is
 * needed.
 */
package app.binding.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// View lookups resolved relative to a given root view.
public final class ViewFinderKt {
    /**
     * The receiver is the search root; a null root is rejected before ViewFinder sees it, and the
     * id imgRight comes back typed as AppButton.
     */
    public static final AppButton findAppButton(@NotNull View $this$imgRightFix) {
        Intrinsics.checkNotNullParameter($this$imgRightFix, "<this>");
        return ViewFinder.findViewById($this$imgRightFix, R.id.imgRight, AppButton.class);
    }

    public static final AppButton findSecondAppButton(@NotNull View $this$imgSecondRightFix) {
        Intrinsics.checkNotNullParameter($this$imgSecondRightFix, "<this>");
        return ViewFinder.findViewById($this$imgSecondRightFix, R.id.imgSecondRight, AppButton.class);
    }

    public static final RecyclerView findRecyclerView(@NotNull View $this$rcvToolbarFix) {
        Intrinsics.checkNotNullParameter($this$rcvToolbarFix, "<this>");
        return ViewFinder.findViewById($this$rcvToolbarFix, R.id.rcvToolbar, RecyclerView.class);
    }

    /**
     * Reads the id toolbarView and returns it typed only as View.
     */
    public static final View findView(@NotNull View $this$viewFix) {
        Intrinsics.checkNotNullParameter($this$viewFix, "<this>");
        return ViewFinder.findViewById($this$viewFix, R.id.toolbarView, View.class);
    }
}
