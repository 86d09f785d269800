/*
 * Click listener holding a CardWordSectionView with no range, unlike the range and select
 * listeners; its onClick body is native.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

// 点击事件
public final class CardWordSectionClickListener implements View.OnClickListener {
    public final CardWordSectionView view;

    public CardWordSectionClickListener(CardWordSectionView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1268);
    }

    @Override
    public native void onClick(View view);
}
