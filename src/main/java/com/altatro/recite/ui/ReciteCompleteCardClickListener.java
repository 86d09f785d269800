/*
 * Per-row click listener that captures the ReciteLearningCompleteHost, an ImageView, the LandeZa
 * card and its BaseViewHolder, so the native onClick knows which row was tapped.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.LandeZa;

public final class ReciteCompleteCardClickListener implements View.OnClickListener
{
    public final ReciteLearningCompleteHost host;
    public final ImageView imageView;
    public final LandeZa card;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(520);
    }

    /**
     * Each reference is stored as given, with no null check; onClick also receives the clicked
     * view, which may differ from imageView.
     */
    public ReciteCompleteCardClickListener(ReciteLearningCompleteHost o, ImageView view, LandeZa card, BaseViewHolder holder) {
        this.host = o;
        this.imageView = view;
        this.card = card;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View view);
}
