/*
 * Checked-change listener tying one toggle to an ArticleWordListener, a LandeZa item and a
 * CustomizeExpandableListAdapter row holder; all three are final and set at construction, so each
 * instance reports for the same item and row for its whole life.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.ui.AIWordsToArticleFragment;

public final class WordSelectCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final native void onCheckedChanged(CompoundButton btn, boolean isChecked);

    public final AIWordsToArticleFragment.ArticleWordListener owner;
    public final LandeZa card;
    public final CustomizeExpandableListAdapter.ViewHolder holder;

    static {
        NativeUtil.classes3Ini0(21);
    }

    /**
     * No argument is checked for null here.
     */
    public WordSelectCheckListener(AIWordsToArticleFragment.ArticleWordListener owner, LandeZa card, CustomizeExpandableListAdapter.ViewHolder holder) {
        this.owner = owner;
        this.card = card;
        this.holder = holder;
    }
}
