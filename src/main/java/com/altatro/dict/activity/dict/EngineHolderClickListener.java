/*
 * Click listener that fixes an engine item, its adapter and a BaseViewHolder at construction, so
 * its native onClick gets the row's holder as well as the item and adapter. Compared with
 * EngineClickListener, only the holder is extra.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public final class EngineHolderClickListener implements View.OnClickListener {
    public final TranslateEngineOnlineActivity.EngineItem item;
    public final TranslateEngineOnlineActivity.EngineAdapter adapter;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes2Ini0(1388);
    }

    /**
     * All three references are stored as given, with no null check here.
     */
    public EngineHolderClickListener(TranslateEngineOnlineActivity.EngineItem engineItem,
            TranslateEngineOnlineActivity.EngineAdapter engineAdapter, BaseViewHolder baseViewHolder) {
        this.item = engineItem;
        this.adapter = engineAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final native void onClick(View view);
}
