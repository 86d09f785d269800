/*
 * Click listener that captures a CardWordSectionView together with two ints, position and offset,
 * fixed at construction for the native onClick to use.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionPositionClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(882);
    }
    public final CardWordSectionView view;
    /**
     * Both values are final, so each instance stands for exactly one position and offset pair;
     * another pair needs a new listener.
     */
    public final int position, offset;

    public CardWordSectionPositionClickListener(CardWordSectionView view, int position, int offset) {
        this.view = view;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final native void onClick(View v) ;
}
