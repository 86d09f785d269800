/*
 * Runnable that holds a CardWordSectionView for its native run method, so work on that view can be
 * handed to anything that accepts a Runnable.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionTask implements Runnable {
    static {
        NativeUtil.classes2Ini0(1523);
    }
    public final CardWordSectionView view;

    public CardWordSectionTask(CardWordSectionView view) {
        this.view = view;
    }

    @Override
    public final native void run() ;
}
