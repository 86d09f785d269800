/*
 * Result callback for a FlashCardModel that pairs its CardPictureFragment with a second
 * ResultCallback2. onResult is declared native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

import callbacks.ResultCallback2;

class CardPictureFragment$4 implements ResultCallback2<FlashCardModel> {
    final CardPictureFragment fragment;
    /**
     * Raw type, so nothing checks that this callback expects FlashCardModel results.
     */
    final ResultCallback2 callback;

    static {
        NativeUtil.classes2Ini0(934);
    }

    CardPictureFragment$4(final CardPictureFragment mfragment,
                          final ResultCallback2 mcallback) {
        fragment = mfragment;
        callback = mcallback;
    }

    @Override
    native public void onResult(boolean flag, FlashCardModel form);
}
