/*
 * A Runnable capturing an AudioCaptureOwner and one boolean, both fixed at construction, for its
 * native run method to act on later.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

/**
 * 持有所属对象与布尔开关值的线程任务
 */
public final class FlagRunnable implements Runnable {

    public final AudioCaptureOwner owner;
    public final boolean enabled;

    static {
        NativeUtil.classes3Ini0(521);
    }

    public FlagRunnable(AudioCaptureOwner owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public native void run();
}
