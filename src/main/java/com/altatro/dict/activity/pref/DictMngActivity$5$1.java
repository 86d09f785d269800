package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.ui.ConfirmListener;

class DictMngActivity$5$1
        implements ConfirmListener {
    final DictMngActivity$5 parent;
    final /* synthetic */ ArrayList keys;
    final /* synthetic */ ArrayList names;

    static {
        NativeUtil.classes2Ini0(1014);
    }

    DictMngActivity$5$1(final DictMngActivity$5 parent, final ArrayList keys, final ArrayList names) {
        this.parent = parent;
        this.keys = keys;
        this.names = names;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(final int n);
}
