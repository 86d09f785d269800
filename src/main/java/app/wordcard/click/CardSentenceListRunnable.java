/*
 * Runnable holding one CardSentenceListView; the native run reads the view at execution time, so a
 * deferred post sees any later changes to it.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;

public final class CardSentenceListRunnable implements Runnable {
    public final CardSentenceListView view;

    public CardSentenceListRunnable(CardSentenceListView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(415);
    }

    @Override
    public native void run();
}
