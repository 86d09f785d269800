package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Dialog button listener bound to the translation fragment. The which argument is a
 * DialogInterface button constant for standard buttons, or an item index for list dialogs.
 */
class TransBaseFragment$8 implements DialogInterface.OnClickListener {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1069);
    }

    TransBaseFragment$8(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
