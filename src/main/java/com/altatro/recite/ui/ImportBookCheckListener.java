/*
 * Forwards a checkbox change on one row of the import-book list to the static
 * BookAdapter2.onItemCheckedChanged. It supplies the adapter, that row's SimpleModel and its view
 * holder, all captured when the listener was built.
 */
package com.altatro.recite.ui;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.UpLoadBook;

public final class ImportBookCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseViewHolder holder;
    public final ImportBookActivity.BookAdapter2 adapter;
    public final UpLoadBook.SimpleModel model;

    static {
        NativeUtil.classes3Ini0(499);
    }

    @Override public final void onCheckedChanged(final CompoundButton button, final boolean checked) {
        // The button and its new checked state pass through unchanged. Model and holder are fixed
        // per instance, so a listener reused on another row would report the old row.
        ImportBookActivity.BookAdapter2.onItemCheckedChanged(adapter, model, holder, button, checked);
    }
    public ImportBookCheckListener(final ImportBookActivity.BookAdapter2 adapter, final UpLoadBook.SimpleModel model, final BaseViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }
}
