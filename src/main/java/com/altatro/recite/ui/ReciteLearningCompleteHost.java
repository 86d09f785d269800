/*
 * Adapter for a list of LandeZa cards on the completion screen. It keeps the activity so it can
 * read format strings and hand view holders to the activity's ຨ method. Its static handlers toggle
 * a card in the user's word list and read a card's question aloud.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.recite.model.LandeZa;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.codec.CustomizeManager;

import app.ui.DictReader;

class ReciteLearningCompleteHost extends BaseQuickAdapter<LandeZa, BaseViewHolder> {
    final ReciteLearningCompleteActivity activity;

    static {
        NativeUtil.classes3Ini0(4);
    }

    ReciteLearningCompleteHost(final ReciteLearningCompleteActivity activity1, int layoutResId, List<LandeZa> data) {
		super(layoutResId, data);
        activity = activity1;
	}

    // Toggles the word in the user's list and shows a toast about it
    public static void onFavoriteClicked(ReciteLearningCompleteHost adapter, ImageView favoriteView, LandeZa card,
            BaseViewHolder holder, View view) {
        // The icon's selected state picks the action. If selected, the record is erased by the
        // card's database index; if not, the word is added by its question text. Either way the
        // row is rebound and a toast shows the question.
        if (favoriteView.isSelected()) {
            CustomizeManager.eraseStudyRecord(card.getDBIndex());
            adapter.notifyItemChanged(holder.getLayoutPosition());
            EuUtil.showToast(adapter.mContext, String.format(adapter.activity.getString(R.string.word_removed_format), card.question));
            return;
        }
        CustomizeManager.addWord(card.question);
        adapter.notifyItemChanged(holder.getLayoutPosition());
        EuUtil.showToast(adapter.mContext, String.format(adapter.activity.getString(R.string.word_added_format), card.question));
    }

    public static void onSpeakClicked(ReciteLearningCompleteHost adapter, LandeZa card, BaseViewHolder holder, View view) {
        // Speaks the card's question through DictReader, then passes the row's holder to the
        // activity.
        DictReader.getInstance2().tryRead(card.question);
        adapter.activity.ຨ(holder);
    }

	@Override
	protected native void convert(BaseViewHolder helper, LandeZa card);
}
