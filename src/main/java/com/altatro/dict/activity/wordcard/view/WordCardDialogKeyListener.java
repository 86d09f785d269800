/*
 * A dialog key listener tied to one WordCardPlayActivity; its native onKey returns a boolean that,
 * under Android's DialogInterface.OnKeyListener contract, tells the dialog whether the key event
 * was consumed.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

public final class WordCardDialogKeyListener implements DialogInterface.OnKeyListener {
    public final WordCardPlayActivity owner;

    public WordCardDialogKeyListener(WordCardPlayActivity owner) {
        this.owner = owner;
    }

    static {
        NativeUtil.classes2Ini0(973);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
