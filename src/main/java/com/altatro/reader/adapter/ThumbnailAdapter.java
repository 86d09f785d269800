package com.altatro.reader.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.BookMarkImp;

import java.util.List;

import app.settings.PdfMgr;

/** Page pictures of the open pdf: every page, or only the bookmarked ones, with the page number. */
public class ThumbnailAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public enum DisplayMode {
        PAGES, BOOKMARKS
    }

    private final List<BookMarkImp> bookmarks;
    private final int cellSize;
    private final DisplayMode mode;

    public ThumbnailAdapter(int layoutResId, List<Integer> items, List<BookMarkImp> bookmarks, int cellSize, DisplayMode mode) {
        super(layoutResId, items);
        this.bookmarks = bookmarks;
        this.cellSize = cellSize;
        this.mode = mode;
    }

    /** The page an item stands for: itself, or in bookmark mode the page of that bookmark. */
    private int pageOf(int item) {
        if (mode == DisplayMode.BOOKMARKS && bookmarks != null && item < bookmarks.size()) {
            return bookmarks.get(item).getSection();
        }
        return item;
    }

    /** The page number shown at position. */
    public int getItemAt(int position) {
        Integer item = getItem(position);
        return item != null ? pageOf(item) : 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        int page = pageOf(item);
        int height = cellSize * 4 / 3;
        ImageView image = holder.getView(R.id.thumbnail_image);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        if (params != null) {
            params.width = cellSize;
            params.height = height;
            image.setLayoutParams(params);
        }
        Bitmap bitmap = PdfMgr.INSTANCE.getScaledPage(page, cellSize, height);
        image.setImageBitmap(bitmap);
        holder.setText(R.id.thumbnail_page, String.valueOf(page + 1));
    }
}
