/*
 * Item-click listener for a CountIndicatorView, holding the CardSentenceListView to act on; the
 * native onItemClick gets the tapped item as an int index, unchecked on the Java side.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;
import com.altatro.recite.widget.CountIndicatorView;

// 回调逻辑
public final class CardSentenceListIndicatorListener implements CountIndicatorView.OnItemClickListener {
    public final CardSentenceListView view;

    public CardSentenceListIndicatorListener(CardSentenceListView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(407);
    }

    @Override
    public native void onItemClick(int index);
}
