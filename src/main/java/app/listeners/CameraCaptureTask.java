/*
 * Runnable that holds a CameraCaptureActivity for its native run body, so the work can be posted
 * to a handler or thread and run later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraCaptureTask implements Runnable {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1193);
    }

    public CameraCaptureTask(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
