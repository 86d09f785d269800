/*
 * Click listener for a CardExplainView, captured once; the native onClick receives the clicked
 * View, which can differ from the stored card view.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

// 点击事件
public final class CardExplainActionClickListener implements View.OnClickListener {
    public final CardExplainView view;

    public CardExplainActionClickListener(CardExplainView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1564);
    }

    @Override
    public native void onClick(View view);
}
