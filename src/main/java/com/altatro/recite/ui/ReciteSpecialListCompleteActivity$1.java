/*
 * An adapter listing DBIndex words for ReciteSpecialListCompleteActivity, with native row binding
 * in convert. One static handler serves a row's text click. It passes the word to
 * DictReader.tryRead and then calls the activity's onItemRead with the row's holder. The other
 * serves a click on the favorite icon, changing the study record, redrawing the row and showing a
 * message that names the word.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.codec.CustomizeManager;

import app.ui.DictReader;

class ReciteSpecialListCompleteActivity$1 extends BaseQuickAdapter<DBIndex, BaseViewHolder> {
    final ReciteSpecialListCompleteActivity this$0;

    static {
        NativeUtil.classes3Ini0(650);
    }

    ReciteSpecialListCompleteActivity$1(final ReciteSpecialListCompleteActivity activity, int layoutResId, List list) {
        super(layoutResId, list);
        this$0 = activity;
    }

    public static void onItemTextClick(ReciteSpecialListCompleteActivity$1 adapter, DBIndex word, BaseViewHolder helper,
            View view) {
        DictReader.getInstance2().tryRead(word.word);
        adapter.this$0.onItemRead(helper);
    }

    public static void onItemFavoriteClick(ReciteSpecialListCompleteActivity$1 adapter, ImageView favoriteIcon,
            DBIndex word, BaseViewHolder helper, View view) {
        // The icon's selected state picks the branch. When selected, the word's study record is
        // erased and message md is shown. Otherwise getWordRating is called and message ld is
        // shown. Either way the row at the holder's layout position is redrawn first.
        if (favoriteIcon.isSelected()) {
            CustomizeManager.eraseStudyRecord(word);
            adapter.notifyItemChanged(helper.getLayoutPosition());
            EuUtil.showMessage(adapter.mContext, String.format(adapter.this$0.getString(R.string.md), word.word));
            return;
        }
        CustomizeManager.getWordRating(word.word);
        adapter.notifyItemChanged(helper.getLayoutPosition());
        EuUtil.showMessage(adapter.mContext, String.format(adapter.this$0.getString(R.string.ld), word.word));
    }

    @Override
    protected native void convert(BaseViewHolder helper, DBIndex word);
}
