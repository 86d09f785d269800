/*
 * A drag callback tied to a WikiMngActivity. Its native onMove is asked when one RecyclerView
 * holder is dragged onto a target holder. The boolean result reports whether the move was
 * accepted.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import card.DragCallback;

class WikiMngActivity$1 extends DragCallback
{
    final WikiMngActivity activity;

    static {
        NativeUtil.classes2Ini0(518);
    }
    
    WikiMngActivity$1(final WikiMngActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public native boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target);
}
