/*
 * Bottom sheet callback that keeps the ExplainBottomSheet and the BottomSheetBehavior it belongs
 * to, so the native handlers can work on that same sheet and behavior.
 */
package app.worddialog;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainBottomSheet$1 extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
    final ExplainBottomSheet explainSheet;
    final com.google.android.material.bottomsheet.BottomSheetBehavior behavior;

    static {
        NativeUtil.classes2Ini0(563);
    }

    ExplainBottomSheet$1(final ExplainBottomSheet explainSheet, final com.google.android.material.bottomsheet.BottomSheetBehavior behavior) {
        super();
        this.explainSheet = explainSheet;
        this.behavior = behavior;
    }

    /**
     * newState is one of the BottomSheetBehavior STATE_ constants, such as expanded, collapsed or
     * hidden.
     */
    @Override
    public native void onStateChanged(View view, int newState);

    /**
     * slideOffset runs from -1 when hidden through 0 when collapsed to 1 when expanded.
     */
    @Override
    public native void onSlide(View view, float slideOffset);
}
