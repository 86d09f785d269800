package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import card.DragCallback;

class OnLineDictActivity$1 extends DragCallback {
    final OnLineDictActivity activity;

    static {
        NativeUtil.classes2Ini0(253);
    }

    OnLineDictActivity$1(final OnLineDictActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

}
