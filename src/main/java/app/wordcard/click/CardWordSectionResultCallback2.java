/*
 * A ResultCallback with the same shape as CardWordSectionResultCallback1, a view plus a position,
 * but with its own native onResult and initializer argument.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

import callbacks.ResultCallback;

public final class CardWordSectionResultCallback2 implements ResultCallback  {
    static {
        NativeUtil.classes2Ini0(1520);
    }
    public final CardWordSectionView view;
    /**
     * Captured once; the callback cannot be pointed at another position after it is created.
     */
    public final int position;

    public CardWordSectionResultCallback2(CardWordSectionView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public final native void onResult(boolean success, String requestUrl) ;
}
