package app.ui.viewchildren;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import o0ooo.u2bbu1d35;

import app.chat.base.u2bbuff9e;

import oOoOoO.u2c6u2cf;

/**
 * These use the same ids as ChatReporterHistoryViewsKt but search under any View root, so no
 * Activity or Fragment is needed.
 */
public final class ViewChildrenKt {
    public static final RelativeLayout getRelativeLayout(@u2c6u2cf View $this$relativeLayout) {
        u2bbuff9e.ށ($this$relativeLayout, "<this>");
        return u2bbu1d35.Ϳ($this$relativeLayout, R.id.chat_reporter_history_layout, RelativeLayout.class);
    }

    public static final View getContentView(@u2c6u2cf View $this$content) {
        u2bbuff9e.ށ($this$content, "<this>");
        return u2bbu1d35.Ϳ($this$content, R.id.chat_reporter_history_content, View.class);
    }

    public static final View getFooterView(@u2c6u2cf View $this$footerView) {
        u2bbuff9e.ށ($this$footerView, "<this>");
        return u2bbu1d35.Ϳ($this$footerView, R.id.chat_reporter_history_footer, View.class);
    }

    public static final RecyclerView getRecyclerView(@u2c6u2cf View $this$recycler_view_chat_reporter_history) {
        u2bbuff9e.ށ($this$recycler_view_chat_reporter_history, "<this>");
        return u2bbu1d35.Ϳ($this$recycler_view_chat_reporter_history, R.id.chat_reporter_history_list, RecyclerView.class);
    }

    /**
     * This getToolbar reads chat_reporter_history_toolbar, while ViewLookupKt.getToolbar reads
     * lookup_toolbar. They share a name but not an id.
     */
    public static final Toolbar getToolbar(@u2c6u2cf View $this$toolbar) {
        u2bbuff9e.ށ($this$toolbar, "<this>");
        return u2bbu1d35.Ϳ($this$toolbar, R.id.chat_reporter_history_toolbar, Toolbar.class);
    }
}
