/*
 * Binds highlights and their notes to rows. Each row shows a date, the highlighted passage, a
 * split line colored through EpubUtil.getHighlightColor, and an optional note. When an item
 * carries a FoliateCustomizeItem, every field comes from that object. Otherwise the fields come
 * from the HighlightImpl itself, with its content parsed as HTML. The note view is hidden when the
 * note text is empty.
 */
package com.altatro.reader.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.FoliateCustomizeItem;
import com.altatro.epubkit.model.HighlightImpl;
import com.altatro.epubkit.ui.view.UnderlinedTextView;
import com.altatro.utils.EuUtil;

import java.util.List;

import strings.StringDecoder;

import reader.core.EpubUtil;

import app.media.DateUtils;

/**
 * 笔记
 */
public final class EpubNoteAdapter extends BaseQuickAdapter<HighlightImpl, BaseViewHolder> {
    public EpubNoteAdapter(int layoutResId, List<HighlightImpl> list) {
        super(layoutResId, list);
    }

    /**
     * 加载笔记
     * @param holder 视图持有者
     * @param item  笔记数据
     */
    @Override
    protected void convert(BaseViewHolder holder, HighlightImpl item) {
        // Night mode is read once per row and passed to the color lookup, so the split line
        // follows the current theme.
        boolean isNightMode = EuUtil.isNightMode();
        // The presence of a FoliateCustomizeItem alone decides which branch fills the row.
        if (item.getFoliateCustomizeItem() != null) {
            FoliateCustomizeItem foliateCustomizeItem = item.getFoliateCustomizeItem();
            holder.setText(R.id.dateText, DateUtils.formatTime(foliateCustomizeItem.getAdd_time()));
            UnderlinedTextView view = holder.getView(R.id.highlightText);
            view.setText(foliateCustomizeItem.getText());
            View contentViewSplitLine = holder.getView(R.id.contentViewSplitLine);
            EpubUtil epubUtil = EpubUtil.INSTANCE;
            Context context = holder.itemView.getContext();
            String anno_color = foliateCustomizeItem.getAnno_color();
            // A null annotation color becomes an empty string, so the color lookup never receives
            // null in this branch.
            if (anno_color == null) {
                anno_color = "";
            }

            contentViewSplitLine.setBackgroundColor(epubUtil.getHighlightColor(context, anno_color, isNightMode));
            TextView viewId = (TextView)holder.getView(R.id.noteText);
            // GONE rather than INVISIBLE, so an empty note takes no space. Both visibility states
            // are set explicitly because rows are recycled.
            if (TextUtils.isEmpty(foliateCustomizeItem.getAnno_note())) {
                viewId.setVisibility(View.GONE);
            }
            else {
                viewId.setVisibility(View.VISIBLE);
                viewId.setText(foliateCustomizeItem.getAnno_note());
            }
        }
        else {
            // getDate is unboxed with longValue, so a null date throws a NullPointerException
            // here.
            holder.setText(R.id.dateText, EpubUtil.INSTANCE.formatTime(StringDecoder.get(new byte[]{}, new byte[]{}), item.getDate().longValue()));
            UnderlinedTextView view = (UnderlinedTextView)holder.getView(R.id.highlightText);
            // The content is parsed as HTML markup, while the Foliate branch sets its text as it
            // is.
            view.setText(Html.fromHtml(item.getContent()));
            View contentViewSplitLine = holder.getView(R.id.contentViewSplitLine);
            EpubUtil epubUtil = EpubUtil.INSTANCE;
            Context context = holder.itemView.getContext();
            String type = item.getType();
            // The type is passed straight through as the color key, without the null replacement
            // used in the other branch.
            contentViewSplitLine.setBackgroundColor(epubUtil.getHighlightColor(context, type, isNightMode));
            TextView viewId = (TextView)holder.getView(R.id.noteText);
            if (TextUtils.isEmpty(item.getNote())) {
                viewId.setVisibility(View.GONE);
            }
            else {
                viewId.setVisibility(View.VISIBLE);
                viewId.setText(item.getNote());
            }
        }

    }
}
