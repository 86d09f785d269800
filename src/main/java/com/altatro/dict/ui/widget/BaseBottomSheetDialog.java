package com.altatro.dict.ui.widget;

import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

public class BaseBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public Object onDismissListener;

    public BaseBottomSheetDialog(FragmentActivity fragmentActivity0, View view1) {
        super(fragmentActivity0);
        setContentView(view1);
    }

    public void setOnDismissListener(Object object) {
        this.onDismissListener = object;
    }

    /** Shows the sheet, its peek height the given fraction of the screen height; returns it. */
    public Dialog showBottomSheet(float amount) {
        getBehavior().setPeekHeight((int) (getContext().getResources().getDisplayMetrics().heightPixels * amount));
        show();
        return this;
    }
}
