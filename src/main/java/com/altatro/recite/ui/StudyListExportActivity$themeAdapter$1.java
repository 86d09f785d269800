/*
 * Binds the export theme list as a BaseQuickAdapter over ThemeItem values declared in
 * StudyListExportFragment, tied to the export activity, with rows filled through convert and
 * onBindViewHolder. Its own state is an enabled flag that starts as true and a label string set
 * once at construction.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.codec.DecoderFacade;

public final class StudyListExportActivity$themeAdapter$1 extends BaseQuickAdapter<StudyListExportFragment.ThemeItem, BaseViewHolder> {
    final StudyListExportActivity this$0;
    private final String label = DecoderFacade.decode(new byte[]{}, new byte[]{});
    private boolean enabled = true;

    static {
        NativeUtil.classes3Ini0(41);
    }

    /**
     * $i is the row layout resource passed to BaseQuickAdapter, and data is the initial list of
     * themes it shows.
     */
    StudyListExportActivity$themeAdapter$1(StudyListExportActivity studyListExportActivity, int $i, List<StudyListExportFragment.ThemeItem> data) {
        super($i, data);
        this.this$0 = studyListExportActivity;
    }

    private final native void ޕ(StudyListExportFragment.ThemeItem item, View itemView);

    @Override
    public native void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads);

    @Override
    protected native void convert(BaseViewHolder baseViewHolder, StudyListExportFragment.ThemeItem themeItem);

    public final native void ސ();

    public final native boolean ޑ();

    public final native String ޒ();

    public final native void ޓ();

    public final native void ޔ(boolean enabled);
}
