/*
 * Click listener that keeps an ArticleWordListener callback and a LandeZa card, both set once in
 * the constructor, for use by the native onClick.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.LandeZa;
import com.altatro.recite.ui.AIWordsToArticleFragment;

public final class AIWordClickListener implements View.OnClickListener {
    public final AIWordsToArticleFragment.ArticleWordListener callback;
    public final LandeZa card;

    static {
        // Runs once when the class is initialized, before any instance is built.
        NativeUtil.classes3Ini0(659);
    }

    public AIWordClickListener(AIWordsToArticleFragment.ArticleWordListener callback, LandeZa card) {
        this.callback = callback;
        this.card = card;
    }

    @Override
    public final native void onClick(View view);
}
