package com.altatro.dict.ui.widget;

import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

public class BaseBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public Object onDismissListener;

    public BaseBottomSheetDialog(FragmentActivity fragmentActivity0, View view1) {
        super(fragmentActivity0);
    }

    public void setOnDismissListener(Object object) {
        this.onDismissListener = object;
    }

    public Dialog showBottomSheet(float amount) {
        return null;
    }
}
