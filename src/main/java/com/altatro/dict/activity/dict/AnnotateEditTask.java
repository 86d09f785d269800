/*
 * Runnable bound to an AnnotateEditActivity$6 instance that does its work against that owner when
 * run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class AnnotateEditTask implements Runnable {
    /**
     * Owner given at construction; run acts through it.
     */
    public final AnnotateEditActivity$6 owner;

    static {
        NativeUtil.classes2Ini0(1665);
    }

    public AnnotateEditTask(AnnotateEditActivity$6 owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
