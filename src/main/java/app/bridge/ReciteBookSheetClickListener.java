/*
 * Click listener for the bottom sheet's options. It captures the fragment and the
 * BottomSheetDialog itself at construction, so the native onClick can reach both when a sheet item
 * is tapped.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class ReciteBookSheetClickListener implements View.OnClickListener {
    final ReciteBookFragment fragment;
    final BottomSheetDialog bottomSheet;

    static {
        NativeUtil.classes3Ini0(269);
    }

    ReciteBookSheetClickListener(final ReciteBookFragment fragment, final BottomSheetDialog bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public native void onClick(View view);
}
