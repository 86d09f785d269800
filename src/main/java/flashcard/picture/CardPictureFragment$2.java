/*
 * Click listener on a CardPictureFragment with a native onClick, plus a static refreshCard hook
 * whose signature has the shape of a result callback.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.FlashCardModel;

class CardPictureFragment$2 implements View.OnClickListener {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(932);
    }

    CardPictureFragment$2(final CardPictureFragment mfragment) {
        fragment = mfragment;
    }

    @Override
    native public void onClick(View view);

    /**
     * Ignores both success and model and always calls refreshView, which rereads the fragment's
     * own card rather than the model passed in.
     */
    public static void refreshCard(CardPictureFragment$2 listener, boolean success, FlashCardModel model) {
        listener.fragment.refreshView();
    }
}
