/*
 * Looks up the same five chat reporter history views by id, but starting from any View instead of
 * a CachedViewFinder, so no cast is needed. Each getter rejects a null receiver, then passes it, a
 * fixed com.altatro.dict.R id and the expected class to ViewFinder.findViewById.
 */
package app.ui.viewchildren;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewChildrenKt {
    public static final RelativeLayout getRelativeLayout(@NotNull View $this$relativeLayout) {
        Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
        return ViewFinder.findViewById($this$relativeLayout, R.id.chat_reporter_history_layout, RelativeLayout.class);
    }

    public static final View getContentView(@NotNull View $this$content) {
        Intrinsics.checkNotNullParameter($this$content, "<this>");
        // Asks for View.class, so the content view comes back untyped, as does the footer below.
        return ViewFinder.findViewById($this$content, R.id.chat_reporter_history_content, View.class);
    }

    public static final View getFooterView(@NotNull View $this$footerView) {
        Intrinsics.checkNotNullParameter($this$footerView, "<this>");
        return ViewFinder.findViewById($this$footerView, R.id.chat_reporter_history_footer, View.class);
    }

    public static final RecyclerView getRecyclerView(@NotNull View $this$recycler_view_chat_reporter_history) {
        Intrinsics.checkNotNullParameter($this$recycler_view_chat_reporter_history, "<this>");
        return ViewFinder.findViewById($this$recycler_view_chat_reporter_history, R.id.chat_reporter_history_list, RecyclerView.class);
    }

    /**
     * ViewLookupKt also declares getToolbar(View) for a different id, so code importing both
     * statically must qualify the call by class.
     */
    public static final Toolbar getToolbar(@NotNull View $this$toolbar) {
        Intrinsics.checkNotNullParameter($this$toolbar, "<this>");
        return ViewFinder.findViewById($this$toolbar, R.id.chat_reporter_history_toolbar, Toolbar.class);
    }
}
