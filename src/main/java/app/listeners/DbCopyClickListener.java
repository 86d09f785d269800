/*
 * Click handler for a LocalDbCopyFragment; the native onClick has no Java body, so the fragment
 * field is its route to the screen's state.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener of LocalDbCopyFragment.
 */
class DbCopyClickListener implements View.OnClickListener {

    final LocalDbCopyFragment fragment;

    static { NativeUtil.classes2Ini0(1149); }

    DbCopyClickListener(final LocalDbCopyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
