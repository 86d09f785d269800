/*
 * A Runnable holding exactly the owner, Intent and Context that AudioCaptureBase.recordLoop takes.
 * All three are fixed at construction so run can execute on another thread.
 */
package app.chat.audio;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NativeUtil;

/**
 * 持有采集对象、Intent 与 Context 的线程任务
 */
public final class IntentRunnable implements Runnable {

    public final AudioCaptureBase owner;
    public final Intent intent;
    public final Context context;

    static {
        NativeUtil.classes3Ini0(161);
    }

    public IntentRunnable(AudioCaptureBase owner, Intent intent, Context context) {
        this.owner = owner;
        this.intent = intent;
        this.context = context;
    }

    //  Native 方法
    @Override
    public native void run();
}
