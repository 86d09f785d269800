/*
 * Runnable that captures a CardPictureFragment$4 with a success flag and a FlashCardModel. These
 * fields match the arguments of that class's onResult, and run is declared native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

class CardPictureFragment$4$1 implements Runnable {
    final CardPictureFragment$4 parent;
    /**
     * Fixed at construction, so run sees the flag and model exactly as they were passed in.
     */
    final boolean success;
    final FlashCardModel model;

    static {
        NativeUtil.classes2Ini0(1372);
    }

    CardPictureFragment$4$1(final CardPictureFragment$4 mparent, final boolean msuccess, final FlashCardModel mmodel) {
        parent = mparent;
        success = msuccess;
        model = mmodel;
    }

    @Override
    native public void run();
}
