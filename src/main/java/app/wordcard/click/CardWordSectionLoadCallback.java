/*
 * ResultCallback bound to a CardWordSectionView; the native onResult receives a success flag and a
 * String payload, and carries no index, unlike the section result callback.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

import callbacks.ResultCallback;

// 回调逻辑
public final class CardWordSectionLoadCallback implements ResultCallback {
    public final CardWordSectionView view;

    public CardWordSectionLoadCallback(CardWordSectionView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1159);
    }

    @Override
    public native void onResult(boolean success, String payload);
}
