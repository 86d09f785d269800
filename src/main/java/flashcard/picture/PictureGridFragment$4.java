/*
 * Child-click listener for a PictureGridFragment. Its native onChildClick gets the clicked view
 * and an activeItem index.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.codec.ChildClickListener;

class PictureGridFragment$4 implements ChildClickListener {
    final PictureGridFragment fragment;

    static {
        NativeUtil.classes2Ini0(1219);
    }

    PictureGridFragment$4(final PictureGridFragment mfragment) {
        fragment = mfragment;
    }

    @Override
    native public void onChildClick(View view, int activeItem);
}
