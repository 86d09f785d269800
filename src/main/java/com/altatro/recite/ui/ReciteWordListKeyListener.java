/*
 * Dialog key listener bound to a ReciteWordListActivity.LoadingTask; the native onKey gets the
 * dialog, key code and event, and its boolean return tells Android whether the key was consumed.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

public final class ReciteWordListKeyListener implements DialogInterface.OnKeyListener
{
    public final ReciteWordListActivity.LoadingTask task;

    static {
        NativeUtil.classes3Ini0(335);
    }

    public ReciteWordListKeyListener(ReciteWordListActivity.LoadingTask loadingTask) {
        this.task = loadingTask;
    }

    @Override
    public final native boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent);
}
