/*
 * Runnable that keeps a reference to one AnnotateEditPeekActivity and does its work on that
 * activity when run, for example when posted to a handler or view.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class AnnotateEditPeekTask implements Runnable {
    /**
     * Target activity, fixed at construction and public so other code can read it.
     */
    public final AnnotateEditPeekActivity activity;

    static {
        NativeUtil.classes2Ini0(1659);
    }

    public AnnotateEditPeekTask(AnnotateEditPeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
