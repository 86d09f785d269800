/*
 * A Runnable that stores one class-mate result at construction: the ClassInfoCallback that
 * received it, the refresh flag and the ClassMateInfo, so run can use them later.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ClassMateInfo;

class ClassInfoLoadedRunnable implements Runnable {

    final ClassInfoCallback owner;
    final boolean refresh;
    final ClassMateInfo info;

    static {
        NativeUtil.classes3Ini0(102);
    }

    ClassInfoLoadedRunnable(ClassInfoCallback owner, boolean refresh, ClassMateInfo info) {
        this.owner = owner;
        this.refresh = refresh;
        this.info = info;
    }

    @Override
    public native void run();

}
