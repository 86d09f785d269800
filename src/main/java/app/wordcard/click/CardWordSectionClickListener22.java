/*
 * Click listener bound to a single CardWordSectionView; onClick is native, so the Java side only
 * stores the view that the handler works with.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionClickListener22 implements View.OnClickListener {
    static {
        // Executed once at class initialization with this class's own fixed argument.
        NativeUtil.classes2Ini0(1522);
    }
    public final CardWordSectionView view;

    public CardWordSectionClickListener22(CardWordSectionView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v) ;
}
