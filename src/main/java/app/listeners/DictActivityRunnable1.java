/*
 * Runnable holding only a BackupRestoreActivity reference. Its native run body executes against
 * that activity.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BackupRestoreActivity;

public final class DictActivityRunnable1 implements Runnable {
    public final BackupRestoreActivity owner;

    static {
        NativeUtil.classes2Ini0(475);
    }

    public DictActivityRunnable1(BackupRestoreActivity owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
