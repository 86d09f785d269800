package com.altatro.dict.ui.widget;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

public class BaseBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public BaseBottomSheetDialog(FragmentActivity fragmentActivity0, View view1) {
        super(fragmentActivity0);
    }
}
