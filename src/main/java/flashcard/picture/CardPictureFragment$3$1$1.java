/*
 * Uri result callback that keeps the CardPictureFragment$3$1 it belongs to. Its native onResult
 * gets the Uri, and its native onFailure gets an int error and an Exception.
 */
package flashcard.picture;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

class CardPictureFragment$3$1$1 implements BaseCallback<Uri> {
    final CardPictureFragment$3$1 parent;

    static {
        NativeUtil.classes2Ini0(754);
    }

    CardPictureFragment$3$1$1(final CardPictureFragment$3$1 mparent) {
        parent = mparent;
    }

    @Override
    native public void onFailure(int error, Exception fragment);

    @Override
    native public void onResult(Uri uri);
}
