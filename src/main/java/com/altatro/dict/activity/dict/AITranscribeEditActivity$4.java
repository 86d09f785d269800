/*
 * Implements the activity's ProgressListener for one activity. It receives a progress value and
 * whether the user caused it, and the handling is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class AITranscribeEditActivity$4 implements AITranscribeEditActivity.ProgressListener {
    final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1055);
    }

    AITranscribeEditActivity$4(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void Ϳ(int progress, boolean fromUser);
}
