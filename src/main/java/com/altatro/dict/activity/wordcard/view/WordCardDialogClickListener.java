/*
 * A dialog button listener tied to one WordCardPlayActivity; its native onClick receives the
 * dialog and the which value of the pressed button.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class WordCardDialogClickListener implements DialogInterface.OnClickListener {
    public final WordCardPlayActivity owner;

    public WordCardDialogClickListener(WordCardPlayActivity owner) {
        this.owner = owner;
    }

    static {
        NativeUtil.classes2Ini0(959);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final native void onClick(DialogInterface dialog, int which);
}
