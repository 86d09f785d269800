/*
 * RecyclerView drag callback bound to one SpeechSettingActivity. Its native onMove receives the
 * recycler view plus the dragged and target holders, and returns a boolean result.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import card.DragCallback;

class ItemReorderCallback extends DragCallback {

    final SpeechSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(1428);
    }

    ItemReorderCallback(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
