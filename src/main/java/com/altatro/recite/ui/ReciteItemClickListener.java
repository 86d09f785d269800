/*
 * Click listener for one entry of a ReciteSpecialListCompleteActivity$1 list. It stores the host,
 * the entry's DBIndex and the row's view holder, and its onClick is native.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;

public final class ReciteItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final DBIndex index;
    public final ReciteSpecialListCompleteActivity$1 host;

    static {
        NativeUtil.classes3Ini0(407);
    }

    @Override public final native void onClick(final View view);
    /**
     * Index and holder are fixed per instance, so each bound row needs its own listener.
     */
    public ReciteItemClickListener(final ReciteSpecialListCompleteActivity$1 host, final DBIndex index, final BaseViewHolder holder) {
        this.host = host;
        this.index = index;
        this.holder = holder;
    }
}
