package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.u2bb;

class ReciteBookSheetClickListener implements View.OnClickListener {
    final ReciteBookFragment fragment;
    final u2bb bottomSheet;

    static {
        NativeUtil.classes3Ini0(269);
    }

    ReciteBookSheetClickListener(final ReciteBookFragment fragment, final u2bb bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public native void onClick(View view);
}
