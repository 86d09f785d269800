/*
 * Per-row click listener for ReciteSpecialListCompleteActivity that captures an ImageView, the
 * row's DBIndex and its BaseViewHolder, so the native onClick knows which entry was tapped.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;

public final class SpecialListCompleteClickListener implements View.OnClickListener
{
    public final ReciteSpecialListCompleteActivity host;
    public final ImageView imageView;
    public final DBIndex index;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(54);
    }

    /**
     * References are stored as given, with no null checks; the view passed to onClick may differ
     * from imageView.
     */
    public SpecialListCompleteClickListener(ReciteSpecialListCompleteActivity o, ImageView view, DBIndex dbIndex, BaseViewHolder holder) {
        this.host = o;
        this.imageView = view;
        this.index = dbIndex;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View view);
}
