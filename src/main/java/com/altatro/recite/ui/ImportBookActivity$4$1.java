/*
 * Confirm and cancel listener tied to an ImportBookActivity$4 instance. That owner is its only
 * state, and both the confirm and cancel handlers are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

class ImportBookActivity$4$1 implements ConfirmListener {
    final ImportBookActivity$4 owner;

    static {
        NativeUtil.classes3Ini0(17);
    }

    ImportBookActivity$4$1(final ImportBookActivity$4 owner) {
        this.owner = owner;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int event);
}
