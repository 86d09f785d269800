/*
 * CardPictureModel result callback that remembers its PictureCache and a FlashCardModel, the same
 * type as the card argument to PictureCache.fetch. onResult is declared native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CardPictureModel;
import com.altatro.dict.model.FlashCardModel;

import callbacks.ResultCallback2;

class PictureCache$1 implements ResultCallback2<CardPictureModel> {
    final PictureCache cache;
    /**
     * Captured at construction, so a later result is matched with this card, not whatever card the
     * cache handles next.
     */
    final FlashCardModel model;

    static {
        NativeUtil.classes2Ini0(119);
    }

    PictureCache$1(final PictureCache mcache,
                   final FlashCardModel mmodel) {
        cache = mcache;
        model = mmodel;
    }

    @Override
    native public void onResult(boolean flag, CardPictureModel fragment);
}
