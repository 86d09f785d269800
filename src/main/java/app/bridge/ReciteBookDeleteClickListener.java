/*
 * Click listener for one book row's delete action. It captures the fragment, the BottomSheetDialog
 * that shows the action, the row position and that row's ReciteDBInfo. The fields are
 * package-private, so ReciteBookDeleteResultCallback can reach them through this listener.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ReciteBookDeleteClickListener implements View.OnClickListener {
    final ReciteBookFragment fragment;
    final BottomSheetDialog bottomSheet;
    final int position;
    final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(272);
    }

    ReciteBookDeleteClickListener(final ReciteBookFragment fragment, final BottomSheetDialog bottomSheet, final int position, final ReciteDBInfo info) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
        this.position = position;
        this.info = info;
    }

    @Override
    public native void onClick(View view);
}
