/*
 * Holds an AnnotateEditPeekActivity and receives the two integer events of
 * EuUtil.IntEventListener, whose parameters are named for a bottom position and a visible height;
 * both handlers are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class AnnotateEditPeekActivity$1 implements EuUtil.IntEventListener {

    final AnnotateEditPeekActivity activity;

    static {
        NativeUtil.classes2Ini0(1422);
    }

    AnnotateEditPeekActivity$1(final AnnotateEditPeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void Ϳ(int leftBottom);

    @Override
    public native void Ԩ(int visibleHeight);
}
