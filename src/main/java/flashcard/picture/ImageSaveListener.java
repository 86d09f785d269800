/*
 * ResultCallback for a CardPictureFragment whose native onResult receives a success flag and a
 * path string, fixed to one fragment at construction.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ImageSaveListener implements ResultCallback {
    public final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(76);
    }

    public ImageSaveListener(CardPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean success, String path);
}
