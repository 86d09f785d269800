package com.altatro.reader.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.ui.view.UnderlinedTextView;
import com.altatro.reader.model.PdfNote;

import java.util.List;

/** The notes of a pdf book: the marked words, the note under them, in the highlight's colour. */
public final class PdfNoteAdapter extends BaseQuickAdapter<PdfNote, BaseViewHolder> {
    public PdfNoteAdapter(int layoutResId, List<PdfNote> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PdfNote item) {
        UnderlinedTextView view = holder.getView(R.id.highlightText);
        view.setText(item.getWord());
        holder.getView(R.id.contentViewSplitLine).setBackgroundColor(item.getHighLight());
        TextView noteView = holder.getView(R.id.noteText);
        if (TextUtils.isEmpty(item.getNote())) {
            noteView.setVisibility(View.GONE);
        } else {
            noteView.setVisibility(View.VISIBLE);
            noteView.setText(item.getNote());
        }
    }
}
