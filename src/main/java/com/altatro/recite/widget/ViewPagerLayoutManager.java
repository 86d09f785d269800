/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager: a PagerSnapHelper subclass snaps
 * each scroll to a single page, and the manager reports page events to a PageListener. The scroll
 * methods record the last requested delta, whose sign becomes the direction flag when a child is
 * attached or when scrolling goes idle and the snapped page is reported as settled. Attaching to
 * and detaching from the window adds and removes the child attach listener. A positive page offset
 * swaps the snap helper's fling scroller for one that uses the offset as its duration.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Last dx or dy passed to the scroll methods; it starts at 0.
     */
    private int lastScrollDelta;
    private PageSnapHelper snapHelper;
    private RecyclerView recyclerView;
    private PageListener pageListener;
    /**
     * Reaches the snap helper only through setPageOffset.
     */
    private int pageOffset = 0;

    public ViewPagerLayoutManager(Context context) {
        super(context);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PageSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The child listener is added on each window attach and removed again on detach.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        // Only the stored reference is cleared, and only when it is this RecyclerView.
        if (recyclerView == view) {
            recyclerView = null;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    /**
     * On idle the snapped page is reported as settled, together with whether the last delta was
     * positive and whether it is the last adapter item; the dragging and settling cases report
     * nothing.
     */
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int curPos = getPosition(snapView);
                    if (pageListener != null && getChildCount() >= 1) {
                        pageListener.onPageSettled(curPos,
                                lastScrollDelta > 0,
                                curPos == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int curPos = getPosition(snapView);
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int curPos = getPosition(snapView);
                }
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested dx, not the distance actually consumed, before LinearLayoutManager
        // scrolls.
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Returns the page PagerSnapHelper would snap to, or 0 when there is none, such as when there
     * are no children.
     */
    public int getCurrentPosition() {
        View snapView = snapHelper.findSnapView(this);
        return snapView == null ? 0 : getPosition(snapView);
    }

    private RecyclerView.OnChildAttachStateChangeListener attachListener
            = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (pageListener != null) {
                if (lastScrollDelta >= 0) {
                    pageListener.onPageAttached(true, getPosition(view));
                } else {
                    pageListener.onPageAttached(false, getPosition(view));
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Reports a detach only when the manager has exactly one child at that moment.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onPageDetached(view);
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Non-positive values are ignored, so once a custom snap duration is set it stays.
     */
    public void setPageOffset(int pageOffset) {
        if (pageOffset > 0) {
            this.pageOffset = pageOffset;
            snapHelper.setOffset(pageOffset);
        }
    }

    /**
     * Snap helper that remembers its RecyclerView and can replace the default fling scroller with
     * one that has a fixed duration.
     */
    private class PageSnapHelper extends PagerSnapHelper {
        private int offset;

        @Override
        public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
            attachedRecyclerView = recyclerView;
            super.attachToRecyclerView(recyclerView);
        }

        private RecyclerView attachedRecyclerView;

        {
            // Runs when initSnapHelper creates the helper during construction, while pageOffset is
            // still 0, so offset starts at 0 and the default scroller is used until setPageOffset.
            offset = pageOffset;
        }

        void setOffset(int offset) {
            if (offset > 0) {
                this.offset = offset;
            }
        }

        @Override
        protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
            // Without a positive offset the PagerSnapHelper scroller is used unchanged.
            if (offset <= 0) {
                return super.createScroller(layoutManager);
            }
            if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
                // A null scroller makes SnapHelper decline the fling snap; LinearLayoutManager
                // implements ScrollVectorProvider, so this check passes for this manager.
                return null;
            }
            if (attachedRecyclerView == null) {
                return null;
            }
            return new LinearSmoothScroller(attachedRecyclerView.getContext()) {
                @Override
                protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                    RecyclerView.LayoutManager layoutManager
                            = attachedRecyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    // Distance PagerSnapHelper computes to center the target page, as an [x, y]
                    // pair where one entry is 0 for a single-orientation layout.
                    int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, targetView);
                    int dx = snapDistance[0];
                    int dy = snapDistance[1];
                    // offset is used as the snap duration
                    if (dx != 0 || dy != 0) {
                        // A zero distance leaves the action as it is, so no snap movement is
                        // issued.
                        action.update(dx, dy, offset, mDecelerateInterpolator);
                    }
                }
            };
        }
    }

    /**
     * Callbacks from the manager: up is true when the last delta was at least 0 for attach events,
     * or greater than 0 for settle events, and bottom is true for the last adapter position.
     */
    public interface PageListener {
        void onPageAttached(boolean up, int position);
        void onPageSettled(int position, boolean up, boolean bottom);
        void onPageDetached(View child);
    }
}
