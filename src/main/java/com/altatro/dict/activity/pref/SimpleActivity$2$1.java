/*
 * Runnable that captures its SimpleActivity$2 parent and an untyped ArrayList, so the native run()
 * has both whenever the Runnable is executed.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class SimpleActivity$2$1 implements Runnable {
    final SimpleActivity$2 parent;
    final ArrayList courses;

    static {
        NativeUtil.classes2Ini0(884);
    }

    SimpleActivity$2$1(final SimpleActivity$2 parent, final ArrayList courses) {
        this.parent = parent;
        this.courses = courses;
    }

    @Override
    public native void run();
}
