/*
 * Per-row click listener like ReciteCompleteCardClickListener but with no ImageView; it keeps the
 * ReciteLearningCompleteHost, the LandeZa card and the BaseViewHolder for the native onClick.
 * References are stored with no null checks.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.LandeZa;

public final class ReciteCompleteHolderClickListener implements View.OnClickListener
{
    public final ReciteLearningCompleteHost host;
    public final LandeZa card;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(518);
    }

    public ReciteCompleteHolderClickListener(ReciteLearningCompleteHost o, LandeZa card, BaseViewHolder holder) {
        this.host = o;
        this.card = card;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View view);
}
