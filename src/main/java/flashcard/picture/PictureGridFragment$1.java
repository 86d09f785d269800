/*
 * Click listener holding a PictureGridFragment; its onClick is declared native, and it has no
 * state beyond that fragment.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class PictureGridFragment$1 implements View.OnClickListener {
    final PictureGridFragment fragment;

    static {
        NativeUtil.classes2Ini0(1207);
    }

    PictureGridFragment$1(final PictureGridFragment mfragment) {
        fragment = mfragment;
    }

    @Override
    native public void onClick(View view);
}
