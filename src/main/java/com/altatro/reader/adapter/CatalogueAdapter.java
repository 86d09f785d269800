/*
 * Binds table-of-contents entries to list rows. Each row's title is indented and shrunk by nesting
 * level. A row whose href matches the adapter's selected href is tinted. setSelectedHref only
 * stores the value, so a row shows a new selection only when convert runs for it again.
 */
package com.altatro.reader.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.Catalogue;
import com.altatro.epubkit.model.TOCItem;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Objects;

import kotlin.ranges.RangesKt;

/**
 * 目录
 */
public final class CatalogueAdapter extends BaseQuickAdapter<Catalogue, BaseViewHolder> {

    public CatalogueAdapter(int layoutResId, List<Catalogue> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Catalogue catalogue) {
        TextView textView = (TextView)baseViewHolder.getView(R.id.catalogueTitle);
        textView.setText(catalogue.getTitle());
        // Level is capped at 8 for sizing and padding. Level 0 gives 18 text at 20dp padding,
        // level 1 gives 16 at 30dp, level 2 and deeper stay at 14, and padding stops growing at
        // 100dp from level 8.
        int level = Math.min(catalogue.getLevel(), 8);
        textView.setTextSize(Math.max(18.0F - level * 2, 14.0F));
        textView.setPadding(EuUtil.dpToPx(baseViewHolder.itemView.getContext(), 20.0 + level * 10), 0, 0, 0);
        // Bold is chosen from the uncapped level, so only top-level entries are bold.
        textView.setTypeface(catalogue.getLevel() == 0 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        final View itemBackground = baseViewHolder.getView(R.id.itemBackground);
        // Rows that are not TOCItem get no background set here.
        if (catalogue instanceof TOCItem) {
            // The length check means an empty selection highlights nothing, even for entries whose
            // href is also empty.
            if (Objects.equals(((TOCItem)catalogue).getHref(), selectedHref) && selectedHref.length() > 0) {
                itemBackground.setBackgroundColor(EuUtil.getAttrColor(itemBackground.getContext(), R.attr.selectedBackground));
                // Returning early keeps the normal background below from overwriting the selected
                // one.
                return;
            }

            itemBackground.setBackgroundColor(EuUtil.getAttrColor(itemBackground.getContext(), R.attr.normalBackground));
        }
    }

    /**
     * Empty means no entry is selected.
     */
    private String selectedHref = "";

    public final String getSelectedHref() {
        return this.selectedHref;
    }

    public final void setSelectedHref(String href) {
        this.selectedHref = href;
    }
}
