/*
 * Task capturing a CardExplainView, a DBIndex and a word String, so the native run can later use
 * that index with that word.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.wordcard.view.CardExplainView;

public final class CardExplainLookupRunnable implements Runnable {
    public final CardExplainView view;
    public final DBIndex index;
    /**
     * Stored as given; an empty or null word is not rejected here.
     */
    public final String word;

    public CardExplainLookupRunnable(CardExplainView view, DBIndex index, String word) {
        this.view = view;
        this.index = index;
        this.word = word;
    }

    static {
        NativeUtil.classes2Ini0(454);
    }

    @Override
    public native void run();
}
