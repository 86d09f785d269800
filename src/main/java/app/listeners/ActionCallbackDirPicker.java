/*
 * Ties an ActionCallback to one DirPickerClickListener, kept in a final field so the natively
 * implemented onAction can reach it.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import actions.ActionCallback;

public final class ActionCallbackDirPicker implements ActionCallback {
    public final DirPickerClickListener owner;

    static { NativeUtil.classes2Ini0(511);}

    public ActionCallbackDirPicker(final DirPickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void onAction(Object result);
}
