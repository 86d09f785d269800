/*
 * ResultCallback that pairs a CardWordSectionView with an int index, so each success flag and
 * payload can be tied to the index given at construction.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

import callbacks.ResultCallback;

// 回调逻辑
public final class CardWordSectionResultCallback implements ResultCallback {
    public final CardWordSectionView view;
    public final int index;

    public CardWordSectionResultCallback(CardWordSectionView view, int index) {
        this.view = view;
        this.index = index;
    }

    static {
        NativeUtil.classes2Ini0(1166);
    }

    @Override
    public native void onResult(boolean success, String payload);
}
