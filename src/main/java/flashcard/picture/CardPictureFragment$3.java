/*
 * Click listener for a CardPictureFragment with a native onClick. CardPictureFragment$3$1 keeps an
 * instance of this class as its parent.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class CardPictureFragment$3 implements View.OnClickListener {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(933);
    }

    CardPictureFragment$3(final CardPictureFragment mfragment) {
        fragment = mfragment;
    }

    @Override
    native public void onClick(View view);
}
