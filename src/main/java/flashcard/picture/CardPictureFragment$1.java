/*
 * Layout-change listener tied to a CardPictureFragment, with onLayoutChange declared native. The
 * static requestAvatarLayout helper lets other classes take an instance and ask that fragment's
 * avatar view to lay out again.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class CardPictureFragment$1 implements View.OnLayoutChangeListener {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(931);
    }

    CardPictureFragment$1(final CardPictureFragment mfragment) {
        fragment = mfragment;
    }

    @Override
    native public void onLayoutChange(View view,
                                      int left,
                                      int top,
                                      int right,
                                      int bottom,
                                      int oldLeft,
                                      int oldTop,
                                      int oldRight,
                                      int oldBottom);

    /**
     * Precondition: the fragment's avatarView must be set, or this throws a NullPointerException.
     * requestLayout only schedules a new measure and layout pass; it does not run one at once.
     */
    public static void requestAvatarLayout(CardPictureFragment$1 listener) {
        listener.fragment.avatarView.requestLayout();
    }
}
