/*
 * Runnable that keeps a CardPictureFragment$1 layout listener, whose static requestAvatarLayout
 * takes exactly such an instance; run is declared native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

public final class LayoutChangeRunnable implements Runnable {
    public final CardPictureFragment$1 layoutListener;

    static {
        NativeUtil.classes2Ini0(1431);
    }

    public LayoutChangeRunnable(CardPictureFragment$1 layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public final native void run();
}
