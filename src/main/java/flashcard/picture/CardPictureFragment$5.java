/*
 * Runnable holding only a CardPictureFragment; its run method is declared native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

class CardPictureFragment$5 implements Runnable {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(936);
    }

    CardPictureFragment$5(final CardPictureFragment mfragment) {
        fragment = mfragment;
    }

    @Override
    native public void run();
}
