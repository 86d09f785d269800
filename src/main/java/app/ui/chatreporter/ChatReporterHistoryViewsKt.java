package app.ui.chatreporter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import o0ooo.u2bbu2cf;

import app.chat.base.u2bbuff9e;
import app.chat.base.u2bdu2ca;

import oOoOoO.u2c6u2cf;

@u2bdu2ca("SMAP\nActivityChatReporterHistory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityChatReporterHistory.kt\nkotlinx/android/synthetic/main/activity_chat_reporter_history/ActivityChatReporterHistoryKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 ActivityChatReporterHistory.kt\nkotlinx/android/synthetic/main/activity_chat_reporter_history/ActivityChatReporterHistoryKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class ChatReporterHistoryViewsKt {

    public static final RelativeLayout getActivityRelativeLayout(@u2c6u2cf Activity $this$relativeLayout) {
        u2bbuff9e.ށ($this$relativeLayout, "<this>");
        // The cast requires the Activity to also be a u2bbu2cf; any other Activity throws
        // ClassCastException here.
        return findRelativeLayout((u2bbu2cf) $this$relativeLayout);
    }

    public static final RelativeLayout getFragmentRelativeLayout(@u2c6u2cf Fragment $this$relativeLayout) {
        u2bbuff9e.ށ($this$relativeLayout, "<this>");
        // The cast requires the Fragment to also be a u2bbu2cf, otherwise ClassCastException is
        // thrown.
        return findRelativeLayout((u2bbu2cf) $this$relativeLayout);
    }

    /**
     * The receiver is passed both as target and as argument. The class argument fixes the returned
     * view type, so a layout whose id holds another type would not fit it.
     */
    private static final RelativeLayout findRelativeLayout(u2bbu2cf findRelativeLayoutById) {
        return findRelativeLayoutById.findViewByIdCached(findRelativeLayoutById, R.id.chat_reporter_history_layout, RelativeLayout.class);
    }

    public static final View getActivityContentView(@u2c6u2cf Activity $this$content) {
        u2bbuff9e.ށ($this$content, "<this>");
        return findContentView((u2bbu2cf) $this$content);
    }

    public static final View getFragmentContentView(@u2c6u2cf Fragment $this$content) {
        u2bbuff9e.ށ($this$content, "<this>");
        return findContentView((u2bbu2cf) $this$content);
    }

    /**
     * content is looked up as a plain View, so callers get no narrower type.
     */
    private static final View findContentView(u2bbu2cf findContentViewById) {
        return findContentViewById.findViewByIdCached(findContentViewById, R.id.chat_reporter_history_content, View.class);
    }

    public static final View getActivityFooterView(@u2c6u2cf Activity $this$footerView) {
        u2bbuff9e.ށ($this$footerView, "<this>");
        return findFooterView((u2bbu2cf) $this$footerView);
    }

    public static final View getFragmentFooterView(@u2c6u2cf Fragment $this$footerView) {
        u2bbuff9e.ށ($this$footerView, "<this>");
        return findFooterView((u2bbu2cf) $this$footerView);
    }

    private static final View findFooterView(u2bbu2cf findFooterViewById) {
        return findFooterViewById.findViewByIdCached(findFooterViewById, R.id.chat_reporter_history_footer, View.class);
    }

    public static final RecyclerView getActivityRecyclerView(@u2c6u2cf Activity $this$recycler_view_chat_reporter_history) {
        u2bbuff9e.ށ($this$recycler_view_chat_reporter_history, "<this>");
        return findRecyclerView((u2bbu2cf) $this$recycler_view_chat_reporter_history);
    }

    public static final RecyclerView getFragmentRecyclerView(@u2c6u2cf Fragment $this$recycler_view_chat_reporter_history) {
        u2bbuff9e.ށ($this$recycler_view_chat_reporter_history, "<this>");
        return findRecyclerView((u2bbu2cf) $this$recycler_view_chat_reporter_history);
    }

    private static final RecyclerView findRecyclerView(u2bbu2cf findRecyclerViewById) {
        // The id is chat_reporter_history_list, even though the accessor names speak of a recycler
        // view.
        return findRecyclerViewById.findViewByIdCached(findRecyclerViewById, R.id.chat_reporter_history_list, RecyclerView.class);
    }

    public static final Toolbar getActivityToolbar(@u2c6u2cf Activity $this$toolbar) {
        u2bbuff9e.ށ($this$toolbar, "<this>");
        return findToolbar((u2bbu2cf) $this$toolbar);
    }

    public static final Toolbar getFragmentToolbar(@u2c6u2cf Fragment $this$toolbar) {
        u2bbuff9e.ށ($this$toolbar, "<this>");
        return findToolbar((u2bbu2cf) $this$toolbar);
    }

    private static final Toolbar findToolbar(u2bbu2cf findToolbarById) {
        return findToolbarById.findViewByIdCached(findToolbarById, R.id.chat_reporter_history_toolbar, Toolbar.class);
    }
}
