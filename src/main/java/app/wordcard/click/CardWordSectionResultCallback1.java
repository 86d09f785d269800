/*
 * A ResultCallback tied to a CardWordSectionView and a position; the native onResult receives a
 * success flag and the request URL.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

import callbacks.ResultCallback;

public final class CardWordSectionResultCallback1 implements ResultCallback  {
    static {
        NativeUtil.classes2Ini0(1558);
    }
    public final CardWordSectionView view;
    /**
     * Fixed at construction, so every result this callback receives is reported against the same
     * position.
     */
    public final int position;

    public CardWordSectionResultCallback1(CardWordSectionView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public final native void onResult(boolean success, String requestUrl) ;
}
