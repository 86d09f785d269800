/*
 * A View.OnClickListener that holds one CardWordSectionView and handles each click through its
 * native onClick method.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionClickListener2 implements View.OnClickListener {
    static {
        // Runs once when the class is initialized, before the first instance can be built.
        NativeUtil.classes2Ini0(1270);
    }
    public final CardWordSectionView view;

    public CardWordSectionClickListener2(CardWordSectionView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v) ;
}
