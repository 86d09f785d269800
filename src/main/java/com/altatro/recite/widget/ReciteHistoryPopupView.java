/*
 * Shows a list of CardAnswerHistory entries in a card that floats in a PopupWindow below an anchor
 * view. The card must already contain a RecyclerView with id recyclerView. setData looks it up on
 * first use and fills it through the inner HistoryAdapter, where each row shows a level title, a
 * days-ago time and a ReciteLevelView set to that entry's level. showBelow builds the PopupWindow
 * once and reuses it on later calls. dismissPopup and isPopupShowing treat a popup that was never
 * shown as not showing.
 */
package com.altatro.recite.widget;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.recite.adapter.ReciteWordListAdapter;
import com.altatro.recite.model.CardAnswerHistory;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.media.DateUtils;

public class ReciteHistoryPopupView extends CardView {
    /**
     * Created by the first showBelow call and kept for reuse; null until then.
     */
    private PopupWindow popupWindow;
    /**
     * Looked up among this card's children on the first setData call, not in a constructor.
     */
    private RecyclerView recyclerView;

    public ReciteHistoryPopupView(@NonNull Context context) {
        this(context, null);
    }

    public ReciteHistoryPopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReciteHistoryPopupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called after the child with id recyclerView has been added to the card. Each call
     * builds a new adapter, so the given list replaces all previous rows.
     */
    public void setData(List<CardAnswerHistory> data) {
        if (recyclerView == null) {
            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        HistoryAdapter adapter = new HistoryAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Width is fixed at 250dp and height wraps the content. For example, at density 1 with an
     * anchor at x=100 that is 200 px wide, x = 100 + 100 - 125 = 75, which centers the popup under
     * the anchor; y is the anchor's bottom edge plus a 5dp gap.
     */
    public void showBelow(View view) {
        int width = EuUtil.dpToPx(getContext(), 250.0);
        if (popupWindow == null) {
            // Created only once, so later calls reuse the width from this first call. It is not
            // focusable, so showing it does not take key focus from the window underneath.
            popupWindow = new PopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setContentView(this);
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
        }

        // Center the popup horizontally below the anchor view
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0] + view.getWidth() / 2 - width / 2;
        int y = location[1] + view.getHeight() + EuUtil.dpToPx(getContext(), 5.0);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Binds one CardAnswerHistory to each row inflated from item_recite_history.
     */
    class HistoryAdapter extends BaseQuickAdapter<CardAnswerHistory, BaseViewHolder> {

        public HistoryAdapter(List<CardAnswerHistory> data) {
            super(R.layout.item_recite_history, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CardAnswerHistory item) {
            // The same level value drives both the title text and the filled markers of the level
            // view, so the two always agree.
            helper.setText(R.id.levelText, ReciteWordListAdapter.levelTitle(ReciteHistoryPopupView.this.getContext(), item.level));
            // formatDaysAgo receives the answer time in milliseconds and uses the adapter's own
            // context.
            helper.setText(R.id.timeText, DateUtils.formatDaysAgo(mContext, item.getReciteTimeMillis()));
            ReciteLevelView levelView = helper.getView(R.id.levelView);
            levelView.setCurrentLevel(item.level);
        }
    }
}
