/*
 * Click listener for one category row, created with its StudyCategoryListActivity$7 owner, the
 * row's CategoryNode and the row's BaseViewHolder, so the click knows both the data and the row it
 * came from.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

import app.codec.CategoryNode;

public final class StudyCategoryItemClickListener implements View.OnClickListener {
    public final StudyCategoryListActivity$7 owner;
    public final CategoryNode item;
    /**
     * Row holder, kept so the click can read or change that row's views.
     */
    public final BaseViewHolder baseViewHolder;

    static {
        NativeUtil.classes2Ini0(1754);
    }

    public StudyCategoryItemClickListener(StudyCategoryListActivity$7 owner, CategoryNode item, BaseViewHolder baseViewHolder) {
        this.owner = owner;
        this.item = item;
        this.baseViewHolder = baseViewHolder;
    }

    @Override
    public final native void onClick(View v);
}
