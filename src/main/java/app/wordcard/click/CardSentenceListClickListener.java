/*
 * Click listener bound to one CardSentenceListView; its onClick is native, and the clicked View
 * parameter shares the stored field's name inside that method.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;

// 点击事件
public final class CardSentenceListClickListener implements View.OnClickListener {
    public final CardSentenceListView view;

    public CardSentenceListClickListener(CardSentenceListView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1668);
    }

    @Override
    public native void onClick(View view);
}
