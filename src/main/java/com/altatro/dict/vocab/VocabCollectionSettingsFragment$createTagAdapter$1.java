/*
 * Binds tag items into rows of a quick list adapter. Each row's tag_text view shows the item's
 * label. The view takes the selected or normal background and text colors captured at
 * construction, chosen by the item's checked state, and its text is bold only while the item is
 * checked.
 */
package com.altatro.dict.vocab;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.RoundTextView;

import java.util.List;

import app.codec.DecoderFacade;

import kotlin.jvm.internal.Intrinsics;

public final class VocabCollectionSettingsFragment$createTagAdapter$1 extends BaseQuickAdapter<VocabCollectionSettingsFragment.TagItem, BaseViewHolder> {
    final /* synthetic */ int $normalBg;
    final /* synthetic */ int $normalText;
    final /* synthetic */ int $selectedBg;
    final /* synthetic */ int $selectedText;

    /**
     * Argument order matters: i is the selected background, i2 the normal background, i3 the
     * selected text color, i4 the normal text color, and i5 goes to the base adapter as the row
     * layout.
     */
    VocabCollectionSettingsFragment$createTagAdapter$1(int i, int i2, int i3, int i4, int i5, List<VocabCollectionSettingsFragment.TagItem> data) {
        super(i5, data);
        this.$selectedBg = i;
        this.$normalBg = i2;
        this.$selectedText = i3;
        this.$normalText = i4;
    }

    @Override
    protected void convert(BaseViewHolder helper, VocabCollectionSettingsFragment.TagItem item) {
        Intrinsics.checkNotNull(helper, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        // A null item skips binding, so the view keeps whatever it last displayed.
        if (item != null) {
            RoundTextView view = (RoundTextView) helper.getView(R.id.tag_text);
            view.setText(item.getLabel());
            view.setBackgroundColor(item.isChecked() ? this.$selectedBg : this.$normalBg);
            view.setTextColor(item.isChecked() ? this.$selectedText : this.$normalText);
            view.setTextBold(item.isChecked());
        }
    }
}
