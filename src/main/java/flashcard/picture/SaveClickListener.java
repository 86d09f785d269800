/*
 * Click listener holding a CardPictureFragment, with a native onClick. setupListeners registers
 * the fragment itself, not this class, on the save control.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SaveClickListener implements View.OnClickListener {
    public final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(1050);
    }

    public SaveClickListener(CardPictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
