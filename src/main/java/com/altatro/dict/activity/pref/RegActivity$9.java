/*
 * Dialog button listener that keeps a RegActivity and an EditText, so the native onClick has the
 * dialog's text field at hand when a button is pressed.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class RegActivity$9 implements DialogInterface.OnClickListener {
    final RegActivity activity;
    final EditText text;

    static {
        NativeUtil.classes2Ini0(1635);
    }

    RegActivity$9(final RegActivity activity, final EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
