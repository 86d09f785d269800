/*
 * Supplies per-item spacing to a RecyclerView. The native getItemOffsets writes each child's
 * insets into the Rect that RecyclerView passes in, and the decoration keeps no state.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Rect;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class AIChatFragment$9 extends RecyclerView.ItemDecoration {
    // native class initialisation
    static {
        NativeUtil.classes2Ini0(810);
    }

    AIChatFragment$9() {}

    @Override
    public native void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state);
}
