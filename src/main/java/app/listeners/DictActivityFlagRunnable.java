/*
 * Runnable that captures a BackupRestoreActivity and one boolean at construction. The native run
 * body executes with that flag, which stays fixed for the life of the instance.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BackupRestoreActivity;

public final class DictActivityFlagRunnable implements Runnable {
    public final BackupRestoreActivity owner;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(470);
    }

    public DictActivityFlagRunnable(BackupRestoreActivity owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
