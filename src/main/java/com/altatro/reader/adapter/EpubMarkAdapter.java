/*
 * Binds bookmarks to rows with a text line and a subtitle. Bookmarks come in two shapes. A
 * FoliateBookmarkModel supplies its own text and a section number. Any other wrapper supplies text
 * from its linked page and a section and page pair from its local mark.
 */
package com.altatro.reader.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.BookMarkImp;
import com.altatro.epubkit.model.BookMarkWrapper;
import com.altatro.epubkit.model.FoliateBookmarkModel;

import java.util.List;

import app.net.BookPage;

/**
 * 书签
 */
public final class EpubMarkAdapter extends BaseQuickAdapter<BookMarkWrapper, BaseViewHolder> {
    public EpubMarkAdapter(int layoutResId, List<BookMarkWrapper> list) {
        super(layoutResId, list);
    }

    /**
     * 加载书签
     * @param holder 视图持有者
     * @param item 书签数据
     */
    @Override
    protected void convert(BaseViewHolder holder, BookMarkWrapper item) {
        if (item instanceof FoliateBookmarkModel) {
            FoliateBookmarkModel foliateBookmarkModel = (FoliateBookmarkModel)item;
            holder.setText(R.id.viewId, foliateBookmarkModel.getText());
            // The section is shown one higher than stored, so section 0 displays as 1.
            holder.setText(R.id.subtitle, String.format(mContext.getString(R.string.bookmarkSectionFormat), foliateBookmarkModel.getSection() + 1));
        }
        else {
            BookPage markLink = item.getMarkLink();
            // A missing link or local mark passes null onward instead of throwing.
            holder.setText(R.id.viewId, markLink != null ? markLink.getContent() : null);
            BookMarkImp markLocal = item.getMarkLocal();
            Integer section = markLocal != null ? markLocal.getSection() : null;
            BookMarkImp markLocal2 = item.getMarkLocal();
            // Unlike the Foliate branch, the section is passed as stored, with no one added.
            holder.setText(R.id.subtitle, String.format(mContext.getString(R.string.bookmarkSectionPageFormat), section, markLocal2 != null ? markLocal2.getPage() : null));
        }

    }
}
