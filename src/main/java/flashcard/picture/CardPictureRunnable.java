/*
 * Runnable bound to a single CardPictureFragment, kept in a public final field; run is declared
 * native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

public final class CardPictureRunnable implements Runnable {
    public final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(180);
    }

    public CardPictureRunnable(CardPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
