/*
 * Turns a RecyclerView into a list where, in multi-select mode, a press in a left-hand check-box
 * strip locks scrolling so the finger can sweep across rows, and a still tap there reports one
 * row. dispatchTouchEvent checks each ACTION_DOWN and sets canScroll, which the layout manager
 * reads. onTouchEvent then reports rows through OnSlideChildChangeListener, using the down time,
 * the down point and the last-change time that it shares with dispatchTouchEvent. Separately,
 * setCurrentTabId saves and restores each tab's first visible row and its offset in static maps
 * that every instance shares.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SlideMultiSelectRecyclerView extends FastScrollRecyclerView {

    /**
     * Receives adapter positions from onTouchEvent: onSlideChange fires once per distinct row
     * entered during a locked drag, and onClickChange fires for a still tap released within 300
     * ms.
     */
    public interface OnSlideChildChangeListener {
        /**
         * 点击触控区域的变化item
         * @param position adapterPosition
         */
        void onClickChange(int position);

        /**
         * 手指滑动左侧触控区域滑动变化的item
         * @param position adapterPosition
         */
        void onSlideChange(int position);
    }

    /**
     * Gives static access to clearSavedPositions, which wipes the per-tab scroll memory for all
     * instances.
     */
    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * Time of the last reported change; a tap released less than 100 ms after it is ignored, so a
     * slide report is not followed at once by a click report.
     */
    private long changeCheckStateTime;
    /**
     * Time of the last ACTION_DOWN; a release counts as a tap only if it comes less than 300 ms
     * later.
     */
    private long touchTime;

    /**
     * Default strip width as a fraction of the view width; for a 1000 px wide view, a touch at raw
     * X 150 or less qualifies.
     */
    private final double TOUCH_CHECKBOX_VIEW_DEFAULT_WIDTH_RADIO = 0.15;

    // 是否支持滑动
    boolean canScroll = true;
    // 最近的接触到的item position
    private int lastTouchItemPos = -1;
    /**
     * Start and end local X of the check-box strip; the default {0, 0}, or any pair of equal
     * values, falls back to the width-fraction rule. The getter returns this same array, so edits
     * made through it take effect at once.
     */
    @NonNull
    private int[] clickAreaHorizontalRange = new int[2];
    /**
     * Raw screen point of the last ACTION_DOWN; dispatchTouchEvent writes into whichever PointF
     * setTouchPoint last installed.
     */
    @NonNull
    private PointF touchPoint = new PointF();

    /**
     * -1 means no tab, so nothing is saved or restored.
     */
    private int currentTabId = -1;
    private boolean multiSelectMode;
    @Nullable
    private OnSlideChildChangeListener onSlideChildChangeListener;
    /**
     * Static and keyed only by tab id, so two lists that use the same tab id share one slot.
     */
    @NonNull
    private static final SparseArray<Integer> tabScrollPositions = new SparseArray<>();
    @NonNull
    private static final SparseArray<Integer> tabScrollOffsets = new SparseArray<>();

    public SlideMultiSelectRecyclerView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        setFastScrollEnabled(false);
        // Vertical scrolling is refused while canScroll is false, so a locked drag changes check
        // states instead of moving the list.
        setLayoutManager(new LinearLayoutManager(context) {

            @Override public boolean canScrollVertically() {
                return canScroll && super.canScrollVertically();
            }
        });
    }

    /**
     * A touch over a row that has no R.id.check_box view is outside the strip; a touch over empty
     * space goes on to the coordinate test. With range {40, 120}, local X 80 is inside and 130 is
     * outside.
     */
    private boolean judgeTouchCheckBoxArea(MotionEvent event) {
        View itemView = findChildViewUnder(event.getX(), event.getY());
        if (itemView != null) {
            CheckBox chooseImageCheckBox = itemView.findViewById(R.id.check_box);
            if (chooseImageCheckBox == null) {
                return false;
            }
        }

        // The default rule compares screen X, not local X, with the fraction of this view's width.
        boolean judgeTouchCheckBoxArea = event.getRawX() <= (double) getWidth() * TOUCH_CHECKBOX_VIEW_DEFAULT_WIDTH_RADIO;
        if (clickAreaHorizontalRange[0] != clickAreaHorizontalRange[1]) {
            judgeTouchCheckBoxArea = event.getX() >= clickAreaHorizontalRange[0] && event.getX() <= clickAreaHorizontalRange[1];
        }

        return judgeTouchCheckBoxArea;
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {

            boolean isTouchCheckBoxArea = judgeTouchCheckBoxArea(e);
            if (multiSelectMode) {
                // Only multi-select mode locks scrolling, so outside it a press on the strip
                // scrolls as usual.
                canScroll = !isTouchCheckBoxArea;
            } else {
                canScroll = true;
            }

            touchTime = System.currentTimeMillis();
            // Reset so that the first row reached in the next drag always triggers onSlideChange.
            lastTouchItemPos = -1;

            touchPoint.x = e.getRawX();
            touchPoint.y = e.getRawY();

            if (!canScroll) {
                // Consumes the locked down without passing it to super, so children never receive
                // it.
                return true;
            } else {
                return super.dispatchTouchEvent(e);
            }
        } else {
            return super.dispatchTouchEvent(e);
        }
    }

    public final long getChangeCheckStateTime() {
        return changeCheckStateTime;
    }

    @NonNull
    public final int[] getClickAreaHorizontalRange() {
        return clickAreaHorizontalRange;
    }

    public final boolean getMultiSelectMode() {
        return multiSelectMode;
    }

    @Nullable
    public final OnSlideChildChangeListener getOnSlideChildChangeListener() {
        return onSlideChildChangeListener;
    }

    @NonNull
    public final PointF getTouchPoint() {
        return touchPoint;
    }

    public final long getTouchTime() {
        return touchTime;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {
        // While scrolling is locked, a move out of the strip returns false without calling super.
        if (MotionEvent.ACTION_MOVE == e.getAction()) {
            if (!canScroll) {
                if (!judgeTouchCheckBoxArea(e)) {
                    return false;
                }

                View connectView = findChildViewUnder(e.getX(), e.getY());
                if (connectView != null) {
                    final int touchItemPos = getChildAdapterPosition(connectView);

                    // Reports a row only when the finger enters it, not on every move within the
                    // same row.
                    if (lastTouchItemPos != touchItemPos) {
                        lastTouchItemPos = touchItemPos;

                        changeCheckStateTime = System.currentTimeMillis();

                        OnSlideChildChangeListener onSlideChildChangeListener = this.onSlideChildChangeListener;
                        if (onSlideChildChangeListener != null) {
                            onSlideChildChangeListener.onSlideChange(touchItemPos);
                        }
                    }
                }
            }
        } else if (MotionEvent.ACTION_UP == e.getAction()) {
            if (!canScroll) {
                if (System.currentTimeMillis() - touchTime < 300) {
                    float distanceX = Math.abs(touchPoint.x - e.getRawX());
                    float distanceY = Math.abs(touchPoint.y - e.getRawY());
                    float distance = (float) Math.sqrt(
                            (distanceX * distanceX)
                                    + (distanceY * distanceY)
                    );

                    long changeCheckStateOffset = System.currentTimeMillis() - changeCheckStateTime;
                    View connectView = findChildViewUnder(e.getX(), e.getY());
                    // The release must land at exactly the raw down point; for example, a slide
                    // reported 40 ms earlier fails the 100 ms gap and suppresses the click.
                    if (connectView != null && distance == 0F && changeCheckStateOffset >= 100) {
                        final int touchItemPos = getChildAdapterPosition(connectView);
                        changeCheckStateTime = System.currentTimeMillis();

                        OnSlideChildChangeListener onSlideChildChangeListener = this.onSlideChildChangeListener;
                        if (onSlideChildChangeListener != null) {
                            onSlideChildChangeListener.onClickChange(touchItemPos);
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(e);
    }

    public final void setChangeCheckStateTime(long changeCheckStateTime) {
        this.changeCheckStateTime = changeCheckStateTime;
    }

    public final void setClickAreaHorizontalRange(@NonNull int[] clickAreaHorizontalRange) {
        this.clickAreaHorizontalRange = clickAreaHorizontalRange;
    }

    /**
     * Saves the outgoing tab before switching, then posts the restore so it runs after this call
     * returns.
     */
    public final void setCurrentTabId(int tabId) {
        if (this.currentTabId != -1) {
            saveCurrentScrollPosition();
        }
        this.currentTabId = tabId;
        post(() -> restoreScrollPosition());
    }

    public final void setMultiSelectMode(boolean multiSelectMode) {
        this.multiSelectMode = multiSelectMode;
    }

    public final void setOnSlideChildChangeListener(@Nullable OnSlideChildChangeListener onSlideChildChangeListener) {
        this.onSlideChildChangeListener = onSlideChildChangeListener;
    }

    public final void setTouchPoint(@NonNull PointF touchPoint) {
        this.touchPoint = touchPoint;
    }

    public final void setTouchTime(long touchTime) {
        this.touchTime = touchTime;
    }

    /**
     * A row whose top sits 35 px above the list is stored with offset -35. On an empty list the
     * position is -1 and the offset is 0, which restoreScrollPosition skips.
     */
    private void saveCurrentScrollPosition() {
        if (currentTabId != -1) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleView = linearLayoutManager.findViewByPosition(firstVisiblePosition);
                int offset = firstVisibleView != null ? firstVisibleView.getTop() : 0;
                tabScrollPositions.put(currentTabId, firstVisiblePosition);
                tabScrollOffsets.put(currentTabId, offset);
            }
        }
    }

    private void restoreScrollPosition() {
        if (currentTabId != -1) {
            // A tab with no entry gets position -1, which is skipped below, and offset 0.
            Integer position = tabScrollPositions.get(currentTabId, -1);
            Integer offset = tabScrollOffsets.get(currentTabId, 0);
            if (position >= 0) {
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    linearLayoutManager.scrollToPositionWithOffset(position, offset);
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Leaves every tab id in every instance with nothing to restore.
         */
        public final void clearSavedPositions() {
            tabScrollPositions.clear();
            tabScrollOffsets.clear();
        }
    }
}
