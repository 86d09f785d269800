/*
 * Shows PDF text search hits. Every occurrence of the hit's title in its content is wrapped with a
 * prefix and suffix from StringDecoder. The result is rendered as HTML, and the footer shows the
 * hit's page.
 */
package com.altatro.reader.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;

import java.util.List;

import strings.StringDecoder;

import app.settings.TextRegion;

import kotlin.text.StringsKt;

/**
 * pdf搜索结果展示
 */
public final class SearchPdfAdapter extends BaseQuickAdapter<TextRegion, BaseViewHolder> {
    public SearchPdfAdapter(int layoutResId, List<TextRegion> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TextRegion item) {
        String prefix = StringDecoder.get(new byte[]{}, new byte[]{});
        String suffix = StringDecoder.get(new byte[]{}, new byte[]{});
        String replacePattern = prefix + item.getTitle() + suffix;
        // 将内容中的标题替换为带标记的文本
        String formattedContent = StringsKt.replace(item.getContent(), item.getTitle(), replacePattern, true);
        holder.setText(R.id.contentText, Html.fromHtml(formattedContent));
        // 显示页码。
        holder.setText(R.id.footerText, holder.itemView.getContext().getString(R.string.pageFormat, (item.getPageIndex() + 1)));
    }
}
