package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.card.DragSwipeCallback;

class DictMngActivity$1
        extends DragSwipeCallback {
    final DictMngActivity activity;

    static {
        NativeUtil.classes2Ini0(1263);
    }

    DictMngActivity$1(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
