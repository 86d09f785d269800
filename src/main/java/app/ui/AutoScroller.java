/*
 * Advances a RecyclerView that has a LinearLayoutManager one item at a time on a repeating timer.
 * run() scrolls, then re-posts itself on the same view after delayMillis (6000 ms), so a single
 * post starts a self-sustaining cycle. In snap mode it moves to the item after the first
 * completely visible one, either smoothly or by an offset that centres it. Otherwise it steps past
 * the last visible item and wraps to position 0 at the end of the list. A run that returns before
 * the final postDelayed skips the re-post and so ends the cycle.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public class AutoScroller implements Runnable {

    @NotNull
    private final RecyclerView recyclerView;

    private final boolean snap;

    private final boolean smooth;

    private final long delayMillis;

    public final long getDelayMillis() {
        return this.delayMillis;
    }

    public AutoScroller(@NotNull RecyclerView recyclerView, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.snap = z;
        this.smooth = z2;
        this.delayMillis = 6000L;
        this.recyclerView = recyclerView;
    }

    /**
     * Default-argument constructor. If bit 2 of i is set, snap was omitted and becomes false. If
     * bit 4 is set, smooth was omitted and becomes true. For example, i = 6 gives snap=false and
     * smooth=true whatever z and z2 hold.
     */
    public AutoScroller(RecyclerView recyclerView, boolean z, boolean z2, int i, DefaultConstructorMarker marker) {
        this(recyclerView, (i & 2) != 0 ? false : z, (i & 4) != 0 ? true : z2);
    }

    /**
     * Two-argument form that always sets smooth to true.
     */
    public AutoScroller(@NotNull RecyclerView recyclerView, boolean z) {
        this(checkedRecyclerView(recyclerView), z, true);
    }

    // 在调用 this(...) 之前检查参数
    private static RecyclerView checkedRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return recyclerView;
    }

    @Override
    public void run() {
        // A null layout manager fails the checkNotNull, and any manager that is not a
        // LinearLayoutManager throws on the cast.
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        // Without an adapter this returns before postDelayed, so the timer cycle stops here.
        if (this.recyclerView.getAdapter() == null) {
            return;
        }
        if (this.snap) {
            int findFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (this.smooth) {
                // Smooth snap targets the item after the first fully visible one; for example,
                // first fully visible 3 scrolls to 4.
                this.recyclerView.smoothScrollToPosition(findFirstCompletelyVisibleItemPosition + 1);
            } else {
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (findFirstVisibleItemPosition != -1) {
                    View findViewByPosition = linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
                    if (findViewByPosition == null) {
                        return;
                    }
                    // The offset is (RecyclerView width − first visible child's width) / 2, which
                    // centres an item of that width; for example, (1080 − 600) / 2 = 240 px. A
                    // missing view above returns without re-posting.
                    linearLayoutManager.scrollToPositionWithOffset(findFirstCompletelyVisibleItemPosition + 1, (this.recyclerView.getMeasuredWidth() - findViewByPosition.getMeasuredWidth()) / 2);
                }
            }
        } else {
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter);
            // On the last item (itemCount − 1) it jumps back to 0 without animation. Otherwise it
            // smooth-scrolls one past the last visible item; for example, last visible 7 of 10
            // items scrolls to 8.
            if (findLastVisibleItemPosition == adapter.getItemCount() - 1) {
                this.recyclerView.scrollToPosition(0);
            } else {
                this.recyclerView.smoothScrollToPosition(findLastVisibleItemPosition + 1);
            }
        }
        // Every path that reaches this line schedules the next step on the same view after 6000
        // ms.
        this.recyclerView.postDelayed(this, this.delayMillis);
    }
}
