/*
 * Holds a ToolbarFragment, an Intent and a request code, all set once in the constructor, so that
 * onAction, called later through ActionCallback, has all three at hand.
 */
package app.listeners;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import app.callbacks.ToolbarFragment;

import actions.ActionCallback;

public final class ActivityResultAction implements ActionCallback {
    public final ToolbarFragment activity;
    public final Intent intent;
    public final int requestCode;

    static {
        NativeUtil.classes2Ini0(1899);
    }

    public ActivityResultAction(ToolbarFragment activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final native void onAction(Object obj);
}
