/*
 * Looks up five views of the chat reporter history layout (its RelativeLayout, content, footer,
 * list and toolbar) for either an Activity or a Fragment. Each view has a public Activity getter
 * and a public Fragment getter that reject a null receiver, cast it to CachedViewFinder and call
 * one private finder. That finder fixes the R.id and the expected class, then calls
 * findViewByIdCached with the receiver as both target and first argument. So every receiver must
 * implement CachedViewFinder, and each getter pair shares one id.
 */
package app.ui.chatreporter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nActivityChatReporterHistory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityChatReporterHistory.kt\nkotlinx/android/synthetic/main/activity_chat_reporter_history/ActivityChatReporterHistoryKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 ActivityChatReporterHistory.kt\nkotlinx/android/synthetic/main/activity_chat_reporter_history/ActivityChatReporterHistoryKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class ChatReporterHistoryViewsKt {

    /**
     * Intrinsics.checkNotNullParameter rejects a null receiver with an exception before the cast
     * or any lookup runs.
     */
    public static final RelativeLayout getActivityRelativeLayout(@NotNull Activity $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        // The cast requires the Activity to also be a CachedViewFinder; any other Activity throws
        // ClassCastException here.
        return findRelativeLayout((CachedViewFinder) $this$relativeLayout);
    }

    public static final RelativeLayout getFragmentRelativeLayout(@NotNull Fragment $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        // The cast requires the Fragment to also be a CachedViewFinder, otherwise ClassCastException is
        // thrown.
        return findRelativeLayout((CachedViewFinder) $this$relativeLayout);
    }

    /**
     * Shared by both RelativeLayout getters; the one finder object is passed as the call target
     * and again as the first argument, with the chat_reporter_history_layout id and
     * RelativeLayout.class as the result type.
     */
    private static final RelativeLayout findRelativeLayout(CachedViewFinder findRelativeLayoutById) {
        return findRelativeLayoutById.findViewByIdCached(findRelativeLayoutById, R.id.chat_reporter_history_layout, RelativeLayout.class);
    }

    /**
     * Content and footer lookups ask for View.class, so callers get a plain View and must cast it
     * themselves to use anything more specific.
     */
    public static final View getActivityContentView(@NotNull Activity $this$content) {
        Intrinsics.checkNotNullParameter($this$content, "<this>");
        return findContentView((CachedViewFinder) $this$content);
    }

    public static final View getFragmentContentView(@NotNull Fragment $this$content) {
        Intrinsics.checkNotNullParameter($this$content, "<this>");
        return findContentView((CachedViewFinder) $this$content);
    }

    /**
     * Resolves chat_reporter_history_content; the Activity and Fragment content getters both land
     * here.
     */
    private static final View findContentView(CachedViewFinder findContentViewById) {
        return findContentViewById.findViewByIdCached(findContentViewById, R.id.chat_reporter_history_content, View.class);
    }

    public static final View getActivityFooterView(@NotNull Activity $this$footerView) {
        Intrinsics.checkNotNullParameter($this$footerView, "<this>");
        return findFooterView((CachedViewFinder) $this$footerView);
    }

    public static final View getFragmentFooterView(@NotNull Fragment $this$footerView) {
        Intrinsics.checkNotNullParameter($this$footerView, "<this>");
        return findFooterView((CachedViewFinder) $this$footerView);
    }

    /**
     * Resolves chat_reporter_history_footer as a plain View, the same way the content finder does.
     */
    private static final View findFooterView(CachedViewFinder findFooterViewById) {
        return findFooterViewById.findViewByIdCached(findFooterViewById, R.id.chat_reporter_history_footer, View.class);
    }

    public static final RecyclerView getActivityRecyclerView(@NotNull Activity $this$recycler_view_chat_reporter_history) {
        Intrinsics.checkNotNullParameter($this$recycler_view_chat_reporter_history, "<this>");
        return findRecyclerView((CachedViewFinder) $this$recycler_view_chat_reporter_history);
    }

    public static final RecyclerView getFragmentRecyclerView(@NotNull Fragment $this$recycler_view_chat_reporter_history) {
        Intrinsics.checkNotNullParameter($this$recycler_view_chat_reporter_history, "<this>");
        return findRecyclerView((CachedViewFinder) $this$recycler_view_chat_reporter_history);
    }

    /**
     * Resolves chat_reporter_history_list as a RecyclerView; ViewChildrenKt.getRecyclerView uses
     * the same id, so renaming it in the layout means changing both places.
     */
    private static final RecyclerView findRecyclerView(CachedViewFinder findRecyclerViewById) {
        return findRecyclerViewById.findViewByIdCached(findRecyclerViewById, R.id.chat_reporter_history_list, RecyclerView.class);
    }

    public static final Toolbar getActivityToolbar(@NotNull Activity $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        return findToolbar((CachedViewFinder) $this$toolbar);
    }

    public static final Toolbar getFragmentToolbar(@NotNull Fragment $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        return findToolbar((CachedViewFinder) $this$toolbar);
    }

    /**
     * The class passed is the androidx.appcompat Toolbar, so the view with this id is requested as
     * that type.
     */
    private static final Toolbar findToolbar(CachedViewFinder findToolbarById) {
        return findToolbarById.findViewByIdCached(findToolbarById, R.id.chat_reporter_history_toolbar, Toolbar.class);
    }
}
