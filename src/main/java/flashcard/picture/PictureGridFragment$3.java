/*
 * View click listener bound to one PictureGridFragment at construction. onClick is declared native
 * and receives the clicked view.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class PictureGridFragment$3 implements View.OnClickListener {
    final PictureGridFragment fragment;

    static {
        NativeUtil.classes2Ini0(1205);
    }

    PictureGridFragment$3(final PictureGridFragment mfragment) {
        fragment = mfragment;
    }

    @Override
    native public void onClick(View view);
}
