/*
 * Bottom sheet callback bound to one CardExplainView that receives slide offsets and state changes
 * from a BottomSheetBehavior. Its type matches the view's public sheetCallback field, and both
 * handlers have no Java body.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class CardExplainView$3 extends BottomSheetBehavior.BottomSheetCallback {
    final CardExplainView cardExplainView;

    static {
        NativeUtil.classes2Ini0(1936);
    }

    CardExplainView$3(final CardExplainView cardExplainView) {
        this.cardExplainView = cardExplainView;
    }

    @Override
    public native void onSlide(View bottomSheet, float slideOffset);

    @Override
    public native void onStateChanged(View bottomSheet, int newState);
}
