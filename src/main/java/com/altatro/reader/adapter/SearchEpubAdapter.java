/*
 * Renders two kinds of search-result rows. Label rows show a bold 19sp heading. Match rows show an
 * excerpt built from its before, match and after parts, with the matched part colored by the
 * matchColor theme attribute. The footer view is hidden on every row.
 */
package com.altatro.reader.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.BookSearchMatch;
import com.altatro.epubkit.model.SearchExcerpt;
import com.altatro.epubkit.model.SearchResultItem;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Objects;

/**
 * 搜索匹配内容
 */
public final class SearchEpubAdapter extends BaseQuickAdapter<SearchResultItem, BaseViewHolder> {
    public SearchEpubAdapter(int layoutResId, List<SearchResultItem> list) {
        super(layoutResId, list);
    }

    /**
     * 加载搜索匹配内容
     * @param holder 视图持有者
     * @param item  搜索结果
     */
    @Override
    protected void convert(BaseViewHolder holder, SearchResultItem item) {
        // Passing false to setGone hides the footer.
        holder.setGone(R.id.footerText, false);

        // The label is checked first, so an item with both a label and a match is shown as a
        // label.
        if (item.getLabel() != null) {
            TextView view =(TextView) holder.getView(R.id.contentText);
            view.setText(item.getLabel());
            view.setTypeface(Typeface.DEFAULT_BOLD);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this is 19sp. Both branches reset typeface
            // and size because recycled rows switch between headers and matches.
            view.setTextSize(2, 19.0F);
        } else if (item.getMatch() != null) {
            TextView view =(TextView) holder.getView(R.id.contentText);
            view.setTypeface(Typeface.DEFAULT);
            view.setTextSize(2, 16.0F);
            BookSearchMatch match = item.getMatch();
            Objects.requireNonNull(match);
            SearchExcerpt excerpt = match.getExcerpt();
            if (excerpt != null) {
                String pre = excerpt.getPre();
                // Null parts become empty so the concatenation never inserts the word null and the
                // span offsets stay aligned with the displayed text.
                if (pre == null) {
                    pre = "";
                }

                String match1 = excerpt.getMatch();
                if (match1 == null) {
                    match1 = "";
                }

                String post = excerpt.getPost();
                if (post == null) {
                    post = "";
                }

                SpannableString spannableString = new SpannableString(pre + match1 + post);
                // For pre "the " and match "cat" the span runs from 4 to 7, coloring "cat" in "the
                // cat sat". An empty match gives a zero-length span. EXCLUSIVE_EXCLUSIVE keeps
                // text inserted at either edge uncolored.
                int beginPosition = pre.length();
                int endPosition = beginPosition + match1.length();
                ForegroundColorSpan matchColorSpan = new ForegroundColorSpan(EuUtil.getAttrColor(view.getContext(), R.attr.matchColor));
                spannableString.setSpan(matchColorSpan, beginPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);
            }


        }
    }
}
