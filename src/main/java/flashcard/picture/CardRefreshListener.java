/*
 * Raw-typed ResultCallback2 that holds a CardPictureFragment$2, whose static refreshCard takes a
 * matching boolean and model. onResult itself is declared native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback2;

public final class CardRefreshListener implements ResultCallback2 {
    public final CardPictureFragment$2 listener;

    static {
        NativeUtil.classes2Ini0(1669);
    }

    public CardRefreshListener(CardPictureFragment$2 listener) {
        this.listener = listener;
    }

    @Override
    public final native void onResult(boolean success, Object obj);
}
