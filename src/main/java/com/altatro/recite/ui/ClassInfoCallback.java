/*
 * Receives a ClassMateInfo result through ResultCallback2, together with a refresh flag, and keeps
 * the ReciteHomeFragment it was created for.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ClassMateInfo;

import callbacks.ResultCallback2;

class ClassInfoCallback implements ResultCallback2<ClassMateInfo> {

    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(531);
    }

    ClassInfoCallback(ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean refresh, ClassMateInfo info);

}
