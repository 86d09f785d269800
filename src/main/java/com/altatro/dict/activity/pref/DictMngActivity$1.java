package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.adapter.ItemMoveListener;

class DictMngActivity$1
        extends ItemMoveListener {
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
