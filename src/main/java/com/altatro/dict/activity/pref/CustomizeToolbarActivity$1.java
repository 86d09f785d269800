/*
 * DragCallback that keeps its CustomizeToolbarActivity; its natively implemented onMove receives
 * the RecyclerView plus the dragged and target view holders and returns whether the move was
 * handled.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import card.DragCallback;

class CustomizeToolbarActivity$1 extends DragCallback {
    final CustomizeToolbarActivity this$0;

    static {
        NativeUtil.classes2Ini0(1245);
    }

    CustomizeToolbarActivity$1(CustomizeToolbarActivity customizetoolbaractivity) {
        this$0 = customizetoolbaractivity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerview, RecyclerView.ViewHolder viewholder, RecyclerView.ViewHolder viewholder1);
}
