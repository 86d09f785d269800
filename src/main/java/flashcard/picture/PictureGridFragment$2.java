/*
 * PictureGridFragment click listener with a native onClick. The fragment is fixed at construction
 * and kept in a final field.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class PictureGridFragment$2 implements View.OnClickListener {
    final PictureGridFragment fragment;

    static {
        NativeUtil.classes2Ini0(1203);
    }

    PictureGridFragment$2(final PictureGridFragment mfragment) {
        fragment = mfragment;
    }

    @Override
    native public void onClick(View view);
}
