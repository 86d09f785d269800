/*
 * Runnable holding its activity. The activity makes one per instance as its progressRunnable
 * field. run is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class AITranscribeEditActivity$5 implements Runnable {
    final AITranscribeEditActivity this$0;

    static {
        NativeUtil.classes2Ini0(1057);
    }

    AITranscribeEditActivity$5(AITranscribeEditActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void run();
}
