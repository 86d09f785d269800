/*
 * Runnable bound to one CardExplainView, whose native run reaches that view through the public
 * final field set at construction.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

public final class CardExplainRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(7);
    }

    public final CardExplainView view;
    public CardExplainRunnable(CardExplainView view){
        this.view=view;
    }
    @Override
    public native void run();
}
