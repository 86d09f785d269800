/*
 * Bottom sheet listing speaking questions, each numbered and with an optional translation line;
 * the current question is highlighted and scrolled into view. The constructor inflates the sheet
 * and wires its drag behavior and buttons. The adapter exists only after the first setData, so
 * setData must come before setCurPosition or the explain toggle. Later setData calls keep the
 * first list and only move the highlight. A tapped row is reported through ListCallback and closes
 * the sheet.
 */
package com.altatro.dict.ui.widget.dialog;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.card.DividerItemDecoration;

import app.prefs.FeatureFlags;
import app.ui.HostCheck;

public class SpeakingQuestionListBottomSheetDialog extends BottomSheetDialog {
    TextView tvChangeShowExplain;
    RecyclerView wordRecyclerView;
    QuestionListAdapter adapter;
    List<SpeakingQuestionModel> questionList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Read by convert for every bound row, and flipped by changeShowExplain.
     */
    boolean showExplain = false;
    private ListCallback callback;
    /**
     * Starts at 0, so a first setData with position 0 neither rebinds nor scrolls.
     */
    private int mCurrentPosition = 0;
    /**
     * Guards the one-time adapter and layout setup in setData.
     */
    boolean isInit = false;

    public SpeakingQuestionListBottomSheetDialog(@NonNull Context context) {
        super(context, 0);
        init(context);
    }

    private void changeShowExplain() {
        // The label is picked from the value before the flip, then notifyDataSetChanged rebinds
        // all rows so convert sees the new flag.
        tvChangeShowExplain.setText(getContext().getString(showExplain ? R.string.ߝ : R.string.ݘ));
        showExplain = !showExplain;
        adapter.notifyDataSetChanged();
    }

    void init(Context context) {
        // Inflates with an inflater cloned into the bottom sheet theme from EuUtil, so the sheet's
        // views take that theme.
        View sheet = LayoutInflater.from(getContext()).cloneInContext(new ContextThemeWrapper(context, EuUtil.getBottomSheetTheme())).inflate(R.layout.ຑ, null);
        setContentView(sheet);
        // After setContentView, the sheet view's parent is the container that carries the
        // BottomSheetBehavior.
        final BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View) sheet.getParent());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // If the list is not scrolled to its top, a drag snaps the sheet back to
                    // expanded, so the gesture scrolls the list instead of pulling the sheet down.
                    if (wordRecyclerView.canScrollVertically(-1)) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // After hiding, the behavior is reset to collapsed when
                    // EuUtil.isAutoCollapse() is set, so it is not left in the hidden state.
                    dismiss();
                    if (EuUtil.isAutoCollapse())
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        if (FeatureFlags.isPadMode(BaseApplication.getCurrentActivity())) {
            // On pads the peek height is three quarters of the screen; a 2000 px screen gives 1500
            // px.
            behavior.setPeekHeight(EuUtil.getScreenHeight(BaseApplication.getCurrentActivity()) * 3 / 4);
        }
        tvChangeShowExplain = findViewById(R.id.ľ);
        wordRecyclerView = findViewById(R.id.ਭ);
        findViewById(R.id.ĺ).setOnClickListener(v -> {
            dismiss();
        });
        tvChangeShowExplain.setOnClickListener(v -> {
            changeShowExplain();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void setCallback(ListCallback callback) {
        this.callback = callback;
    }

    public void setCurPosition(int curPosition) {
        // Nothing happens when the position is unchanged.
        if (mCurrentPosition != curPosition) {
            int oldPos = mCurrentPosition;
            mCurrentPosition = curPosition;
            // Both the old and the new row are rebound, so only the new one keeps the highlight
            // color.
            adapter.notifyItemChanged(oldPos);
            adapter.notifyItemChanged(mCurrentPosition);
            if (linearLayoutManager != null) {
                int mHeight = 0;
                // On pads the current row is placed half a screen below the top (a 2000 px screen
                // gives 1000 px); otherwise it is scrolled to the top edge.
                if (FeatureFlags.isPadMode(BaseApplication.getCurrentActivity())) {
                    mHeight = EuUtil.getScreenHeight(BaseApplication.getCurrentActivity()) / 2;
                }
                linearLayoutManager.scrollToPositionWithOffset(mCurrentPosition, mHeight);
            }
        }
    }

    public void setData(List<SpeakingQuestionModel> questionList, int curPosition) {
        // Only the first call builds the adapter and stores the list; a list passed in later is
        // ignored.
        if (!isInit) {
            this.questionList = questionList;
            adapter = new QuestionListAdapter(R.layout.ॽ, questionList);
            wordRecyclerView.setAdapter(adapter);
            ((SimpleItemAnimator) wordRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            linearLayoutManager = new LinearLayoutManager(getContext());
            wordRecyclerView.setLayoutManager(linearLayoutManager);
            // Divider colors follow dark mode once, at build time; the decoration is not rebuilt
            // later.
            int topColor = EuUtil.isDarkMode() ? R.color.u0879 : R.color.ࢠ;
            int bottomColor = EuUtil.isDarkMode() ? R.color.х : R.color.ĩ;
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext().getResources().getColor(topColor), getContext().getResources().getColor(bottomColor), 1, 1, EuUtil.dpToPx(getContext(), 16.0));
            wordRecyclerView.addItemDecoration(itemDecoration);
            // The sheet closes only when a callback is set, after the callback gets the tapped
            // position.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (callback != null) {
                    callback.onClickItem(position);
                    dismiss();
                }
            });
            isInit = true;
        }
        setCurPosition(curPosition);

    }

    class QuestionListAdapter extends BaseQuickAdapter<SpeakingQuestionModel, BaseViewHolder> {

        public QuestionListAdapter(@LayoutRes int layoutResId, List<SpeakingQuestionModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SpeakingQuestionModel item) {
            // Both colors are looked up on every bind from the dialog's context.
            int COLOR_SELECTED = EuUtil.getHighlightColor(SpeakingQuestionListBottomSheetDialog.this.getContext());
            int normalColor = EuUtil.getThemeColor(SpeakingQuestionListBottomSheetDialog.this.getContext(), R.attr.ț);

            // The pattern decoded at runtime gets the 1-based number and the question, so adapter
            // position 0 shows number 1; the row is highlighted when its position equals
            // mCurrentPosition.
            helper.setText(R.id.v1, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), helper.getAdapterPosition() + 1, item.Question))
                    .setTextColor(R.id.v1, helper.getAdapterPosition() == mCurrentPosition ? COLOR_SELECTED : normalColor);

            TextView tvWord1 = helper.getView(R.id.ǋ);
            tvWord1.setText(item.Translation);
            // The translation row's visibility follows showExplain through setGone.
            helper.setGone(R.id.ǋ, showExplain);
        }

    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ListCallback {
        void onClickItem(int position);
    }
}
