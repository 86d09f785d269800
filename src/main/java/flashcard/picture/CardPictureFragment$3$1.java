/*
 * Implements PictureGridFragment.OnCompleteListener and keeps the CardPictureFragment$3 that made
 * it; onComplete is declared native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

class CardPictureFragment$3$1 implements PictureGridFragment.OnCompleteListener {
    final CardPictureFragment$3 parent;

    static {
        NativeUtil.classes2Ini0(1907);
    }

    CardPictureFragment$3$1(final CardPictureFragment$3 mparent) {
        parent = mparent;
    }

    @Override
    native public void onComplete();
}
