/*
 * Click listener holding a CardWordSectionView plus an int start and end, fixed at construction,
 * for the native onClick to use.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

// 点击事件
public final class CardWordSectionRangeClickListener implements View.OnClickListener {
    public final CardWordSectionView view;
    /**
     * No ordering check is made, so a start above end, or negative values, are stored unchanged.
     */
    public final int start;
    public final int end;

    public CardWordSectionRangeClickListener(CardWordSectionView view, int start, int end) {
        this.view = view;
        this.start = start;
        this.end = end;
    }

    static {
        NativeUtil.classes2Ini0(1147);
    }

    @Override
    public native void onClick(View view);
}
