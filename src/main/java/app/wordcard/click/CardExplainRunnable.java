/*
 * Runnable holding only a CardExplainView for its native run, unlike the lookup task, which also
 * carries an index and a word.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

public final class CardExplainRunnable implements Runnable {
    public final CardExplainView view;

    public CardExplainRunnable(CardExplainView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1566);
    }

    @Override
    public native void run();
}
