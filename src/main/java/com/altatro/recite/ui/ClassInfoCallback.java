package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ClassMateInfo;

import callbacks.DataResultCallback;

class ClassInfoCallback implements DataResultCallback<ClassMateInfo> {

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
